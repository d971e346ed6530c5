/*
 * Loads a shop's goods list one page at a time for a GoodsPicView. The caller supplies the shop id
 * and the page, and the request adds a fixed "20". The parsed GoodsPicBean goes to
 * onSuccessRenderDota, and errors are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.periphery;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.GoodsPicBean;
import com.peldetix.fengmi.mvp.view.view.periphery.GoodsPicView;
import com.peldetix.fengmi.utils.json.JSONUtils;

/**
 *商家中更多商品 View Presenter
 *
 *
 */
public class GoodsPicPresenter extends BasePresenter<GoodsPicView> {
    public GoodsPicPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getGoodsList(String shopId, int page) {

        addDisposable(apiServer.getGoodsList(shopId, "20", page), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                // Re-serializing with JSONUtils.toJson and parsing again turns the untyped
                // response into a GoodsPicBean.
                GoodsPicBean goodsPicBean = JSONUtils.fromJson(JSONUtils.toJson(response), GoodsPicBean.class);
                baseView.onSuccessRenderDota(goodsPicBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

}
