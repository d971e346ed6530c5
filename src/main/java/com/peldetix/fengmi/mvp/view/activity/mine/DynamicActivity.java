/*
 * Activity on BaseActivity that overrides only the layout and presenter hooks, returning 0 and
 * null.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;

public class DynamicActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


}
