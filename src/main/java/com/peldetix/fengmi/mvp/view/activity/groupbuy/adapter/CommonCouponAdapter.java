/*
 * Shows CouponBean rows in whatever layout the caller passes; convert binds no fields, so each row
 * appears exactly as its layout is inflated.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.enity.CouponBean;

import java.util.List;

public class CommonCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * The caller's layoutResId is handed to the base class as given.
     */
    public CommonCouponAdapter(int layoutResId, @Nullable List<CouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponBean item) {

    }
}
