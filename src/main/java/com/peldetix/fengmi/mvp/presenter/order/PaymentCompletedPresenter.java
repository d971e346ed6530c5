/*
 * Fetches goods related to a paid item and hands the resulting RelatedGoodsBean to the view
 * through onSuccessRenderDota; errors are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.order;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.mvp.view.view.order.PaymentCompletedView;
import com.peldetix.fengmi.utils.json.JSONUtils;

/**
 * Payment completed View Presenter
 *
 */
public class PaymentCompletedPresenter extends BasePresenter<PaymentCompletedView> {

    public PaymentCompletedPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getRelatedGoods(String goods_id) {

        // Only goods_id comes from the caller; "6", "2" and the two empty strings are fixed and
        // sent unchanged on every call.
        addDisposable(apiServer.getRelatedGoods(goods_id, "6", "", "2", ""), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                // The response is re-serialized with JSONUtils.toJson and parsed again to get a
                // typed RelatedGoodsBean.
                RelatedGoodsBean hotBean = JSONUtils.fromJson(JSONUtils.toJson(response), RelatedGoodsBean.class);
                baseView.onSuccessRenderDota(hotBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

}
