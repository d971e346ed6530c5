/*
 * Binds each image URL string of a store's user comment to a SimpleDraweeView in a fixed grid cell
 * layout through FrescoUtils.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

import java.util.List;

/**
 * 门店九宫格图片--用户评论的
 */
public class PeripheryStoreNineImgeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PeripheryStoreNineImgeAdapter(int layoutResId, @Nullable List<String> data) {
        super(R.layout.ad_periphery_store_nine_imge, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        SimpleDraweeView itemCommentImg = helper.getView(R.id.item_comment_img);
        FrescoUtils.setImageURI(itemCommentImg, item);
    }
}
