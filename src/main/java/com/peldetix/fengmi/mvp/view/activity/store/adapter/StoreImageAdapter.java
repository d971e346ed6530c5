/*
 * Shows a list of image addresses as rounded-corner images in item_store_image_list rows, loaded
 * through ImageLoaderManager.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

import java.util.List;

public class StoreImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StoreImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_store_image_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView image_store = helper.getView(R.id.image_store);
        // Each string is passed straight to the loader; the corner radius is dp_3 in pixels,
        // truncated to int by the cast.
        ImageLoaderManager.loadRoundImage(mContext, item, image_store, (int)mContext.getResources().getDimension(R.dimen.dp_3));
    }
}
