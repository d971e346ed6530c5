/*
 * Lists the circles the user has joined, page by page, and returns the tapped circle's id and name
 * to the caller as the activity result. Every request goes through presenter.myJoinCircle with a
 * page number from getCurrentPage. isRefresh decides whether showUI replaces dataList or appends
 * to it. showUI also turns the load-more footer off once the list size reaches the server's total.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.minejoin;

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
import com.peldetix.fengmi.enity.CircleBean;
import com.peldetix.fengmi.enity.MineCircle;
import com.peldetix.fengmi.mvp.presenter.nearby.CirclePresenter;
import com.peldetix.fengmi.mvp.view.view.CircleView;

import java.util.ArrayList;
import java.util.List;

public class MineCircleListActivity extends BaseActivity<CirclePresenter> implements CircleView {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    private MineCircleListAdapter mAdapter;
    private List<CircleBean> dataList = new ArrayList<>();
    /**
     * Starts at 0, so the first request from initData, with isRefresh false, asks for page 1.
     */
    private int currentPage;
    /**
     * Set true by refreshData and false by onLoadMore; showUI reads it to decide whether the
     * incoming page replaces the list.
     */
    public boolean isRefresh;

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
        // mAdapter is created in initView, so initView must have run before this is reached or the
        // call throws NullPointerException.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int circleId = mAdapter.getData().get(position).getId();
                String circleName = mAdapter.getData().get(position).getName();
                Intent intent = new Intent();
                intent.putExtra("circleId",circleId);
                intent.putExtra("circleName",circleName);
                // The caller reads the int "circleId" and the String "circleName" from the result
                // intent.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.getCenterTextView().setText("我的圈子");
        mAdapter = new MineCircleListAdapter(mContext, dataList);
        dataRecy.setLayoutManager(new LinearLayoutManager(mContext));
        dataRecy.addItemDecoration(new RecyclerViewItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_EEEEEE))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .thickness((int) ScreenUtils.dp2Px(mActivity, 0.5f))
                .create());
        dataRecy.setAdapter(mAdapter);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the first page and stops the spinner after 2000 ms.
                refreshLayout.finishRefresh(2000);
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Marks the next response as an append, then asks for the page after the last one
                // requested.
                refreshLayout.finishLoadMore(2000);
                presenter.myJoinCircle(getCurrentPage());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        presenter.myJoinCircle(getCurrentPage());
    }

    /**
     * Each call changes currentPage: after page 2, a load-more gives 3 and a refresh resets to 1.
     * Calling it twice for one request would therefore skip a page.
     */
    public int getCurrentPage() {
        if (!isRefresh) {
            currentPage += 1;
        } else {
            currentPage = 1;
        }
        return currentPage;
    }

    @Override
    public void refreshData() {
        isRefresh = true;
        presenter.myJoinCircle(getCurrentPage());
    }

    @Override
    public void showUI(Object obj) {
        if (obj instanceof MineCircle) {
            MineCircle bean = (MineCircle) obj;
            int total = bean.getData().getTotal();
            // The empty-state text shows only when the server reports a total of 0.
            goodFoodEmpty.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
            if (isRefresh) {
                dataList.clear();
            }
            dataList.addAll(bean.getData().getRecords());
            // Example: total 25 with 10 per page makes the list 10, 20 and then 25 long; at 25 the
            // footer switches to no-more-data, and earlier pages re-enable loading.
            if (dataList.size() == total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setNoMoreData(false);
            }
            // The adapter is handed the same dataList instance each time, so the activity and the
            // adapter share one list.
            mAdapter.setNewData(dataList);
        }
    }
}
