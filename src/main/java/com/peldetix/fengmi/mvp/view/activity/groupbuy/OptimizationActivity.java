/*
 * Loads a list of records for the current shop through OptimizationPresenter and shows them in a
 * pull-to-refresh list. initData starts the first load, and each pull gesture repeats the same
 * presenter call. getShopid gives the presenter the shop id from shared preferences.
 * onSuccessRenderDota receives the result, stops the refresh indicator, and swaps in the new
 * records. The adapter and layout manager are built on the first result and reused for every later
 * one.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.OptimizationBean;
import com.peldetix.fengmi.mvp.presenter.groupbuy.OptimizationPresenter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter.OptimizationAdapter;
import com.peldetix.fengmi.mvp.view.view.groupbuy.OptimizationView;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.widget.layoutmanager.FullyLinearLayoutManager;

/**
 * 优化
 */
public class OptimizationActivity extends BaseActivity<OptimizationPresenter> implements OptimizationView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.optimizatio_recy)
    RecyclerView optimizatioRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private OptimizationAdapter mAdapter;
    /**
     * Last shop id read from preferences; it is overwritten on every getShopid call.
     */
    private String shopId;


    @Override
    protected OptimizationPresenter createPresenter() {
        return new OptimizationPresenter(this);
    }


    @Override
    protected void initData() {
        super.initData();
        presenter.getOptimization();
    }

    @Override
    protected void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getOptimization();
            }
        });
    }

    @Override
    public String getShopid() {
        // Preferences are read on each call, so a changed "shopid" is used by the next request. An
        // empty string is returned when the key is absent.
        shopId = (String) SPUtils.get(mActivity, "shopid", "");
        return shopId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_optimization;
    }

    @Override
    public void onSuccessRenderDota(OptimizationBean bean) {
        // Ends the pull-to-refresh indicator before the list is rebuilt.
        smartRefreshLayout.finishRefresh();
        // The adapter is built only once, so a refresh reuses the same adapter and layout manager
        // instead of attaching new ones.
        if (mAdapter == null) {
            mAdapter = new OptimizationAdapter(0, null);
            optimizatioRecy.setLayoutManager(new FullyLinearLayoutManager(mContext));
            optimizatioRecy.setAdapter(mAdapter);
        }
        Log.e("optimizationBean", bean.getData().getRecords().size() + "");
        // setNewData replaces the whole list, so a refresh shows only the latest records and never
        // appends to the old ones.
        mAdapter.setNewData(bean.getData().getRecords());
    }
}
