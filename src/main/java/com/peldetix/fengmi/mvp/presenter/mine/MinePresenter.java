/*
 * Fetches the user's profile and order counts in two independent requests. Each result is
 * converted from its JSON form and given to the view, and failures are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.MineBean;
import com.peldetix.fengmi.enity.OrderCountBean;
import com.peldetix.fengmi.mvp.view.view.mine.MineView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class MinePresenter extends BasePresenter<MineView> {
    public MinePresenter(Context context) {
        mContext = context;
    }


    public void getUserInfo() {
        // Both filter arguments are empty strings, and getBaseView() is used where the rest of the
        // file reads baseView directly.
        addDisposable(apiServer.getUserInfo("",""), new BaseObserver(mContext, getBaseView(),true) {

            @Override
            public void onSuccess(Object o) {

                Log.e("onSuccess",""+o);

                MineBean model = JSONUtils.fromJson(JSONUtils.toJson(o),MineBean.class);

                baseView.onSuccessUserInfo(model);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }

    public void getOrderCount() {
        // This observer is built with only the context, unlike the profile request.
        addDisposable(apiServer.getOrderCount(), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {

                // The toJson/fromJson round trip converts the raw response into an OrderCountBean.
                OrderCountBean model = JSONUtils.fromJson(JSONUtils.toJson(o),OrderCountBean.class);

                baseView.onSuccessRenderData(model);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }

}
