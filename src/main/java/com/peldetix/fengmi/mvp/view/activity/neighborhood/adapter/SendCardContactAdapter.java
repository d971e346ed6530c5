/*
 * Shows the contacts chosen to receive a card as avatars only: each item loads its
 * CommonContactBean avatar into the image_header SimpleDraweeView through FrescoUtils. Rows carry
 * no text and no click handling.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

import java.util.List;

public class SendCardContactAdapter extends BaseQuickAdapter<CommonContactBean, BaseViewHolder> {


    public SendCardContactAdapter(@Nullable List<CommonContactBean> data) {
        super(R.layout.item_choiced_contact_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonContactBean item) {
        SimpleDraweeView draw = helper.getView(R.id.image_header);
        FrescoUtils.setImageURI(draw, item.getAvatar());
    }
}
