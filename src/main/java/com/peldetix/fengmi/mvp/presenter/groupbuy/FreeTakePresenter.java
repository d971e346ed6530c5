/*
 * Fetches the banner and the list for the free-take screen and hands the parsed beans to
 * FreeTakeView. Each request is separate and takes the shop id from the view at call time. Both
 * convert the response through a JSON round trip. Failures only reach the log, so the view never
 * gets an error callback.
 */
package com.peldetix.fengmi.mvp.presenter.groupbuy;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.FreeTakeBean;
import com.peldetix.fengmi.enity.FreeTakeListBean;
import com.peldetix.fengmi.mvp.view.view.groupbuy.FreeTakeView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class FreeTakePresenter extends BasePresenter<FreeTakeView> {

    public FreeTakePresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getFreeTakeBanner() {
        addDisposable(apiServer.getFreeTakeBanner(baseView.getShopid()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                FreeTakeBean freeTakeBean = JSONUtils.fromJson(JSONUtils.toJson(o), FreeTakeBean.class);
                // The banner goes to its own view method, so it cannot be confused with the list
                // delivered through onSuccessRenderDota.
                baseView.onSuccessBannerDota(freeTakeBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getFreeTakeList() {
        // The list request always passes "20" and 1 in these positions; nothing here lets a caller
        // send other values.
        addDisposable(apiServer.getFreeTakeList(baseView.getShopid(), "20", 1), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                FreeTakeListBean FreeTakeListBeanBean = JSONUtils.fromJson(JSONUtils.toJson(o), FreeTakeListBean.class);
                baseView.onSuccessRenderDota(FreeTakeListBeanBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
