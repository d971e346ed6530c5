/*
 * Shows four swipeable pages under a row of tab titles. A FollowPagerAdapter fills the ViewPager,
 * and a MagicIndicator with a CommonNavigator draws one title per entry in titles plus a sliding
 * underline. Tapping title i moves the pager to page i, and ViewPagerHelper feeds the pager's
 * scroll events back to the indicator so swipes move the tabs too. The titles are therefore read
 * as labels for the adapter's pages in the same order. No presenter is used.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.FollowPagerAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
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

public class FollowActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.tab_groups)
    MagicIndicator tabGroups;

    private CommonNavigator commonNavigator;

    private FollowPagerAdapter mAdapter;

    private String[] titles = new String[]{"我的圈子", "我的话题", "我的活动", "我的帖子"};

    @Override
    protected int getLayoutId() {
        return R.layout.ac_follow;
    }

    @Override
    protected void initData() {

        super.initData();

        // The null check keeps a repeated initData from replacing the adapter and its fragments.
        // An offscreen limit equal to the number of titles (4) keeps every other page alive, so
        // switching tabs does not recreate fragments.
        if (mAdapter == null) {
            mAdapter = new FollowPagerAdapter(getSupportFragmentManager());
            pager.setAdapter(mAdapter);
            pager.setOffscreenPageLimit(titles.length);
        }

        tabGroups.setBackgroundColor(Color.WHITE);

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count comes from titles, 4 entries, independently of the adapter's page
                // count.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends its text color from the normal gray to the
                // selected black as the pager scrolls toward its page.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#c0c0c0"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(DensityUtils.dp2px(6));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each listener keeps its own tab position; tapping the
                        // third title calls setCurrentItem(2).
                        pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws the line at the fixed 20dp width set below instead of
                // matching the title's width. The accelerate and decelerate interpolators move the
                // line's start and end at different rates, so it stretches during a swipe.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // Colors are picked by position modulo their count, so with 4 tabs and 5 colors,
                // tab i gets the i-th color. The line blends between neighbouring colors while
                // swiping.
                indicator.setColors(
                        Color.parseColor("#ff4a42")
                        , Color.parseColor("#fcde64")
                        , Color.parseColor("#73e8f4")
                        , Color.parseColor("#76b0ff")
                        , Color.parseColor("#c683fe")
                );
                return indicator;
            }
        });
        // setNavigator comes first because the page-change listener added by bind forwards each
        // scroll to the indicator's navigator.
        tabGroups.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabGroups, pager);
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
