/*
 * Shows a paged ranking list for one talk, read from the intent's talk_id, with pull-to-refresh
 * and scroll-to-load-more. initData and both listeners all go through requestDota, which asks
 * TalkPresenter for the page chosen by getCurrentPage. The presenter answers through
 * onSuccessRenderDota from TalkView. The shared isRefresh flag must be set before each request,
 * because it decides both the page number sent and whether the result replaces or extends the
 * list.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.TalkRankBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.TalkPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.TalkRankAdapter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.TalkView;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;

/**
 * 话题排行榜
 */

public class TalkRankActivity extends BaseActivity<TalkPresenter> implements TalkView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private TalkRankAdapter mAdapter;
    /**
     * Last page requested. It starts at 0, so the first load, with isRefresh still false, asks for
     * page 1 and appends to the empty list.
     */
    private int currentPage;
    public boolean isRefresh;
    private String talkId;


    @Override
    protected TalkPresenter createPresenter() {
        return new TalkPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_talk_rank;
    }

    @Override
    protected void initView() {
        super.initView();
        talkId = getIntent().getStringExtra("talk_id");
        // The guard keeps a repeated initView from building a second adapter and registering the
        // listeners again.
        if (mAdapter == null) {
            mAdapter = new TalkRankAdapter(0, null, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(mAdapter);
            smartRefreshLayout.setOnRefreshListener(this);
            mAdapter.setLoadMoreView(new CustomLoadMoreView());
            mAdapter.setOnLoadMoreListener(this, recyclerView);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        requestDota();
    }

    public void requestDota() {
        presenter.getTalkTopUserList(talkId, getCurrentPage());
    }

    @Override
    public void onSuccessRenderDota(Object o) {
        // The refresh spinner is stopped on any reply, even one that is not a TalkRankBean.
        smartRefreshLayout.finishRefresh();
        if (o instanceof TalkRankBean) {
            TalkRankBean bean = (TalkRankBean) o;
            if (isRefresh) {
                mAdapter.setNewData(bean.getData().getRecords());
            } else {
                mAdapter.addData(bean.getData().getRecords());
            }
            // More loading stays enabled while the reported page count is greater than the page just
            // requested. For example, with pages 3 and page 2 requested, more can still load.
            if (bean.getData().getPages() > currentPage) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }


    /**
     * Each call moves currentPage, to 1 on refresh or one past the previous page otherwise, so it
     * must be called only once per request.
     */
    public int getCurrentPage() {
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage = currentPage + 1;
        }
        return currentPage;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the reply replace the adapter's data instead of appending to
        // it.
        isRefresh = true;
        requestDota();
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        requestDota();
    }
}
