/*
 * Presenter for the after-sales request screen. It loads the order's goods into the view, fills
 * the refund-reason spinner, and submits the request. mOrderId must be set before getAfterGoods or
 * requestAfters runs, because both read it.
 */
package com.peldetix.fengmi.mvp.presenter.store;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.AfterGoodBean;
import com.peldetix.fengmi.enity.AfterSlaseGoodData;
import com.peldetix.fengmi.enity.RefundReasonBean;
import com.peldetix.fengmi.mvp.view.activity.store.AfterSalesRequestActivity;
import com.peldetix.fengmi.mvp.view.activity.store.AfterSalseDetailActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AfterSalsesRequestPresenter extends BasePresenter<AfterSalesRequestActivity> {
    private Context mContext;

    /**
     * Sent as refundType by requestAfters. It starts at 1 and is public, so whatever value was
     * last assigned is the one that goes out.
     */
    public int mReturnType = 1;

    private Map<String, Object> mHashMap = new HashMap<>();
    private ArrayList<AfterSlaseGoodData> list_good;
    public String mOrderId;

    public AfterSalsesRequestPresenter(Context context){
        mContext = context;
    }

    public void getAfterGoods(){
        addDisposable(apiServer.getAfterGoods(mOrderId), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object bean) {
                AfterGoodBean afterGoodBean = JSONUtils.fromJson(bean.toString(),AfterGoodBean.class);
                list_good = (ArrayList<AfterSlaseGoodData>) afterGoodBean.getData();
                baseView.setReturnGoodAdapter(list_good);
            }

            @Override
            public void onError(String msg) {
                ToastManage.s(mContext,msg);
            }

        });
        // The reason request starts as soon as the goods request is queued, not when it returns.
        // The two run side by side and either may finish first.
        getRefundReason();
    }

    public String mRefundReason;
    public ArrayList<RefundReasonBean.DataBean> list_refund_reason;
    public void getRefundReason(){
        // The reason names come from a dictionary lookup keyed by this fixed id. They reach the
        // spinner in the order the server returns them.
        addDisposable(apiServer.getSubDict("10089"), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object bean) {
                RefundReasonBean refundReasonBean = JSONUtils.fromJson(bean.toString(),RefundReasonBean.class);
                list_refund_reason = (ArrayList<RefundReasonBean.DataBean>) refundReasonBean.getData();
                ArrayList<String> list =  new ArrayList<>();
                for(RefundReasonBean.DataBean d : list_refund_reason){
                    list.add(d.getName());
                }
                // The first reason becomes the default that requestAfters sends until
                // mRefundReason is reassigned. This read expects at least one entry in the list.
                mRefundReason = list_refund_reason.get(0).getName();
                baseView.setSpinnerAdapter(list);
            }

            @Override
            public void onError(String msg) {
                ToastManage.s(mContext,msg);
            }

        });
    }

    public void requestAfters(){
        // An empty description stops here with a toast, before the map is touched or any request
        // is made.
        if(TextUtils.isEmpty(baseView.getReasonDes())){
            ToastManage.s(mContext,"售后原因说明不能为空");
            return;
        }
        // The map is shared across submits, so it is cleared first. Otherwise keys from an earlier
        // call would stay in it.
        mHashMap.clear();
        mHashMap.put(Constans.orderId,mOrderId);
        mHashMap.put(Constans.refundDetail,baseView.getReasonDes());
        mHashMap.put(Constans.refundReason,mRefundReason);
        mHashMap.put(Constans.refundType,mReturnType);

        addDisposable(apiServer.requestAfter(mHashMap), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object bean) {
                // On success the request screen is closed and the detail screen is opened for the
                // same order id.
                baseView.finishActivity();
                AfterSalseDetailActivity.openAfterSalseDetailActivity(mContext,mOrderId);
            }

            @Override
            public void onError(String msg) {
                ToastManage.s(mContext,msg);
            }

        });
    }




}
