/*
 * Loads the first page of up to fifty of the user's comments, filtered by mPhoto, and passes them
 * to the view as a CommentBean.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.CommentBean;
import com.peldetix.fengmi.mvp.view.view.mine.CommentView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class CommentPresenter extends BasePresenter<CommentView> {
    public CommentPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Read when getUserMyComment runs, so it must be set before that call. It is sent as the first
     * request argument as it stands, null included.
     */
    public String mPhoto;


    public void getUserMyComment() {
        // The page is always 1 with size "50", so comments past the fiftieth are never requested.
        addDisposable(apiServer.getUserMyComment(mPhoto,"50",1),  new BaseObserver(mContext, baseView,true) {
            @Override
            public void onSuccess(Object o) {
                CommentBean commentBean = JSONUtils.fromJson(JSONUtils.toJson(o), CommentBean.class);
                baseView.onSuccessRenderDota(commentBean);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
