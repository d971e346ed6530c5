/*
 * A search-orders screen that shows its layout with dark status-bar text and closes when the back
 * view is tapped. It has no presenter and loads no data here.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;

/**
 * 搜索订单页面
 *
 */

public class SearchOrderActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.search_recy)
    RecyclerView searchRecy;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is set on the bar before the base class's own immersion setup runs.
        ImmersionBar.with(this).statusBarDarkFont(true);
        super.initImmersionBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_search_order;
    }

    /**
     * Only the back view is handled, and a tap on it finishes the activity.
     */
    @OnClick({R.id.left_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
        }
    }
}
