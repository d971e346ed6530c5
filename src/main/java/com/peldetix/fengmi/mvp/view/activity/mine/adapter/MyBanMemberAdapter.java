/*
 * Displays member rows followed by null placeholder entries that render as add or reduce buttons,
 * and routes taps back to the hosting NoBeSeeActivity. The public mIsShowDeleteItem flag is shared
 * by every row. The reduce button sets it and redraws all rows so member rows show a delete icon.
 * The add button clears it before asking the activity to add members. Deleting strips the member
 * and the trailing placeholders, then hands the remaining list to the activity.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.mvp.view.activity.mine.NoBeSeeActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBanMemberAdapter extends BaseQuickAdapter<CommonContactBean, BaseViewHolder> {

    /**
     * Read by convert for every member row; any change must be followed by notifyDataSetChanged so
     * rows already bound pick it up.
     */
    public boolean mIsShowDeleteItem;

    public MyBanMemberAdapter(@Nullable List<CommonContactBean> data) {
        super(R.layout.item_my_ban_member, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonContactBean item) {
        RelativeLayout relativeMember = helper.getView(R.id.relative_member);
        SimpleDraweeView sdHead = helper.getView(R.id.image_header);
        ImageView ivDelete = helper.getView(R.id.image_delete_item);
        TextView tvName = helper.getView(R.id.tv_name);
        RelativeLayout relativeAdd = helper.getView(R.id.relative_add);
        RelativeLayout relativeReduce = helper.getView(R.id.relative_reduce);

        // Holders are recycled, so all three containers are hidden first and only the one matching
        // this item is shown again.
        relativeMember.setVisibility(View.GONE);
        relativeAdd.setVisibility(View.GONE);
        relativeReduce.setVisibility(View.GONE);
        if (item != null) {
            relativeMember.setVisibility(View.VISIBLE);
            FrescoUtils.setImageURI(sdHead,item.getAvatar());
            tvName.setText(item.getName());
            ivDelete.setVisibility(mIsShowDeleteItem ? View.VISIBLE : View.GONE);
        } else {
            // null items are the trailing add/reduce placeholders
            if (getData().size() >= 3) {
                // With three or more entries the last one is the reduce button; e.g. for [A, B,
                // null, null], position 3 shows reduce and position 2 shows add, while [A, null]
                // shows only add.
                if (helper.getAdapterPosition() == getData().size() - 1) {
                    relativeReduce.setVisibility(View.VISIBLE);
                } else {
                    relativeAdd.setVisibility(View.VISIBLE);
                }
            } else {
                relativeAdd.setVisibility(View.VISIBLE);
            }
        }
        ivDelete.setOnClickListener(v -> {
            if (mContext instanceof NoBeSeeActivity) {
                NoBeSeeActivity activity = (NoBeSeeActivity) mContext;
                // Removes the member, then the placeholders: [A, B, null, null] minus A leaves
                // three entries, so two are dropped, giving [B]; [A, null] minus A leaves one,
                // giving an empty list.
                getData().remove(item);
                if (getData().size() >= 2) {
                    getData().remove(getData().size() - 1);
                    getData().remove(getData().size() - 1);
                } else {
                    getData().remove(getData().size() - 1);
                }
                activity.deleteMember((ArrayList<CommonContactBean>) getData());
            }
        });
        // A listener is attached only while the container is visible, so a recycled holder never
        // keeps a handler for a button it no longer shows.
        relativeAdd.setOnClickListener(relativeAdd.getVisibility() == View.GONE ? null : v -> {
            if (mIsShowDeleteItem) {
                mIsShowDeleteItem = false;
                notifyDataSetChanged();
            }
            if (mContext instanceof NoBeSeeActivity) {
                NoBeSeeActivity activity = (NoBeSeeActivity) mContext;
                activity.addMember();
            }
        });
        relativeReduce.setOnClickListener(relativeReduce.getVisibility() == View.GONE ? null : v -> {
            if (!mIsShowDeleteItem) {
                mIsShowDeleteItem = true;
                notifyDataSetChanged();
            }
        });
    }
}
