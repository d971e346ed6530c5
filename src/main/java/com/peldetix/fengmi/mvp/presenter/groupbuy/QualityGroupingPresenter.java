/*
 * Loads the promotional banner and the product list for a grouped-buying screen, both for the shop
 * id the view returns. The two requests are independent and each parses its response into its bean
 * with a JSON round trip. The banner goes to onSuccessBannerDota and the list to
 * onSuccessRenderDota, and failures are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.groupbuy;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.QualityGroupingBannerBean;
import com.peldetix.fengmi.enity.QualityGroupingBean;
import com.peldetix.fengmi.mvp.view.view.groupbuy.QualityGroupingView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class QualityGroupingPresenter extends BasePresenter<QualityGroupingView> {

    public QualityGroupingPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 拼团 广告
     */
    public void getQualityGroupingBanner() {
        // The banner observer receives the view and a true flag in addition to the context, while
        // the list observer gets only the context.
        addDisposable(apiServer.getQualityGroupingBanner(baseView.getShopid()), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                QualityGroupingBannerBean mQualityGroupingBannerBean = JSONUtils.fromJson(JSONUtils.toJson(o), QualityGroupingBannerBean.class);
                baseView.onSuccessBannerDota(mQualityGroupingBannerBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 拼团商品列表
     */
    public void getQualityGrouping() {
        // The shop id is read from the view at call time; "20" and 1 are fixed.
        addDisposable(apiServer.getQualityGrouping(baseView.getShopid(), "20", 1), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                QualityGroupingBean mQualityGroupingBean = JSONUtils.fromJson(JSONUtils.toJson(o), QualityGroupingBean.class);
                baseView.onSuccessRenderDota(mQualityGroupingBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
