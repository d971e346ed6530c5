/*
 * Lists a shop's coupons and claims a single coupon for a BusinessCouponView. The shop id is
 * pulled from the view at call time, while the coupon id is passed in. Both responses are
 * re-serialized with JSONUtils.toJson, parsed into a bean and delivered through the same
 * onSuccessRenderDota, so the view separates the coupon list (BusinessCouponBean) from the claim
 * result (BaseBean) by type. Errors are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.periphery;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.BusinessCouponBean;
import com.peldetix.fengmi.mvp.view.view.mine.BusinessCouponView;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.HashMap;
import java.util.Map;

/**
 *商家优惠券 View Presenter
 *
 *
 */
public class BusinessCouponPresenter extends BasePresenter<BusinessCouponView> {
    public BusinessCouponPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getShopCouponList() {
        // getShopId is read when the call is made, so the view must already hold the shop id.
        addDisposable(apiServer.getShopCouponList(baseView.getShopId()), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                BusinessCouponBean businessCouponBean = JSONUtils.fromJson(JSONUtils.toJson(response), BusinessCouponBean.class);
                baseView.onSuccessRenderDota(businessCouponBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    // 领取优惠券
    public void getPeripheryUserGettingCoupon(String couponId) {
        // The request body carries only the couponId key, and a null couponId is put into the map
        // as given.
        Map<String, Object> map  = new HashMap<>();
        map.put("couponId",couponId);
        addDisposable(apiServer.getPeripheryUserGettingCoupon(map), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                // The claim response is parsed into the generic BaseBean rather than a
                // coupon-specific type.
                BaseBean baseBean = JSONUtils.fromJson(JSONUtils.toJson(response), BaseBean.class);
                baseView.onSuccessRenderDota(baseBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
