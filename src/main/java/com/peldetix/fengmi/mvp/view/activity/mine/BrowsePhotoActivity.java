/*
 * Screen with a fixed layout and no presenter; it adds no logic of its own beyond what
 * BaseActivity does with these two values.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;

/**
 * describe: 浏览图片界面
 */
public class BrowsePhotoActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.ac_browser_photo;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
    }
}
