/*
 * Shows the balance text and a paged, pull-to-refresh list of withdrawal records, using the same
 * paging scheme as AccountDetailsFragment but in a standalone activity. initView finds the views
 * and builds WithdrawalAdapter over dataList, initListener wires the date picker and the refresh
 * callbacks, and initData sends the first request. load() asks WalletPresenter for one page within
 * the optional range. onSuccessRenderData merges the WithdrawalBean answer into dataList,
 * replacing it when isRefresh is set.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.WithdrawalBean;
import com.peldetix.fengmi.enity.WithdrawalDetail;
import com.peldetix.fengmi.mvp.presenter.mine.WalletPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.adapter.WithdrawalAdapter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal records, paged, optionally limited to a date range picked in ChooseTimesActivity. The
 * "balance" extra (display text) is shown above the list; a row opens WithDrawDetailsActivity.
 */
public class WithDrawListActivity extends BaseActivity<WalletPresenter> implements InformationView {

    /**
     * True for pull-to-refresh and a new date range, false for load-more and the first load; for
     * the first load the list is empty anyway, so nothing needs clearing.
     */
    private boolean isRefresh;
    /**
     * The last page requested; load-more adds one to it.
     */
    private int currentPage;
    /** In seconds; 0 until a range is picked. */
    private long startTime;
    private long endTime;
    /**
     * The adapter reads this list, which is cleared and refilled in place and never swapped.
     */
    private final List<WithdrawalDetail> dataList = new ArrayList<>();
    private WithdrawalAdapter mAdapter;
    private TextView goodFoodEmpty;
    private TextView tvCheckTime;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_withdraw_list;
    }

    @Override
    protected WalletPresenter createPresenter() {
        return new WalletPresenter(mContext);
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText("提现明细");
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        goodFoodEmpty = findViewById(R.id.good_food_empty);
        tvCheckTime = findViewById(R.id.tvCheckTime);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        TextView tvBalance = findViewById(R.id.tvBalance);
        // The balance is shown exactly as the caller passed it.
        tvBalance.setText("余额：" + getIntent().getStringExtra("balance"));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        mAdapter = new WithdrawalAdapter(mContext, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        tvCheckTime.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSingleTime", false);
            // With isSingleTime false the picker works in range mode; its answer arrives in
            // onActivityResult under request code 0.
            startActivityForResult(new Intent(mContext, ChooseTimesActivity.class).putExtras(bundle), 0);
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // The spinner closes after a fixed 2000 ms, independent of the network answer.
                refreshLayout.finishRefresh(2000);
                load();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                refreshLayout.finishLoadMore(2000);
                load();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        load();
    }

    /** Refresh asks for page 1, load-more for the next page. */
    private void load() {
        // For example, the page goes 0 to 1 on open, then 2 and 3 on load-more, and a refresh
        // brings it back to 1.
        currentPage = isRefresh ? 1 : currentPage + 1;
        presenter.getWithdrawalDetail(currentPage, startTime, endTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the range and the list unchanged.
        if (resultCode == RESULT_OK && data != null) {
            // The picker answers in milliseconds; the request takes seconds.
            startTime = data.getLongExtra("startTime", 0) / 1000;
            // Integer division truncates, so 1999 ms becomes 1 s.
            endTime = data.getLongExtra("endTime", 0) / 1000;
            tvCheckTime.setText(data.getStringExtra("timeContent"));
            // Restarting at page 1 makes the answer replace the previous range's rows.
            isRefresh = true;
            load();
        }
    }

    @Override
    public void onSuccessRenderData(Object obj) {
        if (obj instanceof WithdrawalBean) {
            WithdrawalBean.DataBean data = ((WithdrawalBean) obj).getData();
            // The empty placeholder shows only when the total is 0.
            goodFoodEmpty.setVisibility(data.getTotal() > 0 ? View.GONE : View.VISIBLE);
            if (isRefresh) {
                dataList.clear();
            }
            dataList.addAll(data.getRecords());
            // For example, with a total of 12 and 10 rows loaded, 10 < 12 keeps load-more on.
            // After the next 2 rows the list holds 12 and the footer reports no more data.
            if (dataList.size() >= data.getTotal()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setNoMoreData(false);
            }
            mAdapter.setNewData(dataList);
        }
    }
}
