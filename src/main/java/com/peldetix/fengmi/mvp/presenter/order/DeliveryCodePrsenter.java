/*
 * Fetches the delivery code for one order and hands it to the view. getDeliveryCode sends the
 * order id through addDisposable. On success the response is re-serialized with JSONUtils.toJson,
 * parsed into a DeliveryCodeBean and passed to onSuccessRenderDota, while failures only reach the
 * log.
 */
package com.peldetix.fengmi.mvp.presenter.order;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.DeliveryCodeBean;
import com.peldetix.fengmi.mvp.view.view.order.DeliveryCodeView;
import com.peldetix.fengmi.utils.json.JSONUtils;

/**
 *delivery goods view presenter
 *
 */
public class DeliveryCodePrsenter extends BasePresenter<DeliveryCodeView> {

    public DeliveryCodePrsenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getDeliveryCode(String orderId) {

        addDisposable(apiServer.getDeliveryCode(orderId), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object response) {
                // The untyped response becomes a typed DeliveryCodeBean by being turned back into
                // JSON and parsed again.
                DeliveryCodeBean deliveryCodeBean = JSONUtils.fromJson(JSONUtils.toJson(response), DeliveryCodeBean.class);
                baseView.onSuccessRenderDota(deliveryCodeBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
