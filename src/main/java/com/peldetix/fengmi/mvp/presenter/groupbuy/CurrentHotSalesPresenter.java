/*
 * Feeds the hot-sales screen with a banner, a product list, a single product detail and related
 * goods, each keyed by the view's shop id. Every reply is round-tripped through JSON into its bean
 * and delivered through onSuccessRenderDota, so the view receives four bean types under one
 * callback name. Errors are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.groupbuy;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.CurrentHotSalesBannerBean;
import com.peldetix.fengmi.enity.CurrentHotSalesGoodsBean;
import com.peldetix.fengmi.enity.CurrentHotSalesListBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.mvp.view.view.groupbuy.CurrentHotSalesView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class CurrentHotSalesPresenter extends BasePresenter<CurrentHotSalesView> {
    public CurrentHotSalesPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getCurrentHotSalesBanner() {
        // Banner and detail requests pass the view and true to the observer, while the list and
        // related-goods requests pass only the context.
        addDisposable(apiServer.getCurrentHotSalesBanner(baseView.getShopid()), new BaseObserver(mContext,baseView,true) {
            @Override
            public void onSuccess(Object o) {
                // toJson then fromJson converts the observer's untyped object into the banner
                // bean.
                CurrentHotSalesBannerBean bean = JSONUtils.fromJson(JSONUtils.toJson(o), CurrentHotSalesBannerBean.class);
                baseView.onSuccessRenderDota(bean);
            }
            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }

    public void getCurrentHotSalesList() {
        // Fixed arguments "20" and 1 follow the shop id, and this method takes no parameters to
        // change them.
        addDisposable(apiServer.getCurrentHotSalesList(baseView.getShopid(),"20",1), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess",""+o);
                CurrentHotSalesListBean bean =  JSONUtils.fromJson(JSONUtils.toJson(o), CurrentHotSalesListBean.class);
                baseView.onSuccessRenderDota(bean);
            }
            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }

    public void getCurrentHotSalesDetail() {
        // The activity and goods ids come from the view, so both must be set before the call.
        addDisposable(apiServer.getCurrentHotSalesDetail(baseView.getShopid(),baseView.getActivityId(),baseView.getGoodsId()), new BaseObserver(mContext,baseView,true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess",""+o);
                CurrentHotSalesGoodsBean bean =  JSONUtils.fromJson(JSONUtils.toJson(o), CurrentHotSalesGoodsBean.class);
                baseView.onSuccessRenderDota(bean);
            }
            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }

    public void getRelatedGoods() {
        // Uses the same related-goods endpoint as the other group-buy presenters, with "2" as the
        // fourth argument.
        addDisposable(apiServer.getRelatedGoods(baseView.getShopid(),"6","","2",""), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess",""+o);
                RelatedGoodsBean bean =  JSONUtils.fromJson(JSONUtils.toJson(o), RelatedGoodsBean.class);
                baseView.onSuccessRenderDota(bean);
            }
            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }
}
