/*
 * Shows one row per string item using the ad_discount_coupon layout. Tapping a row's container
 * opens DiscountDetailsActivity with no extras.
 */
package com.peldetix.fengmi.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.periphery.DiscountDetailsActivity;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class DiscountCouponAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DiscountCouponAdapter(int layoutResId, @Nullable List<String> data) {
        super(R.layout.ad_discount_coupon, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        // The listener is attached to the container view on each bind, not registered as an
        // adapter item listener. It passes a null bundle.
        helper.getView(R.id.discount_coupon_container_layout).setOnClickListener(v -> JumpUtils.startForwardActivity(mContext, DiscountDetailsActivity.class, null,false));

    }
}
