/*
 * Shows the avatars of the chosen contacts. Tapping one tells the hosting ChoiceContactActivity to
 * unselect that user id and then removes the contact from this list, which keeps both in step.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoiceContactActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

import java.util.List;

/**
 * desc   : 已选择的联系人
 */

public class ChoicedContactAdapter extends BaseQuickAdapter<CommonContactBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public ChoicedContactAdapter(@Nullable List<CommonContactBean> data) {
        super(R.layout.item_choiced_contact_list, data);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonContactBean item) {
        FrescoUtils.setImageURI((SimpleDraweeView) helper.getView(R.id.image_header), item.getAvatar());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is read before the removal because removing the item shifts the positions after
        // it.
        String userId = this.getData().get(position).getId();
        // When the host is not a ChoiceContactActivity, taps do nothing and the list stays
        // unchanged.
        if (mContext instanceof ChoiceContactActivity) {
            ((ChoiceContactActivity) mContext).doUnSelect(userId);
            this.getData().remove(position);
            notifyDataSetChanged();
        }
    }
}
