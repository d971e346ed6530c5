/*
 * Binds each free-take record to ad_free_take, setting the goods image, the name and a two-part
 * styled line built with SpannableBuilder. A tap on the top area opens FreeTakeDeatilsActivity
 * with the record's id. Each click builds its own Bundle, so nothing carries over between taps.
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
import com.peldetix.fengmi.enity.FreeTakeListBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.FreeTakeDeatilsActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.List;

public class FreeTakeAdapter extends BaseQuickAdapter<FreeTakeListBean.DataBean.RecordsBean, BaseViewHolder> {

    public FreeTakeAdapter(int layoutResId, @Nullable List<FreeTakeListBean.DataBean.RecordsBean> data) {
        super(R.layout.ad_free_take, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FreeTakeListBean.DataBean.RecordsBean item) {
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.item_goods_img);
        FrescoUtils.setImageURI(simpleDraweeView, item.getGoodsImg());

        // The two spans use different sizes and colours; for a price of 99 and 12 successes, the
        // text reads "价值99元" followed by two tabs, then "12人已0元拿" in the larger span.
        holder.setText(R.id.item_free_take_price, SpannableBuilder.create(mContext)
                .append("价值" + item.getGoodsPrice() + "元\t\t", R.dimen.sp_11, R.color.color_6A6A6A, true, false)
                .append(item.getSuccessfulNum() + "人已0元拿", R.dimen.sp_13, R.color.color_FF6450, false, false)
                .build());
        holder.setText(R.id.item_goods_name, item.getGoodsName());

        holder.getView(R.id.item_top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id is sent under the key "id", not under "goods_id" as the other group-buy
                // adapters here use, so the receiving screen must read "id".
                bundle.putString("id", "" + item.getId());
                JumpUtils.startForwardActivity(mContext, FreeTakeDeatilsActivity.class, bundle, false);
            }
        });
    }
}
