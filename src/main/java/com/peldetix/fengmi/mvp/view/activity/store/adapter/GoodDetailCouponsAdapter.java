/*
 * Renders each coupon of a good's detail as one line of text. Types 1 and 3 read as a plain
 * voucher of the face value, and every other type reads as "spend fullValue, save faceValue".
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.StoreGoodDetailBean;

import java.util.List;

public class GoodDetailCouponsAdapter extends BaseQuickAdapter<StoreGoodDetailBean.DataBean.CouponInfoBean, BaseViewHolder> {

    public GoodDetailCouponsAdapter(@Nullable List<StoreGoodDetailBean.DataBean.CouponInfoBean> data) {
        super(R.layout.item_good_detail_coupons, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreGoodDetailBean.DataBean.CouponInfoBean item) {
        TextView tv_item_coupons = helper.getView(R.id.tv_item_coupons);
        String coupons;
        // With a face value of 5, types 1 and 3 give "代金券5元". For any other type, a full value of
        // 50 gives "满50减5元".
        if (item.getType() == 1 || item.getType() == 3) {
            coupons = "代金券" + item.getFaceValue() + "元";
        } else {
            coupons = "满" + item.getFullValue() + "减" + item.getFaceValue() + "元";
        }
        tv_item_coupons.setText(coupons);
    }
}
