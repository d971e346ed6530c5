/*
 * Loads the user's order list and single order details for an OrderView, logging any errors.
 * getMyOrder sends the caller's query map, tells the view whether more pages remain and then
 * renders the OrderBean. getOrderDetail renders an OrderDeatilsBean through the same
 * onSuccessRenderDota callback, so the view tells the two results apart by type.
 */
package com.peldetix.fengmi.mvp.presenter.order;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.OrderBean;
import com.peldetix.fengmi.enity.OrderDeatilsBean;
import com.peldetix.fengmi.mvp.view.view.mine.OrderView;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.Map;

/**
 * My Order View Presenter
 */
public class OrderPresenter extends BasePresenter<OrderView> {

    public OrderPresenter(Context mContext) {
        this.mContext = mContext;
    }
    public void getMyOrder(Map<String, Object> map) {

        addDisposable(apiServer.getMyOrder(map), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                OrderBean orderBean = JSONUtils.fromJson(JSONUtils.toJson(response), OrderBean.class);
                // A total below 20 marks loading as finished: a total of 15 gives
                // setLoadMoreEnd(true), while 20 or 35 gives false. getData() must be non-null
                // here, or a NullPointerException stops the view update.
                if (orderBean.getData().getTotal()<20){
                    baseView.setLoadMoreEnd(true);
                }else {
                    baseView.setLoadMoreEnd(false);
                }
                baseView.onSuccessRenderDota(orderBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getOrderDetail(String orderId) {

        // Uses the single-argument observer form, unlike getMyOrder, which also passes the view
        // and true.
        addDisposable(apiServer.getOrderDetail(orderId), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                OrderDeatilsBean orderDeatilsBean = JSONUtils.fromJson(JSONUtils.toJson(response), OrderDeatilsBean.class);
                baseView.onSuccessRenderDota(orderDeatilsBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
