package com.peldetix.fengmi.mvp.view.activity.mine;

import android.view.View;

import butterknife.OnClick;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.utils.skip.JumpUtils;

/**
 * First step of adding a bank card (layout only, no endpoint); "next" goes on to the card holder's
 * details.
 */
public class AddBankCardActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_bank_card;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.next_txt)
    public void onClick(View view) {
        JumpUtils.startForwardActivity(mActivity, AddUserInfoActivity.class, null, true);
    }
}
