/*
 * Fetches one nearby shop's details and lets the user follow it, unfollow it or claim a coupon,
 * all through the shared API server. The shop id always comes from the attached view. The detail
 * request also sends the saved latitude and longitude; the follow and unfollow requests send only
 * the shop id. Every success goes back through the view's onSuccessRenderDota: the detail call
 * passes a parsed PeripheryStoreBean, while the other three pass a fixed message string, so the
 * view has to tell them apart by type. Each request is registered with addDisposable, and errors
 * are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.periphery;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseResponse;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.PeripheryStoreBean;
import com.peldetix.fengmi.mvp.view.view.periphery.PeripheryStoreView;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class PeripheryStorePresenter extends BasePresenter<PeripheryStoreView> {

    public PeripheryStorePresenter(Context context) {
        mContext = context;
    }

    public void getPeripheryShopDetail() {
        // Coordinates are read from SharedPreferences-backed storage; if none were saved, the
        // empty-string default is sent, and the cast assumes they were stored as strings.
        String lng = (String) SPUtils.get(mContext, Constans.longitude, "");
        String lat = (String) SPUtils.get(mContext, Constans.latitude, "");

        // The arguments go as shop id, latitude, longitude, the reverse of the order in which the
        // two coordinates are read above.
        Observable<BaseResponse> observable = apiServer.getPeripheryShopDetail(baseView.getShopid(), lat, lng);
        BaseObserver baseObserver = new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object jsonObject) {
                Log.e("onSuccess", jsonObject + "");
                // The untyped payload is serialized back to JSON and parsed again to obtain a
                // typed PeripheryStoreBean.
                PeripheryStoreBean object = JSONUtils.fromJson(JSONUtils.toJson(jsonObject), PeripheryStoreBean.class);
                baseView.onSuccessRenderDota(object);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", msg + "");
            }
        };
        addDisposable(observable, baseObserver);
    }

    public void saveHotShop() {
        // Follow and unfollow differ only in the endpoint and the message handed to the view on
        // success.
        Observable<BaseResponse> observable = apiServer.saveHotShop(baseView.getShopid());
        BaseObserver baseObserver = new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object jsonObject) {
                Log.e("onSuccess", jsonObject + "");
                BaseBean object = JSONUtils.fromJson(JSONUtils.toJson(jsonObject), BaseBean.class);
                baseView.onSuccessRenderDota("关注成功");
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", msg + "");
            }
        };
        addDisposable(observable, baseObserver);
    }

    public void delHotShop() {
        Observable<BaseResponse> observable = apiServer.delHotShop(baseView.getShopid());
        BaseObserver baseObserver = new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object jsonObject) {
                Log.e("onSuccess", jsonObject + "");
                BaseBean object = JSONUtils.fromJson(JSONUtils.toJson(jsonObject), BaseBean.class);
                baseView.onSuccessRenderDota("取消关注成功");
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", msg + "");
            }
        };
        addDisposable(observable, baseObserver);
    }

    public void getPeripheryUserGettingCoupon(String couponId) {
        // The coupon id travels in a map under the key "couponId", unlike the shop calls, which
        // pass the id as a direct argument.
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        Observable<BaseResponse> observable = apiServer.getPeripheryUserGettingCoupon(map);
        BaseObserver baseObserver = new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object jsonObject) {
                Log.e("onSuccess", jsonObject + "");
                BaseBean object = JSONUtils.fromJson(JSONUtils.toJson(jsonObject), BaseBean.class);
                baseView.onSuccessRenderDota("领取成功");
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", msg + "");
            }
        };
        addDisposable(observable, baseObserver);
    }
}
