/*
 * Backs the code-check screen through two paths, both taking the code and phone number from the
 * view. checkVerifyCode only asks the server to confirm the code and then calls onSuccessResult.
 * verifyLogin uses the code to log in: on success it saves the user data encrypted under the key
 * "login_info" and then starts IM login with this view.
 */
package com.peldetix.fengmi.mvp.presenter.login;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.http.IMLoginHelper;
import com.peldetix.fengmi.mvp.view.view.login.CheckVerificationView;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class CheckVerificationPresenter extends BasePresenter<CheckVerificationView> {
    public CheckVerificationPresenter(Context mContext ) {
        this.mContext = mContext;
    }

    public void checkVerifyCode( ) {
        baseView.verifaicationCode();
        addDisposable(apiServer.checkVerifyCode(baseView.verifaicationCode(),baseView.getPhoneNum()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                baseView.onSuccessResult();
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void verifyLogin( ) {
        // Parses the raw response text as a LoginBean. Its data object is encrypted and saved
        // before IM login begins.
        addDisposable(apiServer.verifyLogin(baseView.verifaicationCode(),baseView.getPhoneNum()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                LoginBean dataBen = JSONUtils.fromJson(String.valueOf(response), LoginBean.class);
                AES256SerializableObject.saveObject(mContext, dataBen.getData(),"login_info");
                // Logs, as the encrypted-save time, the milliseconds elapsed since
                // Constans.CURRENT_TIME, so the figure depends on when that value was set.
                long saveL=Constans.CURRENT_TIME;
                Log.e("login", "加密保存时间 : " +( System.currentTimeMillis()-saveL)+"毫秒");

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
