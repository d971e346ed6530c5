/*
 * Runs a screen with a pull-to-refresh header, an image banner, a two-column ranking grid and a
 * two-tab pager driven by a MagicIndicator strip. initView sets up the refresh header, the year
 * subtitle and the grid. initListener makes each pull re-request the banner. initData requests the
 * banner, installs the pager adapter once and builds the tab navigator. Presenter results come
 * back through onSuccessRenderDota, which picks a path by bean type: banner beans refill imgeUrl
 * and restart the banner, and ranking beans replace the grid's data.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.PeripheryBannerBean;
import com.peldetix.fengmi.enity.RankingSortBean;
import com.peldetix.fengmi.mvp.presenter.periphery.HotListPresenter;
import com.peldetix.fengmi.mvp.view.activity.periphery.adapter.LimitedActivitiesPagerAdapter;
import com.peldetix.fengmi.mvp.view.activity.periphery.adapter.RankingSortAdapter;
import com.peldetix.fengmi.mvp.view.view.periphery.HotListView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.density.DensityUtils;
import com.peldetix.fengmi.utils.fresco.GlideImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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

public class HotListActivity extends BaseActivity<HotListPresenter> implements HotListView {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tab_groups)
    MagicIndicator tabGroups;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.recycler_ranking_sort)
    RecyclerView recycler_ranking_sort;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    private LimitedActivitiesPagerAdapter pagerAdapter;
    /**
     * Tab labels; getCount and getTitleView both read this array, so its length sets how many tabs
     * the indicator shows.
     */
    private String[] titles = new String[]{"热铺打卡", "超火评论"};
    /**
     * Holds the banner image URLs and is reused across refreshes rather than reallocated.
     */
    private List<String> imgeUrl = new ArrayList<>();
    private RankingSortAdapter mRankingSortAdapter;
    /**
     * Replaced wholesale by the list from the latest RankingSortBean; the cast in
     * onSuccessRenderDota needs getData to hand back an ArrayList at runtime.
     */
    private ArrayList<RankingSortBean.DataBean> list_ranking_sort = new ArrayList<>();
    private RankingSortBean mRankingSortBean;
    private int mCurrentYear;

    @Override
    protected HotListPresenter createPresenter() {
        return new HotListPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // The year is read once, when the view is set up, so the subtitle keeps that year for the
        // life of the screen.
        mCurrentYear = Calendar.getInstance().get(Calendar.YEAR);
        tv_subtitle.setText(mCurrentYear + "超热聚集");
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recycler_ranking_sort.setLayoutManager(manager);
        // The grid starts with no data; rows appear only when a ranking result calls setNewData.
        mRankingSortAdapter = new RankingSortAdapter(null);
        // A transparent decoration draws nothing visible and only adds 10dp of vertical spacing
        // between grid rows.
        recycler_ranking_sort.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.transparent))
                .gridVerticalSpacing(ScreenUtils.dp2PxInt(mContext, 10))
                .create());
        recycler_ranking_sort.setAdapter(mRankingSortAdapter);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // A pull re-requests only the banner; the header is closed by finishRefresh in
        // onSuccessRenderDota once a result arrives.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> presenter.getPeripheryBanner());
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getPeripheryBanner();
        // The null check keeps one adapter on the pager if initData runs again.
        if (pagerAdapter == null) {
            pagerAdapter = new LimitedActivitiesPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            // A limit of 2 exceeds the two tabs' needs, so neither page is destroyed when the user
            // switches between them.
            viewPager.setOffscreenPageLimit(2);
        }
        tabGroups.setBackgroundColor(0xFFFFFFFF);
        tabGroups.setBackgroundResource(R.color.transparent);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null titles array by reporting zero tabs.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);

                // One-shot hook: before the title's first draw it forces the width to 125dp and
                // removes itself so it runs once. Returning false cancels that frame, so the next
                // pass draws with the new width.
                ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        ViewGroup.LayoutParams layoutParams = simplePagerTitleView.getLayoutParams();
                        layoutParams.width = UIUtils.dip2px(125);
                        simplePagerTitleView.setLayoutParams(layoutParams);
                        simplePagerTitleView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;//不继续绘制
                    }
                };
                simplePagerTitleView.getViewTreeObserver().addOnPreDrawListener(listener);
                simplePagerTitleView.setNormalColor(Color.parseColor("#606060"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(DensityUtils.dp2px(6.0f));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects the matching page; swipe-driven changes reach
                        // the strip through ViewPagerHelper.bind below.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 20dp line instead of matching the title width. The
                // accelerate and decelerate interpolators move the line's two ends at different
                // rates, so it stretches mid-scroll.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ff4a42"));
                return indicator;
            }
        });
        tabGroups.setNavigator(commonNavigator);
        // Binding after setNavigator lets the pager's scroll and selection events move the
        // indicator.
        ViewPagerHelper.bind(tabGroups, viewPager);
    }

    @Override
    public void onSuccessRenderDota(Object data) {
        // Called for every result type, so any response ends the pull-to-refresh animation.
        smartRefreshLayout.finishRefresh();
        // The list is emptied on every result, before the type check, so a banner result never
        // appends to URLs from an earlier one.
        if (imgeUrl.size() > 0) {
            imgeUrl.clear();
        }
        if (data instanceof PeripheryBannerBean) {
            // Adds one URL per DataBean in order; for example, three beans give a three-slide
            // banner.
            for (PeripheryBannerBean.DataBean bean : ((PeripheryBannerBean) data).getData()) {
                imgeUrl.add(bean.getPic());
            }
            setBannerAdapter(imgeUrl);
        } else if (data instanceof RankingSortBean) {
            mRankingSortBean = (RankingSortBean) data;
            list_ranking_sort = (ArrayList<RankingSortBean.DataBean>) mRankingSortBean.getData();
            mRankingSortAdapter.setNewData(list_ranking_sort);
        }
    }

    @Override
    public String getShopid() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_hot_list;
    }

    /**
     * Applies a 20 px page margin, hides neighbouring items, loads the list, sets the Glide loader
     * and starts playback. Each banner result calls this again, so the settings and click listener
     * are reapplied on every refresh.
     */
    public void setBannerAdapter(List<String> list) {
        banner.setPageMargin(20);
        banner.isShowOutItem(false);
        banner.update(list);
        banner.setImageLoader(new GlideImageLoader(1));
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A click only writes a log line; position is not used.
                Log.e("OnBannerClick", "OnBannerClick");
            }
        });
    }


}
