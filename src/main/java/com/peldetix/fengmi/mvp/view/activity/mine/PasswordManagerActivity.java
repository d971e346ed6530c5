/*
 * Shows a screen with two withdrawal-password entries and opens either the modify screen or the
 * forgot-password screen; it needs no presenter, so createPresenter returns null.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.view.View;

import butterknife.OnClick;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.utils.skip.JumpUtils;

public class PasswordManagerActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.ac_password_manager;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.modify_withdraw_password, R.id.forget_withdraw_password})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; both branches start the next screen with null
        // extras, and any other id does nothing.
        switch (view.getId()) {
            case R.id.modify_withdraw_password:
                //修改提现密码
                JumpUtils.startForwardActivity(mActivity, SetWithDrawPasswordActivity.class, null, false);
                break;
            case R.id.forget_withdraw_password:
                //忘记提现密码
                JumpUtils.startForwardActivity(mActivity, ForgetWithdrawPasswordActivity.class, null, false);
                break;
        }
    }
}
