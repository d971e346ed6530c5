/*
 * Binds to a SearchChatRecordActivity view and only stores the context passed to its constructor;
 * it declares no requests.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;

import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.SearchChatRecordActivity;

public class SearchChatRecordPresenter extends BasePresenter<SearchChatRecordActivity> {
 private Context mContext;

    public SearchChatRecordPresenter(Context context){
        this.mContext=context;
    }
}
