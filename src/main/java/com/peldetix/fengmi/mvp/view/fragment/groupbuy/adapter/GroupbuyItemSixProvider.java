/*
 * Binds the type-six row of GroupBuyAdapter as a two-column grid of related goods. Unlike the
 * other providers, it serializes the whole CommonTypeBean, not just getData(). It then parses that
 * JSON as a RelatedGoodsBean whose getData() supplies the grid items.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.widget.itemdecoration.GridAverageGapItemDecoration;

/**
 * 类型6的提供者代码
 */
public class GroupbuyItemSixProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    /**
     * itemSevenRecy is overwritten on every bind; mAdapter only when an inner list first gets its
     * adapter.
     */
    private RecyclerView itemSevenRecy;
    private GroupbuyItemSixProviderAdapter mAdapter;

    @Override
    public int viewType() {
        return GroupBuyAdapter.TYPE_SIX;
    }

    @Override
    public int layout() {
        return R.layout.view_item_six_group_buy;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {

        // Logs the full row JSON at error level on each bind.
        Log.e("GroupbuyItemSixProvider", "" + JSONUtils.toJson(data));
        // RelatedGoodsBean must mirror the JSON shape of the whole bean, with the goods list under
        // its data.
        RelatedGoodsBean resultBase = JSONUtils.fromJson(JSONUtils.toJson(data), RelatedGoodsBean.class);

        itemSevenRecy = helper.getView(R.id.item_six_recy);
        // The adapter, grid and decoration are created once per inner list, so the decoration is not stacked on
        // rebind. The data below is still replaced on every bind.
        if (itemSevenRecy.getAdapter() == null) {
            mAdapter = new GroupbuyItemSixProviderAdapter(0, null);
            itemSevenRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
            itemSevenRecy.setAdapter(mAdapter);
            // All three gaps are dp_4, passed as float pixels without truncation.
            itemSevenRecy.addItemDecoration(new GridAverageGapItemDecoration(
                    UIUtils.getResources().getDimension(R.dimen.dp_4)
                    , UIUtils.getResources().getDimension(R.dimen.dp_4)
                    , UIUtils.getResources().getDimension(R.dimen.dp_4)
            ));
        }
        ((GroupbuyItemSixProviderAdapter) itemSevenRecy.getAdapter()).setNewData(resultBase.getData());
    }
}
