/*
 * Shows the ac_verifyindentity layout. createPresenter returns null, so there is no presenter, and
 * no views or listeners are bound.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;

public class VerifyIdentityActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_verifyindentity;
    }
}
