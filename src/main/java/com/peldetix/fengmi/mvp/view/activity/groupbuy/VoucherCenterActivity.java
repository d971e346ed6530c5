/*
 * Shows a voucher center with two tabs, shop vouchers and platform-wide vouchers, over a
 * ViewPager. The static opener starts the screen, and getLayoutId supplies its layout. initData
 * reads the stored shop id and attaches the pager adapter once. It then builds a MagicIndicator
 * navigator whose tab titles and gradient line indicator follow the pager. No presenter is used.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.VoucherCenterPagerAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.utils.density.DensityUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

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
 * des:代金券中心
 */
public class VoucherCenterActivity extends BaseActivity {
    /**
     * The three view fields are filled by the companion binding class from the ids in
     * ac_vocher_center.
     */
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab_groups)
    MagicIndicator tabGroups;
    @BindView(R.id.pager)
    ViewPager pager;

    private CommonNavigator commonNavigator;

    /**
     * Tab labels; the position of each label is also the pager page that a tap on it selects.
     */
    private String[] titles = {"商家券", "平台通用券"};

    /**
     * Read from shared preferences in initData; empty string when no shop id has been saved.
     */
    public String shopId;
    private VoucherCenterPagerAdapter mAdapter;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void openVoucherCenterActivity(Context context) {
        Intent intent = new Intent(context, VoucherCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_vocher_center;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because the screen has no presenter.
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        shopId = (String) SPUtils.get(mContext, Constans.shopId, "");
        // The null check stops a repeated initData call from replacing the adapter and resetting
        // the pager.
        if (mAdapter == null) {
            mAdapter = new VoucherCenterPagerAdapter(getSupportFragmentManager());
            pager.setAdapter(mAdapter);
            // A limit of 2 keeps up to two pages on each side alive, so with two tabs both
            // fragments stay in memory when switching.
            pager.setOffscreenPageLimit(2);
        }
        tabGroups.setBackgroundColor(Color.WHITE);


        // A new navigator is built on each call and replaces the previous one on the indicator
        // below.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, so it is 2 here; the null guard yields no tabs
                // instead of a crash.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // This title view blends from the normal grey to the selected black while the
                // pager is swiped.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#c0c0c0"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(DensityUtils.dp2px(6.0f));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured index sends the pager straight to the tapped tab.
                        pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY fixes the line at the 20dp width set below, rather than matching
                // each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // Accelerating the start edge and decelerating the end edge makes the line stretch
                // and then shrink while moving between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // The indicator takes colour position % 5 and blends it toward colour (position +
                // 1) % 5 as the swipe offset grows, so with only two tabs just the first two
                // colours appear.
                indicator.setColors(
                        Color.parseColor("#ff4a42"),
                        Color.parseColor("#fcde64"),
                        Color.parseColor("#73e8f4"),
                        Color.parseColor("#76b0ff"),
                        Color.parseColor("#c683fe")
                );
                return indicator;
            }
        });

        tabGroups.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection events to the indicator, so swipes and tab
        // taps stay in step.
        ViewPagerHelper.bind(tabGroups, pager);
    }


}
