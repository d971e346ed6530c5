/*
 * Shows a password entry box with a next button. The first tap switches the screen to a confirm
 * step: it clears the box, asks for the password again in the title and relabels the button 确认.
 * Later taps do nothing, and the entered digits are never read here.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ethanco.lib.PasswordInput;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;

public class SetWithDrawPasswordActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.input_password_title)
    AppCompatTextView inputPasswordTitle;
    @BindView(R.id.input_password_txt)
    PasswordInput inputPasswordTxt;
    @BindView(R.id.next_txt)
    AppCompatTextView nextTxt;

    /**
     * False during the first entry. The first tap sets it to true, and nothing sets it back.
     */
    private boolean isConfirm;

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_set_withdraw_password;
    }

    @Override
    protected void initView() {
        super.initView();
        // Passes 0 to setBoxMarge on the password input.
        inputPasswordTxt.setBoxMarge(0);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick(R.id.next_txt)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_txt:
                // Only the first tap changes state; once isConfirm is true, the button has no
                // effect.
                if (!isConfirm) {
                    inputPasswordTitle.setText("请再次填写以确认");
                    inputPasswordTxt.setPassword("");
                    nextTxt.setText("确认");
                    isConfirm = true;
                }
                break;
        }
    }
}
