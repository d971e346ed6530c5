/*
 * Shows a two-tab messages screen: a ViewPager filled by MessagePagerAdapter, with a
 * MagicIndicator tab strip above it. initData creates the pager adapter once. It then builds a
 * CommonNavigator whose adapter turns each entry of titles into a clickable tab and draws a
 * sliding line under the current tab. ViewPagerHelper.bind at the end ties the strip to the pager,
 * so swipes move the tabs and tab clicks move the pager. The tab count comes from titles, so the
 * pager adapter has to supply the same number of pages for the two to stay in step.
 */
package com.peldetix.fengmi.mvp.view.activity.information;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.activity.information.adaper.MessagePagerAdapter;
import com.peldetix.fengmi.utils.density.DensityUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 消息相关页面
 */
public class NewsMessageActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab_groups)
    MagicIndicator tabGroups;
    @BindView(R.id.pager)
    ViewPager pager;

    private MessagePagerAdapter mAdapter;
    private CommonNavigator commonNavigator;

    /**
     * These are the tab labels; their count sets both the navigator's tab count and the pager's
     * offscreen limit.
     */
    private String[] titles = {"我的评论", "收到的消息"};


    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, since this activity issues no requests itself and only hosts the
        // pages.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // Reuses the ac_collection layout, which must hold views with the ids titleBar, tab_groups
        // and pager for the binding to succeed.
        return R.layout.ac_collection;
    }

    @Override
    protected void initData() {
        super.initData();
        titleBar.getCenterTextView().setText("我的消息");

        // Guard so that a repeated initData call doesn't replace the adapter and the fragments it
        // already created.
        if (mAdapter == null) {
            mAdapter = new MessagePagerAdapter(getSupportFragmentManager());
            pager.setAdapter(mAdapter);
            // Keeping as many offscreen pages as there are tabs (2 here) keeps every page alive,
            // so switching tabs doesn't rebuild the other page.
            pager.setOffscreenPageLimit(titles.length);
        }
        tabGroups.setBackgroundColor(Color.WHITE);

        // A fresh navigator is built on each call and replaces any earlier one on the strip.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check yields an empty strip rather than a crash if titles is ever null.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The color-transition title blends from the grey normal color to the black
                // selected color as the pager scrolls between tabs.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#c0c0c0"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(DensityUtils.sp2px(6));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each tab's listener keeps its own position; tapping
                        // the second tab selects page 1.
                        pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed 20dp width set below instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // An accelerating start edge and a decelerating end edge make the line stretch and
                // then shrink as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // With several colors, the indicator blends between the colors picked for the
                // pages it moves between.
                indicator.setColors(Color.parseColor("#ff4a42"), Color.parseColor("#fcde64"),
                        Color.parseColor("#73e8f4"), Color.parseColor("#76b0ff"), Color.parseColor("#c683fe"));
                return indicator;
            }
        });
        tabGroups.setNavigator(commonNavigator);
        // Binding after setNavigator lets the pager's scroll callbacks drive the strip's
        // animation.
        ViewPagerHelper.bind(tabGroups, pager);
    }


}
