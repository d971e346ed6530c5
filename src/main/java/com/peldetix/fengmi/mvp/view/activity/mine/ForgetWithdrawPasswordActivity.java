/*
 * Screen that shows the ac_forget_withdraw_password layout; it creates no presenter and defines no
 * view bindings or click handling of its own.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;

public class ForgetWithdrawPasswordActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.ac_forget_withdraw_password;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


}
