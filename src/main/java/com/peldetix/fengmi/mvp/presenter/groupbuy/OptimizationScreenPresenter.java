/*
 * Drives OptimizationScreenView with three independent requests: a filtered and sorted list, a
 * single goods detail, and related goods. The list and detail requests read their parameters from
 * the view at call time. The related-goods request reads the shop id from stored preferences
 * instead. All successes go to onSuccessRenderDota as three different bean types, and failures
 * only reach the log.
 */
package com.peldetix.fengmi.mvp.presenter.groupbuy;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.OptimizationScreenBean;
import com.peldetix.fengmi.enity.OptimizationScreenGoodsBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.mvp.view.view.groupbuy.OptimizationScreenView;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

public class OptimizationScreenPresenter extends BasePresenter<OptimizationScreenView> {

    public OptimizationScreenPresenter(Context mContext) {
        this.mContext = mContext;
    }


    public void getScreenOptimization() {
        // Activity id, descending flag and sort way are read from the view on every call, so
        // updating them in the view and calling again sends the new values while "20" and 1 stay
        // fixed.
        addDisposable(apiServer.getScreenOptimization(baseView.getShopid(), "20", 1, baseView.getactivityid(),baseView.getIsdesc(),baseView.getSortway()), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + JSONUtils.toJson(o));
                OptimizationScreenBean mOptimizationScreenBean = JSONUtils.fromJson(JSONUtils.toJson(o), OptimizationScreenBean.class);
                baseView.onSuccessRenderDota(mOptimizationScreenBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getGoodsDetail() {
        // The goods id comes from the view's getId, so the view must hold the chosen id before
        // this is called.
        addDisposable(apiServer.getGoodsDetail(baseView.getId()), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + JSONUtils.toJson(o));
                OptimizationScreenGoodsBean mOptimizationScreenGoodsBean = JSONUtils.fromJson(JSONUtils.toJson(o), OptimizationScreenGoodsBean.class);
                baseView.onSuccessRenderDota(mOptimizationScreenGoodsBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }



    public void getRelatedGoods() {
        // This shop id may differ from the one the view supplies to the other two requests, since
        // it is read from preferences with "" as the default.
        String shopid = (String) SPUtils.get(mContext, "shopid", "");
        addDisposable(apiServer.getRelatedGoods(shopid, "6", "", "", ""), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                RelatedGoodsBean activityGoodsBean = JSONUtils.fromJson(JSONUtils.toJson(o), RelatedGoodsBean.class);
                baseView.onSuccessRenderDota(activityGoodsBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
