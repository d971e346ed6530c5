/*
 * Shows four swipeable pages under a tab bar, labelled in titles as all, pending, formed and
 * failed. initData wires a fragment pager adapter to the ViewPager. It then builds a
 * CommonNavigator whose tab count and labels come from titles, and binds the MagicIndicator to the
 * pager so swipes and taps stay in step. There is no presenter; each page's content comes from the
 * pager adapter.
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
import com.peldetix.fengmi.adapter.AssemblePagerAdapter;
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

/**
 * describe: 我的拼团
 */
public class AssembleActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab_groups)
    MagicIndicator tabGroups;
    @BindView(R.id.pager)
    ViewPager pager;
    private AssemblePagerAdapter mAdapter;
    /**
     * Tab labels in page order. The length sets the navigator's tab count, so it must match the
     * number of pages the pager adapter supplies.
     */
    private String[] titles = new String[]{"全部", "待成团", "已成团", "拼团失败"};
    private CommonNavigator commonNavigator;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_assemble;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // Creating the adapter only once stops a repeat initData from replacing the fragments
        // already attached to the pager.
        if (mAdapter == null) {
            mAdapter = new AssemblePagerAdapter(getSupportFragmentManager());
            pager.setAdapter(mAdapter);
            // A limit of 3 keeps up to three pages on each side of the current one alive, so with
            // four pages none is destroyed when switching tabs.
            pager.setOffscreenPageLimit(3);
        }
        tabGroups.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 tabs if titles is null.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#c0c0c0"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(DensityUtils.dp2px(6));
                simplePagerTitleView.setText(titles[index]);
                // Tapping a tab moves the pager to that tab's own index, captured for each title
                // view.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // The line colour is picked by tab position from this list and blended between
                // neighbours while swiping.
                indicator.setColors(Color.parseColor("#ff4a42"), Color.parseColor("#fcde64"), Color.parseColor("#73e8f4"), Color.parseColor("#76b0ff"), Color.parseColor("#c683fe"));
                return indicator;
            }

        });
        tabGroups.setNavigator(commonNavigator);
        // Links the pager's scroll and page-change callbacks to the indicator; without it, the
        // tabs would not follow swipes.
        ViewPagerHelper.bind(tabGroups, pager);
    }
}
