/*
 * Screen where the user types an SMS code sent to a phone number passed in the "phone" intent
 * extra. The VerficationCode widget reports a finished code through onSucess. That stores the code
 * and asks the presenter to check it, and the presenter reads it back through verifaicationCode.
 * When the presenter reports success through onSuccessResult, the activity asks it to complete the
 * login.
 */
package com.peldetix.fengmi.mvp.view.activity.login;

import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.mvp.presenter.login.CheckVerificationPresenter;
import com.peldetix.fengmi.mvp.view.view.login.CheckVerificationView;
import com.peldetix.fengmi.widget.VerficationCode;

public class CheckVerificationActivity extends BaseActivity<CheckVerificationPresenter> implements CheckVerificationView, VerficationCode.OnInputListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.input_delivery_code)
    VerficationCode inputDeliveryCode;
    @BindView(R.id.sent_msg_phone_intro)
    AppCompatTextView sentMsgPhoneIntro;
    private String phoneStr;
    private String inputCodeStr;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_check_verfication;
    }

    @Override
    protected CheckVerificationPresenter createPresenter() {
        // The activity itself is passed as the presenter's context.
        return new CheckVerificationPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // If the extra is missing, phoneStr is null and the label below shows the text "null".
        phoneStr = getIntent().getStringExtra("phone");
        sentMsgPhoneIntro.setText("验证码已发送至\n" + "+86\t" + phoneStr);
    }

    @Override
    protected void initListener() {
        super.initListener();
        inputDeliveryCode.setOnInputListener(this);
    }

    @Override
    public void onInput() {
    }

    @Override
    public void onSucess(String string) {
        // The code must be stored before checkVerifyCode runs, because the presenter reads it back
        // through verifaicationCode.
        inputCodeStr = string;
        presenter.checkVerifyCode();
    }

    @Override
    public String verifaicationCode() {
        // Null until onSucess has fired at least once.
        return inputCodeStr;
    }

    @Override
    public String getPhoneNum() {
        return phoneStr;
    }

    @Override
    public void onSuccessResult() {
        presenter.verifyLogin();
    }
}
