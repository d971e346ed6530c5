/*
 * Reviews screen that reuses the favorites layout and CollectionActivity.bindTabs. Each pager
 * position builds a CommentFragment that carries its position as the "index" argument, so one
 * fragment class serves both the all list and the photos-only list.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.fragment.mine.child.CommentFragment;

/**
 * 我的点评: the user's reviews, all of them (index 0) or only those with photos (index 1).
 */
public class CommentActivity extends BaseActivity {

    private final String[] titles = {"全部", "有图"};

    @Override
    protected int getLayoutId() {
        return R.layout.ac_collection;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText("我的点评");
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                CommentFragment fragment = new CommentFragment();
                Bundle bundle = new Bundle();
                // The position doubles as the list kind: 0 for 全部 and 1 for 有图, in the order of
                // titles.
                bundle.putInt("index", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        // Both pages stay alive, so switching tabs does not rebuild either list.
        pager.setOffscreenPageLimit(titles.length);
        CollectionActivity.bindTabs(this, findViewById(R.id.tab_groups), pager, titles);
    }
}
