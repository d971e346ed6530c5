/*
 * Three-step screen for setting or recovering a password: step one takes an 11-character phone
 * number, step two an SMS code, and step three the new password. Each step has its own layout
 * under one shared Next button. Text watchers set a per-step ready flag and mCurrentStep, and
 * setUILayout shows the current step's layout and enables the button from that step's flag.
 * onClick advances the step or, on step three, submits the code, phone number and password to
 * LoginPresenter. Presenter results return through onSuccessRenderData as fixed strings: one
 * starts a 60-second resend countdown, and the other shows a toast and closes the screen.
 */
package com.peldetix.fengmi.mvp.view.activity.login;

import android.support.v7.widget.AppCompatTextView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.mvp.presenter.login.LoginPresenter;
import com.peldetix.fengmi.mvp.view.view.login.LoginView;
import com.peldetix.fengmi.utils.regex.RegexUtils;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.dialog.VerificationDialog;
import com.peldetix.fengmi.widget.edit.ClearEditText;
import com.peldetix.fengmi.widget.edit.PasswordEditText;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ModifyPasswordActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.modify_title_txt)
    AppCompatTextView modifyTitleTxt;
    @BindView(R.id.input_account_txt)
    ClearEditText inputAccountTxt;
    @BindView(R.id.modify_get_verfication_code_txt)
    AppCompatTextView modifyGetVerficationCodeTxt;
    @BindView(R.id.input_verfication_code)
    ClearEditText inputVerficationCode;
    @BindView(R.id.item_next_btn)
    AppCompatTextView itemNextBtn;
    @BindView(R.id.step_one_txt)
    TextView stepOneTxt;
    @BindView(R.id.step_one_title)
    TextView stepOneTitle;
    @BindView(R.id.item_step_one_layout)
    QMUILinearLayout itemStepOneLayout;
    @BindView(R.id.step_two_txt)
    TextView stepTwoTxt;
    @BindView(R.id.step_two_title)
    TextView stepTwoTitle;
    @BindView(R.id.item_step_two_layout)
    QMUILinearLayout itemStepTwoLayout;
    @BindView(R.id.step_three_txt)
    TextView stepThreeTxt;
    @BindView(R.id.step_three_title)
    TextView stepThreeTitle;
    @BindView(R.id.input_land_account)
    PasswordEditText inputLandAccount;
    @BindView(R.id.item_step_three_layout)
    QMUILinearLayout itemStepThreeLayout;

    private Disposable mdDisposable;
    /**
     * Always 1, 2 or 3: the watchers set only those values, onClick increments only below 3, and
     * onKeyDown decrements only above 1.
     */
    private int mCurrentStep = 1;
    /**
     * Ready flags for steps one to three. They keep their values when the user goes back, so
     * returning to a step restores its button state.
     */
    private boolean mIsHavaTel;
    private boolean mIsHaveSmsCode;
    private boolean mIsHavePsw;
    /**
     * Read from the "type" extra, 0 when absent; 0 selects the 设置密码 title and any other value
     * selects 找回密码.
     */
    private int mType;//0设置密码 1找回密码
    private VerificationDialog dialog;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }


    @Override
    public String getAccount() {
        return inputAccountTxt.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public void onSuccessRenderData(Object o) {
        // Matches exact message strings; any other value is ignored.
        if (o.equals("获取验证码成功")) {
            countDown();
        } else if (o.equals("密码设置成功")) {
            showtoast("密码找回成功");
            finish();
        }
    }


    @Override
    protected void initView() {
        super.initView();
        mType = getIntent().getIntExtra("type", 0);
        dialog = new VerificationDialog(mActivity);
        if (mType == 0) {
            titleBar.getCenterTextView().setText("设置密码");
        } else {
            titleBar.getCenterTextView().setText("找回密码");
        }
        // Applied once here so the first step's layout shows before any input.
        setUILayout();
    }

    @Override
    protected void initListener() {
        super.initListener();
        inputAccountTxt.addTextChangedListener(new InputEdittextChange(new InputEdittextChange.InputCallBack() {
            @Override
            public void callBack(int max, String text) {
                setAccountLoginState(text);
            }
        }));
        inputVerficationCode.addTextChangedListener(new InputEdittextChange(new InputEdittextChange.InputCallBack() {
            @Override
            public void callBack(int max, String text) {
                setAccountLoginState2(text);
            }
        }));
        inputLandAccount.addTextChangedListener(new InputEdittextChange(new InputEdittextChange.InputCallBack() {
            @Override
            public void callBack(int max, String text) {
                setAccountLoginState3(text);
            }
        }));
    }

    /**
     * Every change disables Next first. Exactly 11 characters after filtering sets the flag and
     * sets mCurrentStep to 1, without calling setUILayout.
     */
    private void setAccountLoginState(String text) {
        itemNextBtn.setEnabled(false);
        mIsHavaTel = false;
        if (StringUtils.getFilterEmptySpaceString(text).length() != 11) {
            return;
        }
        itemNextBtn.setEnabled(true);
        mIsHavaTel = true;
        mCurrentStep = 1;
    }

    private void setAccountLoginState2(String text) {
        itemNextBtn.setEnabled(false);
        mIsHaveSmsCode = false;
        // Any non-empty text counts here, with no length or filter check; it sets mCurrentStep to
        // 2.
        if (text.length() == 0) {
            return;
        }
        itemNextBtn.setEnabled(true);
        mIsHaveSmsCode = true;
        mCurrentStep = 2;
    }

    private void setAccountLoginState3(String text) {
        itemNextBtn.setEnabled(false);
        mIsHavePsw = false;
        // The toast appears on each change that fails RegexUtils.ispsd, so it shows on every
        // keystroke until the text passes.
        if (!RegexUtils.ispsd(text)) {
            showtoast("为了账号安全,密码必须包含数字和字母");
            return;
        }
        itemNextBtn.setEnabled(true);
        mIsHavePsw = true;
        mCurrentStep = 3;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {   // 返回上一步
            // At step 1 the press falls through to the default handling. Above it, the step is
            // decremented and redrawn, and the press is consumed.
            if (mCurrentStep > 1) {
                mCurrentStep--;
                setUILayout();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setUILayout() {
        // Only the current step's marker views are enabled here; markers of steps already shown
        // stay enabled after going back. The button reads 下一步 on steps one and two and 确认 on step
        // three.
        switch (mCurrentStep) {
            case 1:
                stepOneTitle.setEnabled(true);
                stepOneTxt.setEnabled(true);
                itemStepOneLayout.setVisibility(View.VISIBLE);
                itemStepTwoLayout.setVisibility(View.GONE);
                itemStepThreeLayout.setVisibility(View.GONE);
                itemNextBtn.setText("下一步");
                itemNextBtn.setEnabled(mIsHavaTel);
                break;
            case 2:
                stepTwoTitle.setEnabled(true);
                stepTwoTxt.setEnabled(true);
                itemStepOneLayout.setVisibility(View.GONE);
                itemStepTwoLayout.setVisibility(View.VISIBLE);
                itemStepThreeLayout.setVisibility(View.GONE);
                itemNextBtn.setText("下一步");
                itemNextBtn.setEnabled(mIsHaveSmsCode);
                break;
            case 3:
                stepThreeTitle.setEnabled(true);
                stepThreeTxt.setEnabled(true);
                itemStepThreeLayout.setVisibility(View.VISIBLE);
                itemStepOneLayout.setVisibility(View.GONE);
                itemStepTwoLayout.setVisibility(View.GONE);
                itemNextBtn.setText("确认");
                itemNextBtn.setEnabled(mIsHavePsw);
                break;
        }
    }


    @OnClick({R.id.modify_get_verfication_code_txt, R.id.item_next_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modify_get_verfication_code_txt:
                // Requests a code with argument 2, unlike the 1 used by LoginActivity; the
                // countdown starts only when the presenter reports success.
                presenter.getVerifyCode(2);
                break;
            case R.id.item_next_btn:
                // On step three, a Next tap submits the verification code, phone number and new
                // password in that order. The step is not advanced, and the screen closes only on
                // the success message.
                if (mCurrentStep == 3) {
                    presenter.setPasswordByCode(inputVerficationCode.getText().toString().trim()
                            , inputAccountTxt.getText().toString().trim(), inputLandAccount.getText().toString().trim());
                }
                if (mCurrentStep < 3) {
                    mCurrentStep++;
                    setUILayout();
                }
                break;
            default:
                break;
        }
    }

    private void countDown() {
        // Disabled for the whole countdown, so another code cannot be requested until it
        // completes.
        modifyGetVerficationCodeTxt.setEnabled(false);
        // Emits 0 to 59 one second apart, starting immediately, so the label runs 60s, 59s and
        // down to 1s; on completion the button is re-enabled and its label restored. observeOn
        // moves the updates to the main thread because the interval ticks on RxJava's computation
        // scheduler.
        mdDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        if (modifyGetVerficationCodeTxt != null)
                            modifyGetVerficationCodeTxt.setText(60 - integer + "s");
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        modifyGetVerficationCodeTxt.setEnabled(true);
                        modifyGetVerficationCodeTxt.setText("获取验证码");
                    }
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mdDisposable != null) {
            // Disposing stops the pending ticks so the countdown no longer updates the views after
            // the screen is destroyed.
            mdDisposable.dispose();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_modify_password;
    }
}
