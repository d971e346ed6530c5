/*
 * Backs the bind-phone screen. It reads the phone number and code from the view, requests a
 * verification code, then binds the phone. Once binding succeeds it starts IM login through
 * IMLoginHelper with this view. getVerifyCode comes first, because binding sends the code the user
 * received.
 */
package com.peldetix.fengmi.mvp.presenter.login;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.http.IMLoginHelper;
import com.peldetix.fengmi.mvp.view.view.login.BindPhoneView;

/*
* 绑定手机号
*/
public class BindPhonePresenter extends BasePresenter<BindPhoneView> {
    public BindPhonePresenter(Context mContext ) {
        this.mContext = mContext;
    }

    public void getVerifyCode( ) {
        // The view hears of success through onScuccessVerifyCode; errors are only logged.
        addDisposable(apiServer.getVerifyCode(baseView.getPhoneNum()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                baseView.onScuccessVerifyCode();
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void bindPhoneNumber(){
        addDisposable(apiServer.bindPhone(baseView.verifaicationCode(),baseView.getPhoneNum()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                // IM login starts only after the server accepts the binding, so a failed bind
                // never starts it.
                IMLoginHelper imLoginHelper=new IMLoginHelper(mContext,baseView );
                imLoginHelper.loginIM();
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }


}
