/*
 * Shows a screen of three coupon tabs over a swipeable pager, with a coloured line under the
 * selected tab. The pager gets a fragment adapter, and a MagicIndicator navigator builds one title
 * per entry in titles plus a sliding line indicator. Tapping a title moves the pager to that page.
 * ViewPagerHelper then keeps the indicator following the pager's swipes.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.DiscountCouponPagerAdapter;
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

/**
 * @describe(抵用券 )
 */
public class DiscountCouponActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab_groups)
    MagicIndicator tabGroups;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Created once and kept, so a repeated initData reuses the adapter already attached to the
     * pager.
     */
    private DiscountCouponPagerAdapter mAdapter;
    private CommonNavigator commonNavigator;
    /**
     * The tab count comes from this array, not from the adapter, so its length must match the
     * adapter's page count or a tab will point at a page that does not exist.
     */
    private String[] titles = new String[]{"未使用(10)", "使用记录", "已过期"};

    @Override
    protected int getLayoutId() {
        return R.layout.ac_discount_coupon;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();

        // The guard keeps a second initData call from stacking a fresh fragment adapter over the
        // existing pages.
        if (mAdapter == null) {
            mAdapter = new DiscountCouponPagerAdapter(getSupportFragmentManager());
            pager.setAdapter(mAdapter);
            // With a limit of 3, up to three pages on each side of the current one stay created
            // instead of being torn down, so all three tabs keep their fragments while the user
            // swipes.
            pager.setOffscreenPageLimit(3);
        }
        tabGroups.setBackgroundColor(Color.WHITE);
        // Unlike the adapter, the navigator is rebuilt on every initData call and replaces the
        // previous one on tabGroups.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check only matters if titles is cleared, which gives an empty tab
                // strip; as initialised the count is 3.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // a swipe moves between tabs.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#c0c0c0"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(DensityUtils.dp2px(6));
                simplePagerTitleView.setText(titles[index]);
                // index is final so each listener keeps its own tab position; a tap on tab 2 calls
                // setCurrentItem(2).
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
                // MODE_EXACTLY draws the line at the fixed width set below, 20dp, rather than
                // matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ff4a42"),
                        Color.parseColor("#fcde64"),
                        Color.parseColor("#73e8f4"),
                        Color.parseColor("#76b0ff"),
                        Color.parseColor("#c683fe"));
                return indicator;
            }
        });
        // The navigator must be set before the bind below, because the bound pager callbacks are
        // passed on to whatever navigator the indicator holds.
        tabGroups.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabGroups, pager);
    }
}
