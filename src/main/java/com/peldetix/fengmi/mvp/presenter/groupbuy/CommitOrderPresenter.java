/*
 * Backs the order confirmation screen. It reads goods, shop, cart and option values from the
 * attached CommitOrderView, sends them as requests and returns the parsed beans to the view. Group
 * audit, order buy and cart submit results all reach onSuccessRenderDota with different bean
 * types, while store info has its own callback. orderPay only logs its reply. Store info and
 * payment failures show a toast, and the others are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.groupbuy;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.CartSubmitBean;
import com.peldetix.fengmi.enity.CommitOrderBean;
import com.peldetix.fengmi.enity.OrderBuyBean;
import com.peldetix.fengmi.enity.StoreInfoBean;
import com.peldetix.fengmi.mvp.view.view.groupbuy.CommitOrderView;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CommitOrderPresenter extends BasePresenter<CommitOrderView> {

    public CommitOrderPresenter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * activityId goes into the map only when StringUtils.isNullOrEmpty returns false for the
     * view's value; otherwise the key is left out entirely rather than sent empty.
     */
    public void getAuditGroup() {
        Map<String, Object> params = new HashMap<>();
        if (!StringUtils.isNullOrEmpty(baseView.getAcId())){
            params.put("activityId",baseView.getAcId());
        }
        // These five keys are always put, even if a getter returns null, since a HashMap accepts
        // null values.
        params.put("addType",baseView.getAddType());
        params.put("goodsId",baseView.getGoodsid());
        params.put("shopId",baseView.getShopid());
        params.put("sort",baseView.getSort());
        params.put("type",baseView.getType());


        addDisposable(apiServer.getAuditGroup(params), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                CommitOrderBean bean =   JSONUtils.fromJson(JSONUtils.toJson(o), CommitOrderBean.class);
                baseView.onSuccessRenderDota(bean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError===getAuditGroup",""+msg);
            }
        });
    }

    public void getStoreInfo() {
        addDisposable(apiServer.getStoreInfoData(baseView.getShopid()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                // Parsed from o.toString() rather than a toJson round trip, as submitOrder also
                // does.
                StoreInfoBean storeInfoBean = JSONUtils.fromJson(o.toString(),StoreInfoBean.class);
                baseView.onSuccessStoreInfoDota(storeInfoBean);
            }
            @Override
            public void onError(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void orderPay(Map<String, Object> params) {
        // Success only logs the reply as JSON, and no view callback is made.
        addDisposable(apiServer.OrderPay(params), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess",""+JSONUtils.toJson(o));
            }
            @Override
            public void onError(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void orderBuy(Map<String, Object> params) {
        // Passes the view and true to the observer, as submitOrder does, while the other requests
        // here pass only the context.
        addDisposable(apiServer.orderBuy(params), new BaseObserver(mContext,baseView,true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess",""+JSONUtils.toJson(o));
                OrderBuyBean bean =   JSONUtils.fromJson(JSONUtils.toJson(o), OrderBuyBean.class);
                baseView.onSuccessRenderDota(bean);
            }
            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }

    public void submitOrder() {
        // goodsIds, shopId and cartId are all read from the view when the call is made.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsIds",baseView.getGoodsid());
        params.put("shopId",baseView.getShopid());
        params.put("cartId",baseView.getCart());
        addDisposable(apiServer.submitOrder(params), new BaseObserver(mContext,baseView,true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess",""+JSONUtils.toJson(o));
                CartSubmitBean bean =   JSONUtils.fromJson(o.toString(), CartSubmitBean.class);
                baseView.onSuccessRenderDota(bean);
            }
            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }
}
