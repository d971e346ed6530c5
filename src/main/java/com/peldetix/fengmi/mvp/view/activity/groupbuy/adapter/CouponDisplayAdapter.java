/*
 * Shows CouponBean rows in the fixed ad_coupon_display layout; convert binds no fields, so rows
 * keep the content the layout itself defines.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CouponBean;

import java.util.List;

public class CouponDisplayAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * layoutResId is not used, and the super call always passes ad_coupon_display.
     */
    public CouponDisplayAdapter(int layoutResId, @Nullable List<CouponBean> data) {
        super(R.layout.ad_coupon_display, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponBean item) {
    }
}
