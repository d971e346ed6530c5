/*
 * Shows an orders screen: a title bar, a tab strip and a ViewPager of pages, all driven by one
 * array of seven status titles. initData builds the pager adapter from those titles once. It then
 * builds a navigator whose tab labels and underline come from the same array, and binds navigator
 * and pager so swiping and tapping stay in sync. The title bar reports its buttons to this
 * activity: right opens the order search screen and left closes this one.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.kongzue.dialog.v2.DialogSettings;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.OrderPagerAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.utils.skip.JumpUtils;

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
 * 订单
 */
public class OrderActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab_order_groups)
    MagicIndicator tabGroups;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Tab labels in page order. The array length sets both the tab count and the page count, so
     * entry i labels page i.
     */
    private String[] titles = {"全部", "待付款", "待配送", "配送中", "待自提", "待评价", "退货/退款"};
    private OrderPagerAdapter mAdapter;

    private CommonNavigator commonNavigator;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_order;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        // DialogSettings fields are static, so these values apply to dialogs shown anywhere in the
        // app after this runs, not just here.
        DialogSettings.use_blur = true;//开启毛玻璃功能
        DialogSettings.style = 2;
        DialogSettings.tip_theme= 1;
        DialogSettings.dialog_theme= 0;
    }

    protected void initData() {
        super.initData();
        // The guard keeps an existing adapter on a repeat call. The navigator below is still
        // rebuilt each time.
        if (mAdapter == null) {
            mAdapter = new OrderPagerAdapter(getSupportFragmentManager(), titles);
            pager.setAdapter(mAdapter);
            // A limit equal to the page count (7) keeps every page alive. Switching tabs then
            // never recreates a page, at the cost of holding all of them in memory.
            pager.setOffscreenPageLimit(titles.length);
        }
        tabGroups.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero tabs if titles is null, so the navigator shows an empty strip
                // instead of throwing.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // This title view blends from the normal to the selected colour as the pager
                // scrolls between pages.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#c0c0c0"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(ScreenUtils.sp2px(mContext,6));
                simplePagerTitleView.setText(titles[index]);
                // index is final so each tab's listener jumps to its own page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below (20 dp), whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//MODE_WRAP_CONTENT、MODE_MATCH_EDGE 和 MODE_EXACTLY
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The line's two ends move with different easing during a swipe, so the line
                // stretches and then shrinks.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // The colour is taken by page position modulo the list size, so with seven pages
                // page 5 reuses the first colour and page 6 the second (6 % 5 = 1).
                indicator.setColors(Color.parseColor("#ff4a42"),
                        Color.parseColor("#fcde64"), Color.parseColor("#73e8f4"),
                        Color.parseColor("#76b0ff"), Color.parseColor("#c683fe"));
                return indicator;
            }
        });
        tabGroups.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the line and title
        // colours track swipes.
        ViewPagerHelper.bind(tabGroups, pager);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Routes title bar button events to onClicked below.
        titleBar.setListener(this);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Other title bar actions are ignored.
        if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
            JumpUtils.startForwardActivity(mActivity, SearchOrderActivity.class, null, false);
        } else if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            finish();
        }
    }
}
