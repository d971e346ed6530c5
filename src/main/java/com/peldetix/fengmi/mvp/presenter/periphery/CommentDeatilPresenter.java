/*
 * Loads one comment's detail and its reply list for a CommentDeatilView. The comment id and reply
 * id are read from the view when each request is built, and the detail request also carries the
 * stored location. The detail goes to onSuccessCommentDeatilsDota and the replies go to
 * onSuccessRenderDota, so the two results never share a callback. Errors are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.periphery;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CommentDeatilBean;
import com.peldetix.fengmi.enity.CommentDeatilListBean;
import com.peldetix.fengmi.mvp.view.view.periphery.CommentDeatilView;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

/**
 * Comment detail View Presenter
 *
 */
public class CommentDeatilPresenter extends BasePresenter<CommentDeatilView> {

    public CommentDeatilPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 获取详情评论
     */
    public void getPeripheryEvaluateDetail() {
        // Location is read from SPUtils with "" as the default, so when nothing is stored both
        // coordinates are sent as empty strings. The cast assumes the stored values are Strings.
        String longitude = (String) SPUtils.get(mContext, Constans.longitude, "");
        String latitude = (String) SPUtils.get(mContext, Constans.latitude, "");

        // The API takes latitude before longitude, the reverse of the order in which they are read
        // above.
        addDisposable(apiServer.getPeripheryEvaluateDetail(baseView.getId(), latitude, longitude), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                CommentDeatilBean commentDeatilBean = JSONUtils.fromJson(JSONUtils.toJson(response), CommentDeatilBean.class);
                baseView.onSuccessCommentDeatilsDota(commentDeatilBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getPeripheryReplyList() {

        // Only the reply id varies; "150" and 1 are fixed, so repeated calls for one reply id send
        // identical arguments. This request uses the single-argument observer form.
        addDisposable(apiServer.getPeripheryReplyList(baseView.getReplyid(), "150", 1), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                CommentDeatilListBean commentDeatilListBean = JSONUtils.fromJson(JSONUtils.toJson(response), CommentDeatilListBean.class);
                baseView.onSuccessRenderDota(commentDeatilListBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

}
