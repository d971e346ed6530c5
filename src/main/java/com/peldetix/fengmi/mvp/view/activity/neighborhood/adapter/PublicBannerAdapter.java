/*
 * Supplies banner pages to CommonBannerAdapter: each page uses item_public_banner and loads its
 * BannerBean picture into image_banner through ImageLoaderManager.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.CommonBannerAdapter;
import com.peldetix.fengmi.enity.BannerBean;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

public class PublicBannerAdapter extends CommonBannerAdapter<BannerBean> {

    private Context mContext;
    public PublicBannerAdapter(Context context) {
        super(context);
        // The application context is kept rather than the given one, so this field never holds an
        // Activity. Image loading uses it.
        mContext = context.getApplicationContext();
    }

    @Override
    protected void setBannerItemView(Context context, View view, final int position, BannerBean model) {
        ImageView banner_image = view.findViewById(R.id.image_banner);
        ImageLoaderManager.loadImage(mContext,model.getPic(),banner_image);

    }

    @Override
    protected int getBannerView() {
        return R.layout.item_public_banner;
    }

    /**
     * Taps on a banner page have no effect.
     */
    @Override
    protected void onClickBannerItem(int position) {

    }
}
