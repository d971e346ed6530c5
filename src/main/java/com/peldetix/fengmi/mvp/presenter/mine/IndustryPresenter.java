/*
 * Loads dictionary entries for an IndustryView. getSubDict fetches the children of the view's
 * parent id, and getChildSubDict fetches all entries under the view's child parent id, filtered by
 * a keyword. Both convert the response to CommonTagBean and hand it to the view; failures are only
 * logged.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.CommonTagBean;
import com.peldetix.fengmi.mvp.view.view.mine.IndustryView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class IndustryPresenter extends BasePresenter<IndustryView> {
    public IndustryPresenter(Context context) {
        // mContext is not declared here, so it is the field inherited from BasePresenter.
        mContext = context;
    }

    public void getSubDict() {
        addDisposable(apiServer.getSubDict(baseView.getParentId()), new BaseObserver(mContext, baseView,true) {
            @Override
            public void onSuccess(Object o) {

                // Serializing o back to JSON and parsing it again turns whatever type the response
                // arrives as into a CommonTagBean.
                CommonTagBean categoryModel = JSONUtils.fromJson(JSONUtils.toJson(o),CommonTagBean.class);

                baseView.onSuccessRenderDota(categoryModel);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }

    public void getChildSubDict(String type,String keyword) {
        // The ids are read from the view at call time, so the view must be attached and able to
        // supply them.
        addDisposable(apiServer.getAllSubDict(baseView.getChildParentId(),keyword), new BaseObserver(mContext, baseView,true) {
            @Override
            public void onSuccess(Object o) {

                CommonTagBean categoryModel = JSONUtils.fromJson(JSONUtils.toJson(o),CommonTagBean.class);

                baseView.onSuccessChildRenderDota(categoryModel);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }

}
