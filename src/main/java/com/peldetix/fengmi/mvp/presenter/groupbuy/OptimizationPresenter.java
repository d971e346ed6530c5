/*
 * Requests the list for the optimization screen, using the shop id from the view, and passes the
 * parsed OptimizationBean to OptimizationView. Errors are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.groupbuy;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.OptimizationBean;
import com.peldetix.fengmi.mvp.view.view.groupbuy.OptimizationView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class OptimizationPresenter extends BasePresenter<OptimizationView> {

    public OptimizationPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getOptimization() {
        // The "20" and 1 arguments are fixed, so each call sends the same request for a given shop
        // id.
        addDisposable(apiServer.getOptimization(baseView.getShopid(), "20", 1), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                // The response is serialized to JSON twice: once for the log line and once for
                // parsing into the bean.
                Log.e("onSuccess", "" + JSONUtils.toJson(o));
                OptimizationBean optimizationBean = JSONUtils.fromJson(JSONUtils.toJson(o), OptimizationBean.class);
                baseView.onSuccessRenderDota(optimizationBean);
            }
            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
