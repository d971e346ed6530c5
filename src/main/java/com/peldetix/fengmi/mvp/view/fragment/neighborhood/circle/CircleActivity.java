/*
 * openCircleActivity starts the activity from any context. initView then titles the page, wires
 * the back arrow to finish(), and places CircleFragment in relative_fragment.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

/**
 * Hosts CircleFragment (动态/热门/附近) on its own, under a back arrow and the page title.
 */
public class CircleActivity extends BaseActivity {

    public static void openCircleActivity(Context context) {
        context.startActivity(new Intent(context, CircleActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_circle;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter of its own.
        return null;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Paints the status bar white after the base setup.
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_page_title)).setText("邻里圈子");
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        // After a recreation the fragment manager restores the earlier CircleFragment, so adding
        // only when the container is empty avoids a second copy stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.relative_fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.relative_fragment, new CircleFragment()).commitAllowingStateLoss();
        }
    }
}
