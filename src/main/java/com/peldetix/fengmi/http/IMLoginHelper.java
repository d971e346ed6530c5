/*
 * Logs the current user into the Hyphenate IM client. loginIM fetches the user profile with the
 * stored latitude and longitude, keeps the avatar, id, password and name in fields, then IMLogin
 * signs in with that id and password. On success it loads groups and conversations, saves the name
 * and avatar to preferences and the profile manager, opens MainActivity and posts an event. On
 * error code 202 or 204 it resets the password or creates the IM account and tries once more. The
 * context must be a BaseActivity, because it is cast to Activity in the constructor and to
 * BaseActivity after login.
 */
package com.peldetix.fengmi.http;

import android.app.Activity;
import android.content.Context;

import com.blankj.rxbus.RxBus;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.MineBean;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.interfaces.IBaseView;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.widget.dialog.ShowLoadingDialog;

public class IMLoginHelper {

    private IBaseView baseView;
    private Context mContext;

    private ExternalRetrofitUtils mExternalRetrofitUtils;
    private final ShowLoadingDialog showLoadingDialog;

    private String mAvatar;
    private String mAccountId;
    private String mPsw;
    private String mNickName;
    private boolean mRetried;

    public IMLoginHelper(Context context, IBaseView baseView) {
        this.mContext = context;
        this.baseView = baseView;
        mExternalRetrofitUtils = new ExternalRetrofitUtils();
        // The cast requires an Activity; any other Context throws ClassCastException when the
        // helper is constructed.
        showLoadingDialog = new ShowLoadingDialog((Activity) context, "登录中...");
    }

    public void loginIM() {
        // The stored values are cast to String and parsed. The default "0" gives 0.0, which is
        // sent as "0.0"; a non-numeric stored string throws NumberFormatException.
        double latitude = Double.valueOf((String) SPUtils.get(mContext, Constans.latitude, "0"));
        double longitude = Double.valueOf((String) SPUtils.get(mContext, Constans.longitude, "0"));
        mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().getUserInfo(latitude + "", longitude + ""), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(Object result) {
                // These fields must be filled before IMLogin, which reads mAccountId and mPsw and,
                // on success, mNickName and mAvatar.
                MineBean mineBean = JSONUtils.fromJson(result.toString(), MineBean.class);
                MineBean.DataBean myDataBean = mineBean.getData();
                mAvatar = myDataBean.getAvatar();
                mAccountId = myDataBean.getId() + "";
                mPsw = myDataBean.getPassword();
                mNickName = myDataBean.getName();
                // Cleared so that each loginIM call allows exactly one recovery attempt in
                // onError.
                mRetried = false;
                IMLogin();
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    private void IMLogin() {
        showLoadingDialog.showorhideDialog(true);
        EMClient.getInstance().login(mAccountId, mPsw, new EMCallBack() {
            @Override
            public void onSuccess() {
                showLoadingDialog.showorhideDialog(false);
                // Android建议在登录成功或自动登录成功之后调用
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().pushManager().updatePushNickname(mNickName);
                SPUtils.put(mContext, "name", mNickName);
                SPUtils.put(mContext, "logoUrl", mAvatar);
                DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(mNickName);
                DemoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(mAvatar);
                DemoHelper.getInstance().setCurrentUserName(mAccountId);
                // MainActivity is opened before the event is posted; the post is wrapped in
                // runOnUiThread so it is sent from the main thread.
                MainActivity.openMainActivity(mContext, false);
                ((BaseActivity)mContext).runOnUiThread(()->{
                    RxBus.getDefault().post(new BaseEvent("", 803));
                });

            }

            @Override
            public void onError(final int code, final String error) {
                showLoadingDialog.showorhideDialog(false);
                // Only 202 and 204 are handled, and each runs a server call and then calls IMLogin
                // again, once per loginIM. Any other code just hides the dialog.
                if (mRetried) {
                    return;
                }
                // Set before the server call, so if the repeated IMLogin fails again, onError
                // returns at the check above.
                mRetried = true;
                switch (code) {
                    case 202:
                        resetIMPsw();
                        break;
                    case 204:
                        registerIMAccount();
                        break;
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                // Any progress report hides the loading dialog, even though the login has not
                // finished yet.
                showLoadingDialog.showorhideDialog(false);
            }
        });
    }

    /**
     * 重置IM密码
     */
    private void resetIMPsw() {
        // On success the result is ignored and IMLogin runs again with the same id and password.
        // On failure nothing happens, so no further login is tried.
        mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().resetIMPsw(), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object result) {
                IMLogin();
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * 注册IM账号
     */
    private void registerIMAccount() {
        // Same flow as resetIMPsw: a created account leads to one more IMLogin, and a failed
        // creation ends the attempt.
        mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().creatImUser(), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object result) {
                IMLogin();
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

}
