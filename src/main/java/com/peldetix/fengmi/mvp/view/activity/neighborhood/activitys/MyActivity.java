/*
 * Shows the current user's talks (type 0) or activities (any other type) in one list with
 * pull-to-refresh and paging. initView stores the type in presenter.mFromType and sets the title.
 * initListener then builds the matching adapter and refresh header, which relies on mFromType
 * already being set. The presenter fills the list through setMinTalkAdapter or setMineAcAdapter
 * and reports the last page through setTalkIsEnd or setIsEnd. A refresh clears the load-more flag
 * and reloads. Scrolling to the end sets the flag and advances the page.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ActivitysDataBean;
import com.peldetix.fengmi.enity.TalkAllBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.MineAcPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.ActivitysListAdapter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.MinTalkAdapter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.MineAcView;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;

import java.util.ArrayList;

/**
 * 功能： 我的活动/我的话题
 */

public class MyActivity extends BaseActivity<MineAcPresenter> implements MineAcView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_mine_ac)
    RecyclerView recycler_mine_ac;
    private TextView tv_title;

    private ActivitysListAdapter mActivitysListAdapter;
    private MinTalkAdapter minTalkAdapter;
    private View emptyView;

    public static void openMyActivity(Context context, int type){
        Intent intent = new Intent(context, MyActivity.class);
        intent.putExtra(Constans.type,type);
        context.startActivity(intent);
    }
    @Override
    protected MineAcPresenter createPresenter() {
        return new MineAcPresenter(mContext);
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title = titleBar.getCenterTextView();
        presenter.mFromType = getIntent().getIntExtra(Constans.type, 0);
        // Type 0 titles the screen as my talks, and every other value as my activities.
        tv_title.setText(presenter.mFromType == 0?"我的话题":"我的活动");
    }
    @Override
    protected void initListener() {
        super.initListener();
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        // Reads mFromType, so initView must already have stored the type.
        initRecycelerViewSetting();
        // A refresh clears the load-more flag so the reply counts as a first page, then reloads
        // through initData.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.mLoadMore = false;
            initData();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.initData();
    }

    private void initRecycelerViewSetting() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recycler_mine_ac.setLayoutManager(manager);
            // Only one adapter is built per call. Talks get a 0.5 dp divider and MinTalkAdapter.
            // Other types get a 10 dp gap and ActivitysListAdapter in mode 3.
            if (presenter.mFromType == 0){
                recycler_mine_ac.addItemDecoration(new RecyclerViewItemDecoration.Builder(mActivity)
                        .color(getResources().getColor(R.color.color_E6E6E6))
                        .thickness((int) ScreenUtils.dp2Px(mActivity, 0.5f))
                        .create());
            minTalkAdapter = new MinTalkAdapter(null);
                minTalkAdapter.setLoadMoreView(new CustomLoadMoreView());
            recycler_mine_ac.setAdapter(minTalkAdapter);
            minTalkAdapter.setOnLoadMoreListener(this);
        }else {
                recycler_mine_ac.addItemDecoration(new RecyclerViewItemDecoration.Builder(mActivity)
                        .color(getResources().getColor(R.color.color_E6E6E6))
                        .thickness((int) ScreenUtils.dp2Px(mActivity,10))
                        .create());
            mActivitysListAdapter = new ActivitysListAdapter(null,3,this);
                mActivitysListAdapter.setLoadMoreView(new CustomLoadMoreView());
            recycler_mine_ac.setAdapter(mActivitysListAdapter);
            mActivitysListAdapter.setOnLoadMoreListener(this);
        }
        // A single empty view, attached to whichever adapter exists when a page comes back with no
        // rows.
        emptyView = getLayoutInflater().inflate(
                R.layout.layout_empty_view, null);
    }

    @Override
    public void setMineAcAdapter(ArrayList<ActivitysDataBean.DataBean.RecordsBean> list) {
        // Stops the refresh animation whether or not any rows came back.
        smartRefreshLayout.finishRefresh();
        if (list.size() == 0){
            mActivitysListAdapter.setEmptyView(emptyView);
        }
        // setNewData replaces everything the activity adapter shows with this list.
        mActivitysListAdapter.setNewData(list);
    }

    @Override
    public void setMinTalkAdapter(ArrayList<TalkAllBean.DataBean.RecordsBean> list) {
        smartRefreshLayout.finishRefresh();
        if (list.size() == 0){
            minTalkAdapter.setEmptyView(emptyView);
        }
        // Replaces the talk adapter's data with this list after the same empty check.
        minTalkAdapter.setNewData(list);
    }

    /**
     * Drives only the activity adapter. The talk list's end state comes through setTalkIsEnd.
     */
    @Override
    public void setIsEnd(boolean isEnd) {
        if (isEnd){
            mActivitysListAdapter.loadMoreEnd();
        }else {
            mActivitysListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void setTalkIsEnd(boolean isEnd) {
        if (isEnd){
            minTalkAdapter.loadMoreEnd();
        }else {
            minTalkAdapter.loadMoreComplete();
        }
    }

    /**
     * Serves both adapters. It updates the flag and the page number before requesting the next
     * page through initData.
     */
    @Override
    public void onLoadMoreRequested() {
        presenter.mLoadMore = true;
        presenter.mCurrentPage++;
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my;
    }
}
