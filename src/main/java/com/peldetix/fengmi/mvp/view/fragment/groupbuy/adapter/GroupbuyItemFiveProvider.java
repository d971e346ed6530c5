/*
 * Binds the type-five row of GroupBuyAdapter. The row's generic payload is turned into
 * CutPriceListBean items by a JSON round trip and shown in a vertical inner list through a fresh
 * GroupbuyItemFiveAdapter. The header text opens FreeTakeActivity.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.CutPriceListBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.FreeTakeActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类型5的提供者代码
 *  免费领取
 */
public class GroupbuyItemFiveProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    /**
     * These fields hold the inner list and adapter of the row bound last; each convert overwrites
     * them.
     */
    private RecyclerView itemFreeRecy;
    private List<String> mList = new ArrayList<>();
    private GroupbuyItemFiveAdapter mAdapter;

    @Override
    public int viewType() {
        return GroupBuyAdapter.TYPE_FIVE;
    }

    @Override
    public int layout() {
        return R.layout.view_item_five_group_buy;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        // getData() is serialized to JSON and parsed back as a list, so the untyped payload
        // becomes typed beans.
        List<CutPriceListBean> list = JSONUtils.parseStringList(JSONUtils.toJson(data.getData()), CutPriceListBean.class);
        itemFreeRecy = helper.getView(R.id.item_free_recy);
                // A new adapter and layout manager are attached on every bind, replacing whatever
                // the recycled inner list had.
                mAdapter = new GroupbuyItemFiveAdapter(mContext,null);
                itemFreeRecy.setLayoutManager(new LinearLayoutManager(mContext));
                itemFreeRecy.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        helper.getView(R.id.item_free_take_txt)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mContext must be an Activity here, or the cast throws
                        // ClassCastException.
                        JumpUtils.startActivity((Activity) mContext,FreeTakeActivity.class,null,false);
                    }
                });
    }
}
