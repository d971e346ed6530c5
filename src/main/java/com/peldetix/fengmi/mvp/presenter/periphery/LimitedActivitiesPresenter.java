/*
 * Loads time-limited coupon activities, tier labels and business areas for a
 * LimitedActivitiesView. The coupon list uses the caller's query map and the public mIsLoadeMore
 * flag, while the other two requests take no input. Every result goes through onSuccessRenderDota
 * with its own bean type, so the view dispatches by type. Errors are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.periphery;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.LableCircleBean;
import com.peldetix.fengmi.enity.LimitedListBean;
import com.peldetix.fengmi.enity.TierLabelBean;
import com.peldetix.fengmi.mvp.view.view.periphery.LimitedActivitiesView;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.Map;

/**
 * 限时活动 View Presenter
 *
 */
public class LimitedActivitiesPresenter extends BasePresenter<LimitedActivitiesView> {

    /**
     * The caller sets this before getPeripheryCouponList. It is read when the observer is built,
     * so changing it later does not affect a request already sent.
     */
    public boolean mIsLoadeMore;

    public LimitedActivitiesPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getPeripheryCouponList(Map<String, Object> map) {

        // The third observer argument is the negation of mIsLoadeMore: a first load passes true
        // and a load-more call passes false.
        addDisposable(apiServer.getPeripheryCouponList(map), new BaseObserver(mContext, baseView, !mIsLoadeMore) {
            @Override
            public void onSuccess(Object response) {
                LimitedListBean limitedListBean = JSONUtils.fromJson(JSONUtils.toJson(response), LimitedListBean.class);
                baseView.onSuccessRenderDota(limitedListBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getTierLabel() {

        // Takes no input and uses the single-argument observer form, so it does not depend on
        // mIsLoadeMore.
        addDisposable(apiServer.getTierLabel(), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                TierLabelBean tierLabelBean = JSONUtils.fromJson(JSONUtils.toJson(response), TierLabelBean.class);
                baseView.onSuccessRenderDota(tierLabelBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 获取商圈列表
     */
    public void getBusinessAreaList() {
        // The argument is always the empty string.
        addDisposable(apiServer.getBusinessAreaList(""), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                LableCircleBean lableCircleBean = JSONUtils.fromJson(JSONUtils.toJson(response), LableCircleBean.class);
                baseView.onSuccessRenderDota(lableCircleBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
