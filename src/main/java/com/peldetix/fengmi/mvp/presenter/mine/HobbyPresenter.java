/*
 * Loads the child tags under the view's parent id and returns them to the view as a CommonTagBean.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.CommonTagBean;
import com.peldetix.fengmi.mvp.view.view.mine.HobbyView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class HobbyPresenter extends BasePresenter<HobbyView> {
    public HobbyPresenter(Context mContext) {
        this.mContext = mContext;
    }



    /**
     * num is not sent with the request; it only returns with the result, so calls made with 1 and
     * 2 for two tag groups can be told apart. Errors are only logged.
     */
    public void getSubDict(int num) {
        addDisposable(apiServer.getSubDict(baseView.getParentId()),  new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                CommonTagBean  commonTagBean = JSONUtils.fromJson(JSONUtils.toJson(o), CommonTagBean.class);
                baseView.onSuccessRenderDota(commonTagBean,num);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
