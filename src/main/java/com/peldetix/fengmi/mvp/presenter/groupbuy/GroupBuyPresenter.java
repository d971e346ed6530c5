/*
 * Loads group-buy data and related goods for a GroupBuyView, both keyed by the shop id the view
 * supplies. Each method sends one request and turns the response into a bean through a JSON round
 * trip. Each then calls a different view method, so the two results can arrive in either order
 * without clashing.
 */
package com.peldetix.fengmi.mvp.presenter.groupbuy;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.GroupBuyBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.mvp.view.view.groupbuy.GroupBuyView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class GroupBuyPresenter extends BasePresenter<GroupBuyView> {

    public GroupBuyPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getGroupBuy() {
        // This observer is built with the view and a true flag as well as the context, unlike the
        // one in getRelatedGoods.
        addDisposable(apiServer.getGroupBuy(baseView.getShopid()), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                GroupBuyBean activityGoodsBean = JSONUtils.fromJson(JSONUtils.toJson(o), GroupBuyBean.class);
                baseView.onSuccessRenderDota(activityGoodsBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }


    public void getRelatedGoods() {
        // The three trailing arguments are all "" here, where other presenters send "4" or "3" in
        // the fourth position.
        addDisposable(apiServer.getRelatedGoods(baseView.getShopid(), "6", "", "", ""), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                RelatedGoodsBean activityGoodsBean = JSONUtils.fromJson(JSONUtils.toJson(o), RelatedGoodsBean.class);
                baseView.onSuccessRenderRelatedGoods(activityGoodsBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

}
