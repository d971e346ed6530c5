package com.peldetix.fengmi.mvp.view.activity.mine;

import android.view.View;

import butterknife.OnClick;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;

/**
 * Card holder's details for a new bank card (layout only, no endpoint); "next" closes it.
 */
public class AddUserInfoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_user_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.next_txt)
    public void onClick(View view) {
        finish();
    }
}
