/*
 * Drives login through four routes: account and password, verification code, WeChat authorization
 * and QQ authorization. The password, WeChat and QQ routes parse a LoginBean and save its data
 * encrypted under "login_info". The password route then starts IM login. The WeChat and QQ routes
 * start IM login only when a phone is bound and otherwise open the bind-phone screen. WeChat
 * results arrive on an observer registered with the WechatHelper singleton and are forwarded as
 * Handler messages; the observer is removed on either outcome and again in onDestroy. QQ results
 * come back through authInfo.
 */
package com.peldetix.fengmi.mvp.presenter.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.enity.QQAuthoInfoBean;
import com.peldetix.fengmi.http.IMLoginHelper;
import com.peldetix.fengmi.interfaces.ICallbackAuthInfoListener;
import com.peldetix.fengmi.monitor.IPlatformActionListener;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.login.BindPhoneActivity;
import com.peldetix.fengmi.mvp.view.activity.login.CheckVerificationActivity;
import com.peldetix.fengmi.mvp.view.view.login.LoginView;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.log.AppLogMessage;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.wxutils.observable.WechatObserver;
import com.peldetix.fengmi.utils.wxutils.utils.WechatHelper;
import com.peldetix.fengmi.utils.wxutils.utils.WechatInfoSPHelper;

import java.lang.ref.WeakReference;

public class LoginPresenter extends BasePresenter<LoginView> implements ICallbackAuthInfoListener {
    /**
     * A single observer instance, so the same object can be added to and removed from
     * WechatHelper.
     */
    private WechatAuthObserver mWechatAuthObserver = new WechatAuthObserver();
    // 微信
    private LoginHandler mHandler;
    public LoginPresenter(Context mContext) {
        this.mContext = mContext;
        // The handler holds this presenter only through a WeakReference, so pending WeChat
        // messages do not keep it reachable.
        mHandler = new LoginHandler(this);
    }

    public void setPasswordByCode( String verificationCode, String phone, String pwd) {
        // Resets the password using a code. On success the view receives a fixed confirmation
        // string rather than a bean.
        addDisposable(apiServer.setPasswordByCode(verificationCode, phone, pwd), new BaseObserver(mContext,baseView,true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                baseView.onSuccessRenderData("密码设置成功");
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void passwordLogin( ) {
        // Credentials come from the view. Unlike the WeChat and QQ routes, this route starts IM
        // login without checking whether a phone is bound.
        addDisposable(apiServer.login(baseView.getAccount(),baseView.getPassword()), new BaseObserver(mContext,baseView,true) {
            @Override
            public void onSuccess(Object response) {
                LoginBean dataBen = JSONUtils.fromJson(String.valueOf(response), LoginBean.class);
                AES256SerializableObject.saveObject(mContext, dataBen.getData(),"login_info");
                IMLoginHelper imLoginHelper=new IMLoginHelper(mContext,baseView );
                imLoginHelper.loginIM();
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }


    /**
     * logintype 1 opens the code-check screen with the phone number in the bundle. Any other value
     * only reports success to the view as a string.
     */
    public void getVerifyCode(int logintype) {
        addDisposable(apiServer.getVerifyCode(baseView.getAccount()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                if (logintype==1){
                    Bundle bundle = new Bundle();
                    bundle.putString("phone",baseView.getAccount());
                    JumpUtils.startForwardActivity(mContext, CheckVerificationActivity.class, bundle,false);
                }else {
                    baseView.onSuccessRenderData("获取验证码成功");
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }




    /**
     * Starts WeChat authorization; the outcome arrives later through the observer and the handler.
     */
    public void wxAutho(LoginView baseView ){
        auth();
    }



    public void qqAutho( ){
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        // Clears the stored QQ account before authorizing.
        qq.removeAccount(true);
        qq.SSOSetting(false);
        // The presenter, wrapped in IPlatformActionListener, receives the QQ result through
        // authInfo.
        qq.setPlatformActionListener(new IPlatformActionListener(this));
        if (qq.isClientValid()){
            Log.e("isClientValid", "isClientValid");
        }
        // If authorization is still valid, only a toast is shown and no login request is made.
        if (qq.isAuthValid()) {
            Toast.makeText(mContext, "已经授权过了", Toast.LENGTH_SHORT).show();
        }else {
            // The cast requires mContext to be an Activity at this point.
            ShareSDK.setActivity((Activity) mContext);
            qq.showUser(null);
        }
    }

    // ##############################微信###############################################################
    private void auth() {
        // 添加observer
        WechatHelper.getInstance().addWechatObserver(mWechatAuthObserver);
        // The observer is added before authorization starts, so the result cannot arrive with
        // nobody listening.
        WechatHelper.getInstance().authorizeByWechat();
    }
    // QQ登录回调
    @Override
    public void authInfo(String json) {
        Log.e("authInfo", "" + json);
        // The JSON from the QQ listener is parsed into a QQAuthoInfoBean, and only its nickname
        // goes to the server.
        QQAuthoInfoBean qqAuthoInfoBean=JSONUtils.fromJson(json,QQAuthoInfoBean.class);
        AuthoQqLogin( qqAuthoInfoBean);
    }


    private void wechatAuthError() {
        AppLogMessage.e("微信校验失败");

    }
    private void wechatAuthSuccess() {
        AuthoWxLogin();
    }

    private void AuthoWxLogin( ) {
        // Reads the WeChat auth code from WechatInfoSPHelper at request time.
        addDisposable(apiServer.wxLogin(WechatInfoSPHelper.getAuthCode()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                LoginBean dataBen = JSONUtils.fromJson(String.valueOf(response), LoginBean.class);
                AES256SerializableObject.saveObject(mContext, dataBen.getData(),"login_info");
                // A bound account goes straight to IM login. An unbound one opens
                // BindPhoneActivity, where BindPhonePresenter starts IM login after binding.
                if (dataBen.getData().isIsBindPhone()){
                    IMLoginHelper imLoginHelper=new IMLoginHelper(mContext,baseView );
                    imLoginHelper.loginIM();
                }else {
                    JumpUtils.startForwardActivity(mContext, BindPhoneActivity.class, null,true);
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    private void AuthoQqLogin(QQAuthoInfoBean qqAuthoInfoBean) {
        addDisposable(apiServer.qqLogin(qqAuthoInfoBean.getNickname()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                LoginBean dataBen = JSONUtils.fromJson(String.valueOf(response), LoginBean.class);
                AES256SerializableObject.saveObject(mContext, dataBen.getData(),"login_info");
                Log.e("AuthoWxLogin", "" + dataBen.getData().isIsBindPhone());
                if (dataBen.getData().isIsBindPhone()){
                    IMLoginHelper imLoginHelper=new IMLoginHelper(mContext,baseView );
                    imLoginHelper.loginIM();
                }else {
                    JumpUtils.startForwardActivity(mContext, BindPhoneActivity.class, null,true);
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    // ##############################微信###############################################################
    public void onDestroy(){
        // Removes the observer in case authorization never reported back. The handler also removes
        // it on each outcome.
        WechatHelper.getInstance().removeWechatObserver(mWechatAuthObserver);
    }

    /**
     * Receives WeChat state changes on the Looper of the thread that built the presenter and calls
     * into the presenter while it is still reachable.
     */
    static class LoginHandler extends Handler {
        private final WeakReference<LoginPresenter> mActivityRef;
        LoginHandler(LoginPresenter activity) {
            this.mActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginPresenter activity = this.mActivityRef.get();
            // If the presenter has already been collected, the message is dropped.
            if (activity == null) return;
            // Only states 166 and 167 are acted on; any other state is ignored. Both cases remove
            // the observer first, so one authorization yields one outcome.
            switch (msg.what) {
                case 167:
                    // 校验失败
                    WechatHelper.getInstance().removeWechatObserver(activity.mWechatAuthObserver);
                    activity.wechatAuthError();
                    break;
                case 166:
                    WechatHelper.getInstance().removeWechatObserver(activity.mWechatAuthObserver);
                    activity.wechatAuthSuccess();
                    break;
            }
        }
    }

    private class WechatAuthObserver extends WechatObserver {
        @Override
        public void handleStateChange(int state) {
            // The state value becomes msg.what, which moves the callback onto the handler's
            // thread.
            mHandler.sendEmptyMessage(state);
        }
    }
}
