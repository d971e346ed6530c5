/*
 * Supplies the adapter's layout for items of type REC_TYPE_HOT_CIRCLE (101); convert binds no
 * data, so every such row shows the layout exactly as it is inflated.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.recommend.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;

public class NearbyHotCircleProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // The adapter sends an item here only when its getItemType() equals this value.
        return NearbyRecListAdapter.REC_TYPE_HOT_CIRCLE;
    }

    @Override
    public int layout() {
        return R.layout.list_item_circle_hot;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {


    }

}
