/*
 * Loads the detail of one order and keeps its data section in mOrderDetailBean. The caller must
 * set the public mOrderId before calling initOrderDetail, because that field is read when the
 * request is built. Nothing is passed to the view on either outcome.
 */
package com.peldetix.fengmi.mvp.presenter.order;

import android.content.Context;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.OrderDeatilsBean;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewOrderDetailActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class NewOrderDetailActivityPresenter extends BasePresenter<NewOrderDetailActivity> {


    /**
     * Holds the data part of the last successful detail response and stays null until one arrives.
     */
    private OrderDeatilsBean.DataBean mOrderDetailBean;
    public String mOrderId;
    public Context mContext;

    public NewOrderDetailActivityPresenter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    public void initOrderDetail() {
        addDisposable(apiServer.getOrderDetail(mOrderId), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object response) {
                // Parses response.toString() directly instead of re-serializing the response with
                // JSONUtils.toJson.
                OrderDeatilsBean orderDeatilsBean = JSONUtils.fromJson(response.toString(), OrderDeatilsBean.class);
                mOrderDetailBean = orderDeatilsBean.getData();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }


}
