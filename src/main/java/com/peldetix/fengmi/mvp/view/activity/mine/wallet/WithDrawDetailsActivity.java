/*
 * Shows one withdrawal from the Serializable "WithdrawalDetail" extra: the amount with a leading
 * minus and the creation time formatted as "yyyy-MM-dd HH:mm:ss". It sends no request, so
 * createPresenter returns null.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet;

import android.widget.TextView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.WithdrawalDetail;
import com.peldetix.fengmi.utils.date.DateTimeUtils;

/**
 * One withdrawal: amount and time, from the "WithdrawalDetail" extra that WithdrawalAdapter puts.
 */
public class WithDrawDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_withdraw_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText("提现详情");
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The extra must be present when initView runs. createTime is multiplied by 1000L to get
        // milliseconds, so 60 becomes 60000, and the long literal keeps that product in long
        // arithmetic.
        WithdrawalDetail detail = (WithdrawalDetail) getIntent().getSerializableExtra("WithdrawalDetail");
        ((TextView) findViewById(R.id.tvPrice)).setText("-" + detail.getPrice());
        // createTime is in seconds.
        ((TextView) findViewById(R.id.tvTime)).setText(DateTimeUtils.longTime2StringDate13(detail.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
    }
}
