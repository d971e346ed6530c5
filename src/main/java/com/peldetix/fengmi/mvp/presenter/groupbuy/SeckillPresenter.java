/*
 * Fetches flash-sale listings for SeckillView by shop id. getSeckillList passes the caller's page
 * and type arguments and hands the parsed SeckillBean to the view. getSeckillDeatil sends the
 * detail request with empty activity and goods ids and only logs the response, so it never updates
 * the view.
 */
package com.peldetix.fengmi.mvp.presenter.groupbuy;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.SeckillBean;
import com.peldetix.fengmi.mvp.view.view.groupbuy.SeckillView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class SeckillPresenter extends BasePresenter<SeckillView> {

    public SeckillPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getSeckillList(@Nullable int page, @Nullable int type) {
        // The page and type arguments are passed straight through from the caller, with "20" fixed
        // beside them; the shop id still comes from the view.
        addDisposable(apiServer.getSeckillList(baseView.getShopid(), "20", page, type), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                SeckillBean activityGoodsBean = JSONUtils.fromJson(JSONUtils.toJson(o), SeckillBean.class);
                baseView.onSuccessRenderDota(activityGoodsBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getSeckillDeatil() {
        addDisposable(apiServer.getSeckillDeatil(baseView.getShopid(), "", ""), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                // Nothing is parsed or forwarded here, unlike the detail method in
                // SeckillGoodsDeatilsPresenter.
                Log.e("onSuccess", "" + o);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

}
