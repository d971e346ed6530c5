/*
 * Binds the type-four row of GroupBuyAdapter. The row payload is turned into SpecialOfferListBean
 * items through a JSON round trip and shown in a vertical inner list via a fresh
 * GroupbuyItemFourAdapter. The header text opens CurrentHotSalesActivity with no extras.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.SpecialOfferListBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.CurrentHotSalesActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类型4的提供者代码
 *
 * 当前热销
 */
public class GroupbuyItemFourProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    /**
     * Refer to the inner list and adapter of the row bound last; each convert replaces them.
     */
    private RecyclerView itemHotRecy;
    private List<String> mList = new ArrayList<>();
    private GroupbuyItemFourAdapter mAdapter;

    @Override
    public int viewType() {
        return GroupBuyAdapter.TYPE_FOUR;
    }

    @Override
    public int layout() {
        return R.layout.view_item_four_group_buy;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        // The untyped getData() payload is written to JSON and read back as a typed list.
        List<SpecialOfferListBean> list = JSONUtils.parseStringList(JSONUtils.toJson(data.getData()), SpecialOfferListBean.class);
        itemHotRecy = helper.getView(R.id.item_hot_recy);
         // Adapter and layout manager are recreated on every bind, so the recycled inner list
         // never keeps the previous row's adapter.
         mAdapter = new GroupbuyItemFourAdapter(mContext, null);
        itemHotRecy.setLayoutManager(new LinearLayoutManager(mContext));
        itemHotRecy.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        helper.getView(R.id.current_hot_sales_txt)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtils.startForwardActivity(mContext, CurrentHotSalesActivity.class, null, false);
                    }
                });
    }
}
