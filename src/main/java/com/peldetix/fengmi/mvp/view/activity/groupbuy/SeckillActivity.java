/*
 * Shows a paged list of flash-sale items for the stored shop. Two tabs select sale type 1 or 2,
 * and the screen supports pull-to-refresh, load-more and a countdown to the sale's end. Each
 * request goes through getCurrentPage, which reads the shared isRefresh flag. When the flag is
 * true the page resets to 1; when false the page number goes up by one. Every trigger sets
 * isRefresh before it requests, and onSuccessRenderDota reads the same flag to decide whether to
 * replace or append the rows. A 20-record page is taken as the sign that more pages may follow.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.SeckillBean;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.mvp.presenter.groupbuy.SeckillPresenter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter.SeckillAdapter;
import com.peldetix.fengmi.mvp.view.view.groupbuy.SeckillView;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;
import com.peldetix.fengmi.widget.layoutmanager.FullyLinearLayoutManager;

/**
 * Function：限时秒杀
 */
public class SeckillActivity extends BaseActivity<SeckillPresenter> implements SeckillView, RadioGroup.OnCheckedChangeListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.seckill_recy)
    RecyclerView seckillRecy;
    @BindView(R.id.seckill_btn_one)
    AppCompatRadioButton seckillBtnOne;
    @BindView(R.id.seckill_btn_two)
    AppCompatRadioButton seckillBtnTwo;
    @BindView(R.id.seckill_tab_group)
    RadioGroup seckillTabGroup;
    @BindView(R.id.item_seckill_count_time)
    CountdownView itemSeckillCountTime;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private SeckillAdapter mAdapter;
    /**
     * 1 stands for the first tab and 2 for the second. It is sent with every list request.
     */
    private int mType = 1;
    /**
     * Set by each trigger before it requests, and read both by getCurrentPage and by
     * onSuccessRenderDota. The request and its result must therefore agree on this value.
     */
    public boolean isRefresh = true;
    /**
     * Starts at 0 and gets its first real value of 1 from the first getCurrentPage call.
     */
    private int currentPage;


    @Override
    protected SeckillPresenter createPresenter() {
        return new SeckillPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_seckill;
    }

    @Override
    protected boolean isAddViewStatus() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // The guard makes the list, paging and tab wiring run only once.
        if (mAdapter == null) {
            mAdapter = new SeckillAdapter(0, null);
            seckillRecy.setLayoutManager(new FullyLinearLayoutManager(mActivity));
            seckillRecy.setAdapter(mAdapter);
            mAdapter.setLoadMoreView(new CustomLoadMoreView());//加载更多
            mAdapter.setOnLoadMoreListener(this, seckillRecy);

            smartRefreshLayout.setOnRefreshListener(this);
            // The first tab is checked before the listener is attached. This keeps the initial
            // selection from firing a request; initData makes the first load instead.
            seckillTabGroup.check(R.id.seckill_btn_one);
            seckillTabGroup.setOnCheckedChangeListener(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // isRefresh starts as true, so the first load asks for page 1 of type 1.
        presenter.getSeckillList(getCurrentPage(), mType);
    }

    @Override
    protected void initListener() {
        super.initListener();
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // back button closes the page
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    public String getShopid() {
        ShopBean info = (ShopBean) AES256SerializableObject.readObject(mActivity, "nearshop_info");
        return info.getId();
    }

    @Override
    public void onSuccessRenderDota(SeckillBean bean) {
        smartRefreshLayout.finishRefresh();
        // A full page of 20 or more leaves load-more active, while fewer ends it. For example, 7
        // records stop paging. Exactly 20 on the last page leads to one more request, which comes
        // back short and then ends paging.
        if (bean.getData().getSeckillList().getRecords().size() >= 20) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }

        // Load-more results are appended after the current rows. Refresh and tab-switch results
        // replace all rows.
        if (!isRefresh) {
            mAdapter.addData(bean.getData().getSeckillList().getRecords());
        } else {
            mAdapter.setNewData(bean.getData().getSeckillList().getRecords());
        }

        // endTime is in seconds, so it is turned into milliseconds before the current time is
        // subtracted. For example, an end 90 seconds away starts a 90000 ms countdown.
        itemSeckillCountTime.start(bean.getData().getEndTime() * 1000L - System.currentTimeMillis());
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.seckill_btn_one:
                mType = 1;
                break;
            case R.id.seckill_btn_two:
                mType = 2;
                break;
            default:
                break;
        }
        // Switching tabs reloads from page 1 for the newly selected type.
        isRefresh = true;
        presenter.getSeckillList(getCurrentPage(), mType);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //刷新
        isRefresh = true;
        presenter.getSeckillList(getCurrentPage(), mType);
    }

    /**
     * 上拉加载更多回调
     */
    @Override
    public void onLoadMoreRequested() {
        //加载
        isRefresh = false;
        // With isRefresh false, getCurrentPage advances the page. If page 1 is showing, this
        // requests page 2.
        presenter.getSeckillList(getCurrentPage(), mType);
    }

    /**
     * 获取当前页
     */
    public int getCurrentPage() {
        // Each call changes currentPage, so it must be called exactly once per request. An extra
        // call would skip a page while loading more.
        if (!isRefresh) {  // 加载更多
            ++currentPage;
        } else {
            currentPage = 1;
        }
        return currentPage;
    }
}
