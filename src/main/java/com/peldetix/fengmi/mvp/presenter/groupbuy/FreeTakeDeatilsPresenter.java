/*
 * Loads a free-take item's detail by the view's shop id and item id, plus a related-goods list,
 * and hands each parsed bean to its own view callback. Both requests only log their failures.
 */
package com.peldetix.fengmi.mvp.presenter.groupbuy;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.FreeTakeDeatilsBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.mvp.view.view.groupbuy.FreeTakeDeatilsView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class FreeTakeDeatilsPresenter extends BasePresenter<FreeTakeDeatilsView> {
    public FreeTakeDeatilsPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getFreeTakeDetail() {
        addDisposable(apiServer.getFreeTakeDetail(baseView.getShopid(),baseView.getId()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess",""+o);
                // The observer's object is serialized and parsed again to get the typed detail
                // bean.
                FreeTakeDeatilsBean bean =  JSONUtils.fromJson(JSONUtils.toJson(o), FreeTakeDeatilsBean.class);
                baseView.onSuccessRenderDota(bean);
            }
            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }

    public void getRelatedGoods() {
        // Uses "4" as the fourth argument and reports through onSuccessRelatedGoodsDota, while the
        // other group-buy presenters use the shared onSuccessRenderDota callback.
        addDisposable(apiServer.getRelatedGoods(baseView.getShopid(),"6","","4",""), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                RelatedGoodsBean bean =  JSONUtils.fromJson(JSONUtils.toJson(o), RelatedGoodsBean.class);
                baseView.onSuccessRelatedGoodsDota(bean);
            }
            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }
}
