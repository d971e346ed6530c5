/*
 * Loads a group-buy goods detail and a related-goods list for the attached view, reading every
 * request parameter from the view's getters at call time. Both replies are converted to JSON text
 * and parsed back into beans. Both go to the same-named onSuccessRenderDota callback with
 * different bean types.
 */
package com.peldetix.fengmi.mvp.presenter.groupbuy;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.AssembleGoodsDeatilsBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.mvp.view.view.groupbuy.AssembleGoodsDeatilsView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class AssembleGoodsDeatilsPresenter extends BasePresenter<AssembleGoodsDeatilsView> {
    public AssembleGoodsDeatilsPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getQualityGroupingGoodsDetail() {
        // The view must be attached first, since the shop, add type, activity, goods and group ids
        // all come from it.
        addDisposable(apiServer.getQualityGroupingGoodsDetail(baseView.getShopid(),baseView.getAddType(),baseView.getActivityid(),baseView.getGoodsid(),baseView.getGroupId()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess",""+o);
                // toJson followed by fromJson turns the observer's untyped object into the typed
                // bean.
                AssembleGoodsDeatilsBean bean =  JSONUtils.fromJson(JSONUtils.toJson(o), AssembleGoodsDeatilsBean.class);
                baseView.onSuccessRenderDota(bean);
            }
            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }


    public void getRelatedGoods() {
        // Fixed values "6", "" and "1", ""; the other group-buy presenters pass "2" or "4" in the
        // fourth slot.
        addDisposable(apiServer.getRelatedGoods(baseView.getShopid(),"6","","1",""), new BaseObserver(mContext) {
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
