/*
 * Fills each hot-sale row in ad_current_hot_sales with the offer's image, name, price and sold
 * count, and makes the row open CurrentHotSalesGoodsActivity for that item. The goods id and
 * activity id travel to that screen as strings in a new Bundle built on each click, so taps never
 * share extras.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.SpecialOfferListBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.CurrentHotSalesGoodsActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class CurrentHotSalesAdapter extends BaseQuickAdapter<SpecialOfferListBean, BaseViewHolder> {

    /**
     * The Context argument is not kept; the click handler later uses the adapter's inherited
     * mContext field instead.
     */
    public CurrentHotSalesAdapter(Context mContext, @Nullable List<SpecialOfferListBean> data) {
        super(R.layout.ad_current_hot_sales, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SpecialOfferListBean item) {
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.item_four_imge);
        FrescoUtils.setImageURI(simpleDraweeView, item.getImg());
        // Price and count are joined into plain text; for example, a special offer of 19.9 and a
        // num of 35 show "¥19.9" and "已售35".
        holder.setText(R.id.item_four_name_txt, item.getName())
                .setText(R.id.item_four_price_txt, "¥" + item.getSpecialOffer())
                .setText(R.id.item_four_sold_out_txt, "已售" + item.getNum());
        holder.getView(R.id.item_group_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Concatenating with "" turns each id into a String so it fits putString.
                bundle.putString("goods_id", "" + item.getId());
                bundle.putString("activity_id", "" + item.getActivityId());
                JumpUtils.startForwardActivity(mContext, CurrentHotSalesGoodsActivity.class, bundle, false);
            }
        });
    }
}
