/*
 * A two-tab screen of reviews for one store. openSelectedCommentActivity puts a StoreInfo in the
 * intent under the key "info", and initData reads it back from that same key, so the two keys must
 * stay equal. initData passes the StoreInfo to the pager adapter and builds a tab strip from the
 * titles array. Tapping a tab moves the ViewPager, and ViewPagerHelper.bind makes the indicator
 * follow swipes. initData uses pager and tabGroups directly, so both must be bound before it runs.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.SelectedCommentPagerAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.StoreInfo;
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
 * 类的介绍：精选点评
 */
public class SelectedCommentActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab_groups)
    MagicIndicator tabGroups;
    @BindView(R.id.pager)
    ViewPager pager;
    private SelectedCommentPagerAdapter pagerAdapter;
    private CommonNavigator commonNavigator;
    /**
     * getCount reads this array, so its length is the number of tabs. Tab i selects page i, so the
     * pager adapter needs a page for each title.
     */
    private String[] titles = new String[]{"精选", "全部"};

    @Override
    protected void initData() {
        super.initData();
        // If the activity was started without the extra, info is null, and it is passed to the
        // adapter without a check.
        StoreInfo info = (StoreInfo) getIntent().getSerializableExtra("info");

        // The null check means a second call to initData keeps the existing adapter and its
        // fragments instead of building new ones.
        if (pagerAdapter == null) {
            pagerAdapter = new SelectedCommentPagerAdapter(getSupportFragmentManager(), info);
            pager.setAdapter(pagerAdapter);
            // A limit of 2 keeps up to two pages alive on each side of the current page, so with
            // two tabs neither page is destroyed when the user swipes.
            pager.setOffscreenPageLimit(2);
        }

        tabGroups.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard makes an unset titles array show no tabs instead of throwing.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {

                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#c0c0c0"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                colorTransitionPagerTitleView.setTextSize(DensityUtils.dp2px(7));
                colorTransitionPagerTitleView.setText(titles[i]);
                // i is final so the lambda can capture it, and each title jumps the pager to its
                // own index.
                colorTransitionPagerTitleView.setOnClickListener(view -> pager.setCurrentItem(i));

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the width
                // of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                // The indicator picks its color from this list by page position and blends toward
                // the next one while scrolling, so with two tabs only the first two colors appear.
                indicator.setColors(Color.parseColor("#ff4a42"), Color.parseColor("#fcde64"), Color.parseColor("#73e8f4"), Color.parseColor("#76b0ff"), Color.parseColor("#c683fe"));

                return indicator;
            }
        });

        tabGroups.setNavigator(commonNavigator);
        // Binding after setNavigator lets the navigator just installed receive the pager's scroll
        // and selection events.
        ViewPagerHelper.bind(tabGroups, pager);
    }

    public static void openSelectedCommentActivity(Context mContext, StoreInfo shoInfo) {
        Intent intent = new Intent(mContext, SelectedCommentActivity.class);
        intent.putExtra("info",shoInfo);
        mContext.startActivity(intent);

    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_selected_comment;
    }

}
