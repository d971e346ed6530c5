/*
 * Loads one page of reviews for a shop, ten per page, filtered by the view's type, and hands the
 * parsed SelectedCommentBean to the view. Paging is driven by public fields the caller sets: when
 * mLoadMore is true mCurrentPage is used as set, otherwise the page resets to 1.
 */
package com.peldetix.fengmi.mvp.presenter.periphery;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseResponse;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.SelectedCommentBean;
import com.peldetix.fengmi.mvp.view.view.periphery.SelectedCommentView;
import com.peldetix.fengmi.utils.json.JSONUtils;

import io.reactivex.Observable;

public class SelectedCommentPresenter extends BasePresenter<SelectedCommentView> {
    public int mCurrentPage = 1;
    public boolean mLoadMore;

    public SelectedCommentPresenter(Context context) {
        mContext = context;
    }

    public void getPeripheryEvaluateList() {
        // This method never advances mCurrentPage, so the caller must raise it before a load-more
        // call; a refresh always restarts at page 1.
        if (!mLoadMore) {
            mCurrentPage = 1;
        }
        Observable<BaseResponse> observable = apiServer.getPeripheryEvaluateList(baseView.getShopid(), baseView.getType(), mCurrentPage, "10");
        // The third argument is true only for a first load or refresh, and false when loading
        // more.
        BaseObserver baseObserver = new BaseObserver(mContext, baseView, false == mLoadMore) {
            @Override
            public void onSuccess(Object jsonObject) {
                SelectedCommentBean object = JSONUtils.fromJson(JSONUtils.toJson(jsonObject), SelectedCommentBean.class);
                baseView.onSuccessRenderDota(object);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", msg + "");
            }
        };
        addDisposable(observable, baseObserver);
    }
}
