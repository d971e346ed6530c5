/*
 * Requests the first page of 20 messages of the type the view reports, converts the response to
 * MineMsgBean, and passes it to the view. Failures are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.MineMsgBean;
import com.peldetix.fengmi.mvp.view.view.mine.MineMsgView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class MineMsgPresenter extends BasePresenter<MineMsgView> {
    public MineMsgPresenter(Context context) {
        mContext = context;
    }


    public void userMyMessage() {
        // Page size is sent as the string "20" and the page is always 1, so later messages are
        // never requested here.
        addDisposable(apiServer.userMyMessage(baseView.getType(),"20",1), new BaseObserver(mContext) {

            @Override
            public void onSuccess(Object o) {

                Log.e("onSuccess",""+o);

                // The toJson/fromJson round trip turns the raw response object into a MineMsgBean.
                MineMsgBean msgModel = JSONUtils.fromJson(JSONUtils.toJson(o),MineMsgBean.class);

                baseView.onSuccessRenderDota(msgModel);

            }

            @Override
            public void onError(String msg) {

                Log.e("onError",""+msg);

            }
        });
    }

}
