/*
 * Loads paged friend dynamics and single post details through apiServer, parses each JSON reply
 * into a bean and pushes it to the attached DynamicView. Both requests are registered through
 * addDisposable with a BaseObserver that calls back onSuccess or onError.
 */
package com.peldetix.fengmi.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.DynamicBean;
import com.peldetix.fengmi.enity.DynamicDeatilsBean;
import com.peldetix.fengmi.mvp.view.view.DynamicView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class DynamicPresenter extends BasePresenter<DynamicView> {

    public DynamicPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * dotaSize is sent as the page value with a fixed count of 10, and the observer's third
     * argument is true only on page 1. For example, page 1 passes true and page 2 passes false.
     */
    public void getFriendFmSnsDynamics(final int dotaSize) {
        addDisposable(apiServer.getFriendFmSnsDynamics(dotaSize,10), new BaseObserver(mContext, getBaseView(), dotaSize == 1) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess",""+o.toString());
                // Parsing and rendering are wrapped, so a malformed reply prints a stack trace
                // instead of escaping the callback.
                try {
                    DynamicBean dotaBean = JSONUtils.fromJson(String.valueOf(o), DynamicBean.class);
                    getBaseView().showUI(dotaBean.getData());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }

    /**
     * Passes true to the observer and sends the parsed DynamicDeatilsBean to onSuccessRenderDota
     * on the baseView field.
     */
    public void detail(String postId) {
        addDisposable(apiServer.detail(postId), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                DynamicDeatilsBean dotaBean = JSONUtils.fromJson(String.valueOf(o), DynamicDeatilsBean.class);
                baseView.onSuccessRenderDota(dotaBean);
            }
            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }
}
