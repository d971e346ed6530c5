/*
 * Renders each CouponBean as a single label in the coupon list of the seckill goods detail screen,
 * with the wording chosen by coupon type.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CouponBean;

import java.util.List;

public class SeckillGoodsDeatilsCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public SeckillGoodsDeatilsCouponAdapter(int layoutResId, @Nullable List<CouponBean> data) {
        super(R.layout.ad_seckill_goods_deatills_coupon, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponBean bean) {
        TextView tv_item_coupons = helper.getView(R.id.tv_item_coupons);
        // Types 1 and 3 show a plain face value, so face 10 gives 代金券10元. Any other type shows a
        // spending threshold, so full 100 and face 10 give 满100减10元.
        if (bean.getType() == 1 || bean.getType() == 3) {
            tv_item_coupons.setText("代金券" + bean.getFaceValue() + "元");
        } else {
            tv_item_coupons.setText("满" + bean.getFullValue() + "减" + bean.getFaceValue() + "元");
        }
    }
}
