/*
 * Sends each CommonTypeBean to one of four item providers. getViewType returns the item's own
 * type, and the provider whose viewType() has that value inflates and binds the row.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.recommend.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.peldetix.fengmi.enity.CommonTypeBean;

public class NearbyRecListAdapter extends MultipleItemRvAdapter<CommonTypeBean, BaseViewHolder> {

    /**
     * These values must equal both the viewType() of each provider and the numbers
     * NearbyRecFragment puts into its items; a type with no matching provider has no layout to
     * show.
     */
    public final static int REC_TYPE_TITLE = 99;
    public final static int REC_TYPE_HOT_HUMAN = 100;   // 热门达人
    public final static int REC_TYPE_HOT_CIRCLE = 101;  // 热门圈子
    public final static int REC_TYPE_SHOP_HOT_ACTIVITY = 102; // 门店活动

    public NearbyRecListAdapter(){
        // Starts with no data; rows arrive later through setNewData.
        super(null);
        // Must run in the constructor: in this library it sets up the provider delegate and calls
        // registerItemProvider, so no row type could be resolved without it.
        finishInitialize();
    }

    @Override
    protected int getViewType(CommonTypeBean item) {
        return item.getItemType();
    }

    @Override
    public void registerItemProvider() {
        // One provider is registered per type constant, and each provider reports its own type
        // through viewType().
        mProviderDelegate.registerProvider(new NearbyRecTitleProvider());
        mProviderDelegate.registerProvider(new NearbyHotHumanProvider());
        mProviderDelegate.registerProvider(new NearbyHotCircleProvider());
        mProviderDelegate.registerProvider(new NearbyHotActivityProvider());
    }
}
