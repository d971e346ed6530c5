/*
 * Tabbed favorites screen. A FragmentPagerAdapter maps positions 0, 1 and 2 to the news, post and
 * shop lists. bindTabs builds a MagicIndicator strip from the same titles array and ties it to the
 * pager. The titles array's length sets both the page count and the tab count, which keeps them in
 * step. bindTabs is static and package-visible, and CommentActivity also uses it for its own
 * titles and pager.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.fragment.mine.child.CollectionInformationFragment;
import com.peldetix.fengmi.mvp.view.fragment.mine.child.CollectionPostFragment;
import com.peldetix.fengmi.mvp.view.fragment.mine.child.CollectionShopFragment;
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
 * 我的收藏: collected news, circle posts and shops, one tab each.
 */
public class CollectionActivity extends BaseActivity {

    /**
     * Order must match getItem's positions; adding or removing a title changes the page count and
     * the tab count together.
     */
    private final String[] titles = {"资讯", "帖子", "商家"};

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
        titleBar.getCenterTextView().setText("我的收藏");
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new CollectionInformationFragment();
                }
                // Position 2, and any higher position, gets the shop list.
                return position == 1 ? new CollectionPostFragment() : new CollectionShopFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        // With a limit of 3 on each side of the current page, all three pages stay alive, so each
        // list is built once and not torn down when jumping between tabs.
        pager.setOffscreenPageLimit(titles.length);
        bindTabs(this, findViewById(R.id.tab_groups), pager, titles);
    }

    /**
     * The tab strip used by the app's tabbed "mine" screens: grey titles turning black when
     * selected, a short red line under the current one; tapping a title selects its page.
     */
    static void bindTabs(Context context, MagicIndicator tabGroups, ViewPager pager, String[] titles) {
        // White is the strip's background.
        tabGroups.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the normal colour to the selected
                // colour as the pager scrolls, so a title fades between grey and black during a
                // swipe.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#c0c0c0"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                titleView.setTextSize(DensityUtils.dp2px(6));
                titleView.setText(titles[index]);
                // The captured index makes a tap scroll the pager to that page; ViewPagerHelper
                // then moves the line.
                titleView.setOnClickListener(v -> pager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, whatever the
                // title's width, 2dp high with rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // An accelerating start edge and a decelerating end edge make the line stretch and
                // then catch up while swiping.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ff4a42"));
                return indicator;
            }
        });
        tabGroups.setNavigator(commonNavigator);
        // ViewPagerHelper forwards the pager's scroll and selection events to the strip; without
        // it, swipes would not move the line or recolour the titles.
        ViewPagerHelper.bind(tabGroups, pager);
    }
}
