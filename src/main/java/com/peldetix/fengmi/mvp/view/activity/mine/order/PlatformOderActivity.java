/*
 * Shows platform orders as eight swipeable pages under a tab strip. initView reads the "type"
 * extra, which getTypeCode exposes. initData creates the page adapter once and builds a tab
 * navigator linked to the pager both ways. Tapping a title moves the pager, and ViewPagerHelper
 * passes pager scrolling back to the tab strip.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.PlatformOrderPagerAdapter;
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
 * 平台订单页面
 *
 */

public class PlatformOderActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab_order_groups)
    MagicIndicator tabGroups;
    @BindView(R.id.pager)
    ViewPager pager;
    private PlatformOrderPagerAdapter mAdapter;
    /**
     * The tab labels. Their count sets the number of pages, tabs and offscreen pages, so adding a
     * label changes all three together.
     */
    private String[] titles = new String[]{"全部", "待付款", "待成团", "待出库", "配送中", "待自提", "已完成", "退货/款"};
    private CommonNavigator commonNavigator;
    /**
     * Read from the "type" extra; 0 when absent.
     */
    private int typeCode;

    @Override
    protected void initView() {
        super.initView();
        typeCode = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_platform_order;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; nothing in this activity calls one.
        return null;
    }

    @Override
    protected void initData() {
        super.initData();

        // The adapter is created only once, even if initData runs again.
        if (mAdapter == null) {
            mAdapter = new PlatformOrderPagerAdapter(getSupportFragmentManager(), titles);
            pager.setAdapter(mAdapter);
            // An offscreen limit equal to the page count (8) keeps every page alive once created,
            // so switching tabs does not rebuild a page.
            pager.setOffscreenPageLimit(titles.length);
        }
        tabGroups.setBackgroundColor(Color.WHITE);
        // Unlike the adapter, the navigator is rebuilt and reattached on every initData call.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 if the label array is null, so the navigator shows no tabs instead of
                // failing.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // The title colour moves between grey when unselected and black when selected as
                // the pager is swiped.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#c0c0c0"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                colorTransitionPagerTitleView.setTextSize(DensityUtils.dp2px(5));
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of fixed width, 20dp, under the selected title
                // whatever the title's width. It is 2dp tall with 2dp rounded corners.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The accelerating start edge and the decelerating end edge make the line stretch
                // and then settle as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // The line colour is picked from these five by tab position, cycling. Index 5
                // wraps back to the first colour.
                indicator.setColors(Color.parseColor("#ff4a42"), Color.parseColor("#fcde64"), Color.parseColor("#73e8f4"), Color.parseColor("#76b0ff"), Color.parseColor("#c683fe"));
                return indicator;
            }
        });
        tabGroups.setNavigator(commonNavigator);
        //设置viewpager
        ViewPagerHelper.bind(tabGroups, pager);
    }

    /**
     * Gives the "type" value read in initView; 0 if the intent had none.
     */
    public int getTypeCode() {
        return typeCode;
    }
}
