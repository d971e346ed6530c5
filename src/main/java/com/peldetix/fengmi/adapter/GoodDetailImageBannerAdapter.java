/*
 * Image-only banner for a goods detail page, built on CommonBannerAdapter<String>. Each page
 * inflates item_view_pager_image and loads the page's image URL into it through
 * ImageLoaderManager. Tapping a page opens LookImageActivity with the full image list and the
 * tapped position.
 */
package com.peldetix.fengmi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

import java.util.ArrayList;

public class GoodDetailImageBannerAdapter extends CommonBannerAdapter<String> {

    private Context mContext;

    /**
     * Holds the list passed to the constructor and uses it only to open the image viewer. The
     * banner pages themselves come from whichever list is given to setBannerData.
     */
    private ArrayList<String> list_image_banner;

    public GoodDetailImageBannerAdapter(Context mContext, ArrayList<String> list_image_banner) {
        super(mContext);
        this.mContext = mContext;
        this.list_image_banner = list_image_banner;
    }

    @Override
    protected void setBannerItemView(Context context, View view, int position, String data) {
        ImageView iv_item_view_pager_image = (ImageView) view.findViewById(R.id.image);
        ImageLoaderManager.loadImage(mContext, data, iv_item_view_pager_image);
    }

    @Override
    protected void onClickBannerItem(int position) {
        // The position indexes list_image_banner, so the viewer opens on the tapped image only
        // when this is the same list that was given to setBannerData.
        LookImageActivity.openLookImageActivity(mContext, list_image_banner, position);
    }

    @Override
    protected int getBannerView() {
        return R.layout.item_view_pager_image;
    }


}
