/*
 * Settings screen offering password change, cache size and clearing, the about and user-agreement
 * web pages, notification and friend settings, a support phone call and sign-out. On start it
 * fetches the support number in the background and computes the local cache size, and onClick
 * routes every settings row through one switch. Calling support needs two things, in order: the
 * number must have arrived, and the CALL_PHONE permission must be granted, before the dial intent
 * is sent. Sign-out first logs out of the chat client and, only on success, deletes the stored
 * login data and opens the login screen.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.ContactTelBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.CommonWebviewActivity;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;
import com.peldetix.fengmi.mvp.view.activity.login.ModifyPasswordActivity;
import com.peldetix.fengmi.utils.cache.CacheDataManager;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import io.reactivex.functions.Consumer;

public class MineSetActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.item_cache_size_txt)
    AppCompatTextView itemCacheSizeTxt;
    @BindView(R.id.item_call_service)
    AppCompatTextView itemCallService;//客服电话
    private String totalCacheSize;
    /**
     * The only permission asked for before dialing; requestEach emits one result per entry.
     */
    static final String[] PERMISSIONS = new String[]{Manifest.permission.CALL_PHONE};
    @BindView(R.id.item_notice_set)
    AppCompatTextView itemNoticeSet;
    /**
     * Null until getContactTel succeeds, and it stays null if that request fails.
     */
    private ContactTelBean.DataBean mContactTelBean;

    @Override
    public boolean enableSlideClose() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // These are static settings of the dialog library, so they apply to every dialog shown
        // afterwards, on other screens too.
        DialogSettings.use_blur = true;
        DialogSettings.style = 2;
        DialogSettings.tip_theme = 1;
        DialogSettings.dialog_theme = 0;
    }

    @Override
    protected void initData() {
        super.initData();
        getContactTel();
        try {
            // If computing the size throws, the exception is only printed and the text view gets
            // whatever the field holds, which is null on the first load.
            totalCacheSize = CacheDataManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        itemCacheSizeTxt.setText(totalCacheSize);
    }

    private void getContactTel(){
        ExternalRetrofitUtils externalRetrofitUtils = new ExternalRetrofitUtils();
        externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().getContactTel("0"), new BaseObserver(mContext,this, true) {
            @Override
            public void onSuccess(Object o) {
                // The response object is turned back into a JSON string and mapped onto
                // ContactTelBean before its data is kept.
                ContactTelBean bean  = JSONUtils.fromJson(o.toString(),ContactTelBean.class);
                mContactTelBean = bean.getData();
                itemCallService.setText("客服电话 "+mContactTelBean.getPlatformTel());
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_mine_set;
    }

    @OnClick({R.id.item_password_set, R.id.item_clear_cache, R.id.item_about_mine, R.id.item_user_aggrement, R.id.item_notice_set, R.id.item_call_service, R.id.item_friends_set,R.id.item_sign_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_password_set:
                Bundle bundle = new Bundle();
                // The password screen is opened with type 1 in its bundle.
                bundle.putInt("type", 1);
                JumpUtils.startForwardActivity(mActivity, ModifyPasswordActivity.class, bundle, false);
                break;
            case R.id.item_clear_cache:
                if (!isFinishing()) {
                    SelectDialog.show(this, "清除缓存", "是否确认清除缓存", "确定", (dialog, which) -> {
                        // After clearing, the size is measured again and shown. The local variable
                        // shadows the field, so totalCacheSize keeps the value from initData.
                        CacheDataManager.clearAllCache(this);
                        showtoast("清理成功");
                        try {
                            String totalCacheSize = CacheDataManager.getTotalCacheSize(this);
                            itemCacheSizeTxt.setText(totalCacheSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, "取消", (dialog, which) -> {
                    }).setCanCancel(true);
                }
                break;
            case R.id.item_about_mine:
                CommonWebviewActivity.openCommonWebviewActivityContext(mContext, "关于我们", "http://api.shop.example/pages/company.html");
                break;
            case R.id.item_user_aggrement:
                CommonWebviewActivity.openCommonWebviewActivityContext(mContext, "用户协议", "http://api.shop.example/pages/privacyAgreement.html");
                break;
            case R.id.item_call_service:
                // the number is loaded asynchronously and may not be available yet
                if (mContactTelBean != null) {
                    requestPression(mContactTelBean.getPlatformTel());
                }
                break;
            case R.id.item_friends_set:
                JumpUtils.startForwardActivity(mActivity, FriendsSetActivity.class, null, false);
                break;
            case R.id.item_notice_set:
                // The notice settings screen is opened with the value 1.
                NoticeAndToneSetActivity.openNoticeAndToneSetActivity(mContext, 1);
                break;
            case R.id.item_sign_out:
                // Same guard as the cache dialog: no dialog is shown once the activity is
                // finishing.
                if (!isFinishing()) {
                    SelectDialog.show(mActivity, "退出登录", "是否确认退出登录", "确定", (dialog, which) -> {
                        logoout();
                    }, "取消", (dialog, which) -> {
                    }).setCanCancel(true);
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void requestPression(String phone) {
        RxPermissions rxPermissions = new RxPermissions(MineSetActivity.this);
        // Each emission carries one permission's result. Only a grant leads to the call; both
        // denial branches do nothing, so a refused permission leaves the tap with no effect.
        rxPermissions.requestEach(PERMISSIONS).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {//同意权限时触发
                    call(phone);
                } else if (permission.shouldShowRequestPermissionRationale) {//禁止但未选择不在询问是触发
                } else {//禁止并勾选不在询问触发
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void call(String phonenumber) {
        // ACTION_CALL dials at once instead of opening the dialer, which is why it is reached only
        // after the CALL_PHONE grant in requestPression.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phonenumber));
        startActivity(intent);
    }

    //退出账号
    private void logoout(){
        // Local login data is removed only after the chat logout succeeds. On error nothing
        // happens, and the user stays on this screen still signed in locally.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The stored login is deleted before the login screen opens, so that screen starts
                // without saved credentials.
                AES256SerializableObject.removeObject(mActivity, "login_info");//清除登录信息
                LoginActivity.openLoginActivity(mContext, 2);
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });

    }
}
