/*
 * Lists the circles a given user has joined, paged with pull-to-refresh and load-more, and opens a
 * circle's home screen when a row is tapped. The user id arrives as an intent extra set by
 * openUserCircleListActivity and is read in initData before the first request. isRefresh and
 * currentPage are shared by getCurrentPage, the refresh callbacks and showUI: refreshData sets
 * isRefresh before asking for page 1, load-more clears it, and showUI clears or appends to match.
 * initListener uses mAdapter, so it depends on initView having created it.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.userjoin;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CircleBean;
import com.peldetix.fengmi.enity.MineCircle;
import com.peldetix.fengmi.mvp.presenter.nearby.CirclePresenter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.home.CircleHomeActivity;
import com.peldetix.fengmi.mvp.view.view.CircleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户加入的圈子
 */

public class UserCircleListActivity extends BaseActivity<CirclePresenter> implements CircleView {
    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    private int currentPage;
    public boolean isRefresh;
    /**
     * Read from the intent in initData; if the extra is absent, it is 0.
     */
    private int userID;
    private List<CircleBean> dataList = new ArrayList<>();
    private UserCircleListAdapter mAdapter;

    /**
     * Starting the screen through this method sets the user id extra under the same key that
     * initData reads.
     */
    public static void openUserCircleListActivity(Context context, int userId) {
        Intent intent = new Intent(context, UserCircleListActivity.class);
        intent.putExtra(Constans.userId, userId);
        context.startActivity(intent);
    }

    @Override
    protected CirclePresenter createPresenter() {
        return new CirclePresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_mine_circle;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id comes from the tapped row of the adapter's current data, which is the
                // same list that showUI fills.
                int id = mAdapter.getData().get(position).getId();
                CircleHomeActivity.openCircleHomeActivity(mContext, id);
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        titleBar.getCenterTextView().setText("圈子列表");
        mAdapter = new UserCircleListAdapter(mContext, dataList);
        dataRecy.setLayoutManager(new LinearLayoutManager(mContext));
        // dp2Px returns a float, and the int cast truncates it: at density 3 the 0.5 dp divider is
        // 1 px thick, and at density 1 it becomes 0.
        dataRecy.addItemDecoration(new RecyclerViewItemDecoration
                .Builder(mActivity)
                .color(getResources().getColor(R.color.color_EEEEEE))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .thickness((int) ScreenUtils.dp2Px(mActivity, 0.5f))
                .create());
        dataRecy.setAdapter(mAdapter);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh closes the indicator and reloads from page 1 through
                // refreshData.
                refreshLayout.finishRefresh(2000);
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Clearing the flag makes getCurrentPage advance instead of resetting, and makes
                // showUI append.
                isRefresh = false;
                refreshLayout.finishLoadMore(2000);
                presenter.userJoinCircle(userID, getCurrentPage());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        userID = getIntent().getIntExtra(Constans.userId, 0);
        // isRefresh is still false and currentPage is 0 here, so this first request asks for page
        // 1.
        presenter.userJoinCircle(userID, getCurrentPage());
    }


    public int getCurrentPage() {
        if (isRefresh) {
            this.currentPage = 1;
        } else {
            this.currentPage++;
        }
        return currentPage;
    }

    @Override
    public void showUI(Object view) {
        // Responses of any type other than MineCircle are ignored.
        if (view instanceof MineCircle) {
            MineCircle mineCircle = (MineCircle) view;
            int total = mineCircle.getData().getTotal();
            goodFoodEmpty.setVisibility(total <= 0 ? View.VISIBLE : View.GONE);
            if (isRefresh) {
                dataList.clear();
            }
            dataList.addAll(mineCircle.getData().getRecords());
            // The list is complete when its size equals the server's total; until then load-more
            // stays enabled.
            if (dataList.size() == total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setNoMoreData(false);
            }
            mAdapter.setNewData(dataList);
        }
    }

    @Override
    public void refreshData() {
        // The flag must be set before getCurrentPage runs, so that it returns 1 and showUI later
        // replaces the list.
        this.isRefresh = true;
        presenter.userJoinCircle(userID, getCurrentPage());
    }
}
