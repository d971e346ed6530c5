/*
 * Binds carousel pages for string image URLs on top of CommonBannerAdapter. Each page inflates
 * item_banner_minedynomic and loads its URL into the image view with a rounded dp_3 radius.
 * Tapping a page has no effect.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.CommonBannerAdapter;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

public class MineDynomicBannerAdapter extends CommonBannerAdapter<String> {

    public MineDynomicBannerAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void setBannerItemView(Context context, View contentView, int position, String pitem) {
        ImageView goodImage = contentView.findViewById(R.id.image_banner);
        ImageLoaderManager.loadRoundImage(context,pitem, goodImage,(int) context.getResources().getDimension(R.dimen.dp_3));
    }

    @Override
    protected int getBannerView() {
        return R.layout.item_banner_minedynomic;
    }

    @Override
    protected void onClickBannerItem(int pPosition) {
    }
}
