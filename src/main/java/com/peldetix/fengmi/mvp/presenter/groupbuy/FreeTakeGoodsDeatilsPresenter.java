/*
 * Loads a product's detail and its related goods, and delivers both to a FreeTakeGoodsDeatilsView.
 * Each method sends one API request through addDisposable and converts the response with a JSON
 * round trip. Both results go to the view's onSuccessRenderDota, as different bean types, and the
 * two calls can be made in either order.
 */
package com.peldetix.fengmi.mvp.presenter.groupbuy;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.FreeTakeGoodsDeatilsBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.mvp.view.view.groupbuy.FreeTakeGoodsDeatilsView;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

public class FreeTakeGoodsDeatilsPresenter extends BasePresenter<FreeTakeGoodsDeatilsView> {

    public FreeTakeGoodsDeatilsPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getCutProductDetail() {
        // The id is read from the view when the call is made, so the view must already be
        // attached.
        addDisposable(apiServer.getCutProductDetail(baseView.getId()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                // The response arrives as a plain Object; writing it to JSON and parsing it back
                // maps it onto the bean's fields.
                FreeTakeGoodsDeatilsBean activityGoodsBean = JSONUtils.fromJson(JSONUtils.toJson(o), FreeTakeGoodsDeatilsBean.class);
                baseView.onSuccessRenderDota(activityGoodsBean);
            }

            @Override
            public void onError(String msg) {
                // Failures are only logged; the view gets no callback.
                Log.e("onError", "" + msg);
            }
        });
    }



    public void getRelatedGoods() {
        // The shop id comes from stored preferences under the key "shopid", not from the view,
        // with "" passed as the default.
        String shopid = (String) SPUtils.get(mContext, "shopid", "");
        addDisposable(apiServer.getRelatedGoods(shopid, "6", "", "4", ""), new BaseObserver(mContext) {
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
