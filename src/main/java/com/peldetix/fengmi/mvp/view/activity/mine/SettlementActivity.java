/*
 * Inflates ac_settlement and binds only its title bar. createPresenter returns null, so this
 * screen has no presenter.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;

public class SettlementActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_settlement;
    }
}
