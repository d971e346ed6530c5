/*
 * Login screen that switches between SMS-code login and password login and hands each chosen
 * action to LoginPresenter. It implements LoginView and exposes the trimmed inputs through
 * getAccount and getPassword. The boolean isPassword is the shared mode flag: onClick flips it and
 * rewrites the labels, and the same two views (login_in_txt and item_free_login_txt) then do
 * different things in each mode. The login button is enabled only while the account text gives
 * exactly 11 characters. The back key and title bar action 2 both open MainActivity. In password
 * mode, a bottom sheet offers the way to ModifyPasswordActivity.
 */
package com.peldetix.fengmi.mvp.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.mvp.presenter.login.LoginPresenter;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.WebViewActivity;
import com.peldetix.fengmi.mvp.view.view.login.LoginView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpanUtil;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.edit.ClearEditText;
import com.peldetix.fengmi.widget.edit.PasswordEditText;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView, View.OnClickListener {
    /**
     * Milliseconds. It is compared against the gap between two System.currentTimeMillis() readings
     * in the SMS branch of onClick.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击时间间隔
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.input_land_account)
    ClearEditText inputLandAccount;
    @BindView(R.id.input_land_password)
    PasswordEditText inputLandPassword;
    @BindView(R.id.msg_login_txt)
    AppCompatTextView msgLoginTxt;
    @BindView(R.id.login_type_txt)
    AppCompatTextView loginTypeTxt;
    @BindView(R.id.login_third_layout)
    QMUILinearLayout loginThirdLayout;
    @BindView(R.id.login_agreement_txt)
    AppCompatTextView loginAgreementTxt;
    @BindView(R.id.login_in_txt)
    AppCompatTextView loginInTxt;
    @BindView(R.id.password_login_layout)
    QMUILinearLayout passwordLoginLayout;
    @BindView(R.id.login_wx)
    AppCompatImageView loginWx;
    @BindView(R.id.login_qq)
    AppCompatImageView loginQq;
    @BindView(R.id.item_free_login_txt)
    AppCompatTextView itemFreeLoginTxt;
    private long firstTime = 0;

    private QMUIBottomSheet bottomSheet;
    /**
     * These are looked up from the bottom sheet's content in initView, so they stay null until
     * then; initListener attaches their click handlers.
     */
    private AppCompatTextView item_one_txt, item_cancle_txt;
    /**
     * False means SMS-code mode and true means password mode; it starts false.
     */
    private boolean isPassword;
    /**
     * Time of the last accepted verification-code request; a rejected tap does not update it.
     */
    private long lastClickTime = 0;
    private int mFromType;//来自哪个页面的跳转

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Starts this screen with fromType stored under Constans.type; initView reads it back with 0
     * as the default.
     */
    public static void openLoginActivity(Context context, int fromType) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(Constans.type, fromType);
        context.startActivity(intent);
    }

    @Override
    public void onSuccessRenderData(Object o) {

    }

    @Override
    public void initView() {
        super.initView();
        mFromType = getIntent().getIntExtra(Constans.type, 0);
        // The bottom sheet is built once here and reused: onClick only shows it, and the two item
        // listeners dismiss it.
        bottomSheet = new QMUIBottomSheet(mActivity);
        bottomSheet.setContentView(R.layout.view_dialog_login_layout);
        item_one_txt = bottomSheet.findViewById(R.id.item_one_txt);
        item_cancle_txt = bottomSheet.findViewById(R.id.item_cancle_txt);
        // Builds the agreement line as two coloured sections, both sized from the sp_14 dimension
        // resource, and renders it into loginAgreementTxt.
        SpanUtil.create().addForeColorSection("登录代表您已同意", Color.parseColor("#8C8C8C"))
                .setAbsSize("登录代表您已同意", (int) UIUtils.getResources().getDimension(R.dimen.sp_14))
                .addForeColorSection("《蜂米隐私政策和用户协议》", Color.parseColor("#FF6450"))
                .setAbsSize("《蜂米隐私政策和用户协议》", (int) UIUtils.getResources().getDimension(R.dimen.sp_14))
                .showIn(loginAgreementTxt);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        inputLandAccount.addTextChangedListener(new InputEdittextChange(new InputEdittextChange.InputCallBack() {
            @Override
            public void callBack(int max, String text) {
                // Re-evaluated on every text change; only the callback's text argument decides the
                // button state.
                setAccountLoginState(text, inputLandAccount.getText().toString().trim());
            }
        }));
        //左侧按键
        titleBar.setListener((view, action, extraData) -> {
            // Only action value 2 is handled; every other title bar action is ignored.
            if (action == 2) {
                MainActivity.openMainActivity(mContext, false);
            }
        });
        //忘记密码
        item_one_txt.setOnClickListener(view -> {
            // Skips the dismiss once the activity is finishing; the navigation below still runs
            // either way.
            if (!isFinishing()) {
                bottomSheet.dismiss();
            }
            JumpUtils.startForwardActivity(mContext, ModifyPasswordActivity.class, null, false);
        });
        item_cancle_txt.setOnClickListener(view -> {
            if (!isFinishing()) {
                bottomSheet.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press so the default handling does not run; the user is
        // sent to MainActivity instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.openMainActivity(mContext, false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 账户
    @Override
    public String getAccount() {
        // Trimmed, so leading or trailing spaces never reach the caller.
        return inputLandAccount.getText().toString().trim();
    }

    // 密码
    @Override
    public String getPassword() {
        return inputLandPassword.getText().toString().trim();
    }

    // 账户监听
    private void setAccountLoginState(String text, String account) {
        // Disabled first so that every early return leaves it disabled. For example, 10 characters
        // after filtering keeps it off, exactly 11 turns it on, and a 12th character turns it off
        // again.
        loginInTxt.setEnabled(false);
        if (TextUtils.isEmpty(StringUtils.getFilterEmptySpaceString(text))) {
            return;
        }
        if (StringUtils.getFilterEmptySpaceString(text).length() != 11) {
            return;
        }
        loginInTxt.setEnabled(true);
    }

    @OnClick({R.id.login_type_txt, R.id.login_agreement_txt, R.id.login_in_txt, R.id.login_wx, R.id.login_qq
            , R.id.item_free_login_txt})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_type_txt:
                // Toggles the mode and rewrites the labels; in SMS mode item_free_login_txt is set
                // to an empty string.
                if (!isPassword) {
                    passwordLoginLayout.setVisibility(View.VISIBLE);
                    msgLoginTxt.setVisibility(View.GONE);
                    loginTypeTxt.setText("验证码登录");
                    itemFreeLoginTxt.setText("忘记密码");
                    loginInTxt.setText("登录");
                    isPassword = true;
                } else {
                    passwordLoginLayout.setVisibility(View.GONE);
                    msgLoginTxt.setVisibility(View.VISIBLE);
                    loginTypeTxt.setText("密码登录");
                    itemFreeLoginTxt.setText("");
                    loginInTxt.setText("获取短信验证码");
                    isPassword = false;
                }
                break;
            case R.id.login_agreement_txt://隐私协议
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://api.app.example/pages/privacyAgreement.html");
                bundle.putString("mTitle", "《蜂米用户协议》");
                JumpUtils.startForwardActivity(mContext, WebViewActivity.class, bundle, false);
                break;
            case R.id.login_in_txt://登录
                // Only the SMS branch is throttled. Taps at 5000 ms and 5600 ms give 600 < 1000,
                // so the toast shows and lastClickTime stays 5000; a tap at 6100 ms gives 1100 and
                // goes through. Password login has no such check here.
                if (!isPassword) {
                    if ((System.currentTimeMillis() - lastClickTime) < FAST_CLICK_DELAY_TIME) {
                        Toast.makeText(getApplicationContext(), "亲，你点击过快，稍后点击", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    // Requests a code with argument 1; ModifyPasswordActivity passes 2 for its own
                    // request.
                    presenter.getVerifyCode(1);
                } else presenter.passwordLogin();
                break;
            case R.id.login_wx://微信登录
                presenter.wxAutho(this);
                break;
            case R.id.login_qq://qq登录
                presenter.qqAutho();
                break;
            case R.id.item_free_login_txt://免费登录||忘记密码
                // In SMS mode this view leads to MainActivity without logging in; in password mode
                // it opens the bottom sheet with the forgot-password option.
                if (!isPassword) {
                    MainActivity.openMainActivity(mContext, false);
                } else bottomSheet.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown, so the presenter is released last.
        presenter.onDestroy();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_login;
    }
}
