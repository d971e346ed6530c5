/*
 * Screen for binding a phone number by SMS verification code. Two text watchers re-check both
 * inputs on every edit, and enable the send-code button and the confirm button in stages. Button
 * clicks are passed to the presenter, which can read the current trimmed inputs through
 * getPhoneNum and verifaicationCode. After a code is sent, onScuccessVerifyCode creates a
 * countdown on the send-code button, and onDestroy releases it.
 */
package com.peldetix.fengmi.mvp.view.activity.login;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.mvp.presenter.login.BindPhonePresenter;
import com.peldetix.fengmi.mvp.view.view.login.BindPhoneView;
import com.peldetix.fengmi.utils.countdown.CountDownUtils;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.edit.ClearEditText;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.input_land_account)
    ClearEditText inputLandAccount;
    @BindView(R.id.input_verfication_code)
    ClearEditText inputVerficationCode;
    @BindView(R.id.bind_get_verfication_code_txt)
    AppCompatTextView bindGetVerficationCodeTxt;
    @BindView(R.id.confirm_txt)
    AppCompatTextView confirmTxt;
    private CountDownUtils countDownUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bind_phone;
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(mContext);
    }

    private String inputLandAccountStr;
    private String inputVerficationCodeStr;

    @Override
    protected void initData() {
        super.initData();
        // Each watcher passes its own new text together with the other field's current trimmed
        // text, so an edit in either field re-checks both.
        inputLandAccount.addTextChangedListener(new InputEdittextChange((count, content) -> {
            setAccountLoginState(content,  inputVerficationCode.getText().toString().trim());
        }));
        inputVerficationCode.addTextChangedListener(new InputEdittextChange((count, content) -> {
            setAccountLoginState(inputLandAccount.getText().toString().trim(), content);
        }));
    }

    /**
     * Disables both buttons first, then enables them step by step. The send-code button needs a
     * filtered phone string of exactly 11 characters, and confirm also needs a non-empty code. For
     * example, a 10-character number leaves both buttons off.
     */
    private void setAccountLoginState(String countryNumber,  String verficationCode) {
        confirmTxt.setEnabled(false);
        bindGetVerficationCodeTxt.setEnabled(false);
        // The string is filtered before both the emptiness check and the length check, so the
        // 11-character rule applies to the filtered text.
        if (TextUtils.isEmpty(StringUtils.getFilterEmptySpaceString(countryNumber))) {
            return;
        }
        if (StringUtils.getFilterEmptySpaceString(countryNumber).length() != 11) {
            return;
        }
        bindGetVerficationCodeTxt.setEnabled(true);
        if (TextUtils.isEmpty(StringUtils.getFilterEmptySpaceString(verficationCode))) {
            return;
        }
        confirmTxt.setEnabled(true);
    }


    @Override
    public String verifaicationCode() {
        return inputVerficationCode.getText().toString().trim();
    }

    @Override
    public String getPhoneNum() {
        return inputLandAccount.getText().toString().trim();
    }

    @Override
    public void onScuccessVerifyCode() {
        // A new countdown is bound to the send-code button on every successful request, replacing
        // the reference to the previous one.
        countDownUtils = new CountDownUtils(bindGetVerficationCodeTxt);
    }

    @OnClick({R.id.confirm_txt, R.id.bind_get_verfication_code_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_get_verfication_code_txt:
                // The presenter handles both the request and the validation; this method only
                // picks the action by view id.
                presenter.getVerifyCode();
                break;
            case R.id.confirm_txt:
                presenter.bindPhoneNumber();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only created once a verification code was requested
        if (countDownUtils != null) {
            countDownUtils.ondestory();
            countDownUtils = null;
        }
    }
}
