/*
 * Pages through the user's saved addresses twenty at a time. The page cursor lives in
 * mCurrentPage, and mLoadMore, set by the caller before each call, chooses between refreshing and
 * appending.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.AddressListBean;
import com.peldetix.fengmi.mvp.view.view.mine.AddressView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class AddressPresenter extends BasePresenter<AddressView> {
    public AddressPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public boolean mLoadMore;
    public int mCurrentPage = 1;

    /**
     * When mLoadMore is false the cursor resets to 1; when it is true the cursor advances, so page
     * 2 follows page 1. The flag passed to the observer is true only for a refresh.
     */
    public void getUserMyAddress() {
        if (mLoadMore) {
            mCurrentPage++;
        } else {
            mCurrentPage = 1;
        }
        // Captured so the callback knows which page this request asked for, even if a later call
        // moves mCurrentPage in the meantime.
        final int requestedPage = mCurrentPage;
        addDisposable(apiServer.getUserMyAddress("20",mCurrentPage),  new BaseObserver(mContext, baseView,!mLoadMore) {
            @Override
            public void onSuccess(Object o) {
               AddressListBean  addressListBean = JSONUtils.fromJson(JSONUtils.toJson(o), AddressListBean.class);
                baseView.onSuccessRenderDota(addressListBean);
                // An empty records list calls setLoadMoreEnd(false); any records call it with
                // true.
                if (addressListBean.getData().getRecords().size() == 0) {
                    baseView.setLoadMoreEnd(false);
                } else {
                    baseView.setLoadMoreEnd(true);
                }

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
                // Rolls back a failed load-more. If page 3 fails while the cursor still reads 3,
                // it returns to 2, so the next load-more asks for page 3 again. A cursor already
                // moved by a newer call is left alone, and page 1 is never rolled back.
                if (requestedPage > 1 && mCurrentPage == requestedPage) {
                    mCurrentPage = requestedPage - 1;
                }
            }
        });
    }
}
