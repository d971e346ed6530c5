/*
 * Screen that only supplies its layout resource and returns no presenter, so all its behaviour
 * comes from the base activity and that layout.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;

/**
 * FileName: BusinessCommentActivity
 */
public class BusinessCommentActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_business_comment;
    }
}
