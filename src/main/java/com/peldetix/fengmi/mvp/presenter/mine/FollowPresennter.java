/*
 * Loads the circles and topics the user follows and clears the followed circles, reporting each
 * result through the view's onSuccessRenderDota overloads. None of the three requests takes
 * arguments. Results are parsed into FollowCircleBean or FollowTopicBean, while clearing only
 * sends a marker string, so the view tells them apart by argument type. Errors are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.FollowCircleBean;
import com.peldetix.fengmi.enity.FollowTopicBean;
import com.peldetix.fengmi.mvp.view.view.mine.FollowView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class FollowPresennter extends BasePresenter<FollowView> {
    public FollowPresennter(Context mContext) {
        this.mContext = mContext;
    }

    public void myCircleCenter() {

        addDisposable(apiServer.myCircleCenter(),  new BaseObserver(mContext, baseView,true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                // The untyped result is round-tripped through JSONUtils to produce a
                // FollowCircleBean.
                FollowCircleBean followCircleBean = JSONUtils.fromJson(JSONUtils.toJson(o), FollowCircleBean.class);
                baseView.onSuccessRenderDota(followCircleBean);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }


    public void clearCircle() {
        addDisposable(apiServer.clearCircle(),  new BaseObserver(mContext, baseView,true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                // No data is returned to the view, only the literal "clearCircleSuccess", so a
                // view that reacts to this text needs that exact string. The list is not reloaded
                // here; calling myCircleCenter again fetches it.
                baseView.onSuccessRenderDota("clearCircleSuccess");

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * Follows the same pattern as myCircleCenter but for topics, parsed into a FollowTopicBean.
     */
    public void myTalksCenter() {

        addDisposable(apiServer.myTalksCenter(),  new BaseObserver(mContext, baseView,true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                FollowTopicBean followTopicBean = JSONUtils.fromJson(JSONUtils.toJson(o), FollowTopicBean.class);
                baseView.onSuccessRenderDota(followTopicBean);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
