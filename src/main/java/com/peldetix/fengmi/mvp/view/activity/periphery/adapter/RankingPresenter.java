/*
 * Loads ranking screen data from apiServer and passes it to a RankingView. There are three
 * requests: the nearby business list, child labels for a code, and business areas. Each reply goes
 * through a JSON round trip to its bean and reaches the same onSuccessRenderDota method, so the
 * view has to tell the results apart by type. Failures are only logged.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery.adapter;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.LableCircleBean;
import com.peldetix.fengmi.enity.PeripheryListBean;
import com.peldetix.fengmi.enity.TierLabelBean;
import com.peldetix.fengmi.mvp.view.view.periphery.RankingView;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.Map;

public class RankingPresenter extends BasePresenter<RankingView> {
    /**
     * Set by the caller before getPeripheryBusinessList. Its negation is passed as the third
     * BaseObserver argument, and the other two requests leave that argument out.
     */
    public boolean mLoadMore;

    public RankingPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * @param map
     * @Title: 周边商家列表
     */
    public void getPeripheryBusinessList(Map<String, Object> map) {
        // The disposable is registered through addDisposable, so its lifecycle stays with
        // BasePresenter.
        addDisposable(apiServer.getPeripheryBusinessList(map), new BaseObserver(mContext, baseView, !mLoadMore) {

            @Override
            public void onSuccess(Object o) {
                // The response object is serialized back to JSON and parsed into
                // PeripheryListBean, because the observer only hands over an untyped Object.
                PeripheryListBean mMarketListBean = JSONUtils.fromJson(JSONUtils.toJson(o), PeripheryListBean.class);
                baseView.onSuccessRenderDota(mMarketListBean);
            }

            @Override
            public void onError(String msg) {
                // Errors are logged and the view is not notified.
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * @param code
     * @Title:三级标签
     */
    public void getChildTierLabel(String code) {
        // The code is passed unchanged to apiServer.getChildSort, and the result is parsed as
        // TierLabelBean.
        addDisposable(apiServer.getChildSort(code), new BaseObserver(mContext) {

            @Override
            public void onSuccess(Object o) {
                TierLabelBean mTierLabelBean = JSONUtils.fromJson(JSONUtils.toJson(o), TierLabelBean.class);
                baseView.onSuccessRenderDota(mTierLabelBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * @Title:获取商圈
     */
    public void getBusinessAreaList() {
        // The parsed LableCircleBean goes to the same view callback as the other two requests.
        addDisposable(apiServer.getBusinessAreaList(""), new BaseObserver(mContext) {

            @Override
            public void onSuccess(Object o) {
                LableCircleBean tierLabelBean = JSONUtils.fromJson(JSONUtils.toJson(o), LableCircleBean.class);
                baseView.onSuccessRenderDota(tierLabelBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

}
