/*
 * Holds a constructor that stores the context and a method with an empty body, so calling it sends
 * no request.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;

import com.peldetix.fengmi.base.BasePresenter;

public class BankCardPresenter extends BasePresenter {
    public BankCardPresenter(Context mContext) {
        this.mContext = mContext;
    }



    public void getUserMyAddress() {
    }
}
