/*
 * Shows the goods of one discount session in ad_optimization_screen with image, name and special
 * price, and opens OptimizationScreenGoodsActivity for the tapped item with its goods and activity
 * ids. A spacer view is toggled by position, so the first two rows are laid out differently from
 * the rest.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.RecordsBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.OptimizationScreenGoodsActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class OptimizationScreenAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {

    public OptimizationScreenAdapter(int layoutResId, @Nullable List<RecordsBean> data) {
        super(R.layout.ad_optimization_screen, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecordsBean item) {
        // getAdapterPosition() is the holder's position in the RecyclerView adapter, so any added
        // header views count toward 0 and 1. Positions 0 and 1 give item_space_txt one visibility,
        // and every later position gives it the other.
        holder.setGone(R.id.item_space_txt, holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.item_goods_img);
        FrescoUtils.setImageURI(simpleDraweeView, item.getImg());
        holder.setText(R.id.item_goods_name, item.getName())
                .setText(R.id.item_goods_price, "¥" + item.getSpecialOffer());

        holder.getView(R.id.item_screen_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Each id becomes a String through concatenation with "", and a new Bundle is made
                // per click.
                bundle.putString("goods_id", "" + item.getId());
                bundle.putString("activity_id", "" + item.getActivityId());
                JumpUtils.startForwardActivity(mContext, OptimizationScreenGoodsActivity.class, bundle, false);
            }
        });
    }
}
