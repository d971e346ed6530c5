/*
 * Serves a flash-sale product detail screen through SeckillDeatilsView with three requests: the
 * product detail, a reservation for the product, and related goods. Detail and reservation both
 * identify the product by the activity id and goods id read from the view. The detail request also
 * sends the view's shop id. All successes go to onSuccessRenderDota as a detail bean, a fixed
 * string or a related-goods bean, and failures are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.groupbuy;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.enity.SeckillGoodsDeatilsBean;
import com.peldetix.fengmi.mvp.view.view.groupbuy.SeckillDeatilsView;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

public class SeckillGoodsDeatilsPresenter extends BasePresenter<SeckillDeatilsView> {

    public SeckillGoodsDeatilsPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getSeckillDeatil() {
        addDisposable(apiServer.getSeckillDeatil(baseView.getShopid(), baseView.getActivityid(), baseView.getGoodsid()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                SeckillGoodsDeatilsBean activityGoodsBean = JSONUtils.fromJson(JSONUtils.toJson(o), SeckillGoodsDeatilsBean.class);
                baseView.onSuccessRenderDota(activityGoodsBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getSeckillAppointment() {
        // Unlike the detail request, the reservation sends no shop id.
        addDisposable(apiServer.getSeckillAppointment(baseView.getActivityid(), baseView.getGoodsid()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                // The response body is only logged; the view receives a fixed message string
                // instead of parsed data.
                baseView.onSuccessRenderDota("抢购成功");
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getRelatedGoods() {
        // The shop id comes from stored preferences under "shopid", not from the view, and "3"
        // goes in the fourth position where the free-take detail presenter sends "4".
        String shopid = (String) SPUtils.get(mContext, "shopid", "");
        addDisposable(apiServer.getRelatedGoods(shopid, "6", "", "3", ""), new BaseObserver(mContext) {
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
