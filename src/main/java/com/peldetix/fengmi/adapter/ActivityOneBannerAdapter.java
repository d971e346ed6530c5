/*
 * Binds ActivityItemBean items to banner pages. CommonBannerAdapter inflates item_view_pager_image
 * for each page, and setBannerItemView loads the item's image into it. A tap looks the item up by
 * position and opens the store activity screen with its id and name.
 */
package com.peldetix.fengmi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.ActivityItemBean;
import com.peldetix.fengmi.mvp.view.activity.store.StoreActivitysActivity;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

/**
 * The store home's first activity banner: one page per theme activity image; a tap opens that
 * activity.
 */
public class ActivityOneBannerAdapter extends CommonBannerAdapter<ActivityItemBean> {

    private final Context mContext;

    public ActivityOneBannerAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getBannerView() {
        return R.layout.item_view_pager_image;
    }

    @Override
    protected void setBannerItemView(Context context, View view, int position, ActivityItemBean data) {
        // Loads through ImageLoaderManager with the context kept at construction, not the context
        // passed in.
        ImageLoaderManager.loadImage(mContext, data.getImg(), (ImageView) view.findViewById(R.id.image));
    }

    @Override
    protected void onClickBannerItem(int position) {
        // The position indexes the adapter's own banner data list.
        ActivityItemBean item = getBannerData().get(position);
        StoreActivitysActivity.openStoreActivitysActivity(mContext, item.getId(), item.getName());
    }
}
