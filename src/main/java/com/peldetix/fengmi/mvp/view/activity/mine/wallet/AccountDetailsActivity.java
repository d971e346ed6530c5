/*
 * Shows a balance line and a paged, pull-to-refresh list of earnings records. The activity sets
 * its title from the "title" extra and hosts AccountDetailsFragment, passing it the intent extras
 * as arguments. The fragment asks WalletPresenter for one page at a time through load(), keyed by
 * page, optional time range and priceType. onSuccessRenderData then merges each BagDetailBean
 * answer into the dataList that BagDetailAdapter displays. The isRefresh flag set before each load
 * decides whether an answer replaces or extends the list.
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
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.BagDetail;
import com.peldetix.fengmi.enity.BagDetailBean;
import com.peldetix.fengmi.mvp.presenter.mine.WalletPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.adapter.BagDetailAdapter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Earnings details. Extras from WalletActivity: "title", "balance" (display text) and "priceType"
 * (0 all, 1 service commission, 2 promotion commission); the list lives in AccountDetailsFragment.
 */
public class AccountDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_account_deatils;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The activity itself sends no requests; the fragment builds its own WalletPresenter.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        // Only the left title-bar button is handled, and it closes the screen.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        AccountDetailsFragment fragment = new AccountDetailsFragment();
        // Passing the extras unchanged gives the fragment "priceType" and "balance" under the same
        // keys the activity received.
        fragment.setArguments(getIntent().getExtras());
        // After recreation the container may already hold a restored fragment, and adding only
        // when it is empty avoids stacking a second list. commitAllowingStateLoss lets the commit
        // go through even after state was saved.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Paged earnings records of one price type, optionally limited to a date range picked in
     * ChooseTimesActivity.
     */
    public static class AccountDetailsFragment extends BaseLazyFragment<WalletPresenter> implements InformationView {

        /** 0 all, 1 service commission, 2 promotion commission; BagDetailAdapter reads it. */
        public int priceType;
        /**
         * True for pull-to-refresh or a newly picked range, false for load-more and for the first
         * load; onSuccessRenderData reads it to decide whether to clear dataList first.
         */
        private boolean isRefresh;
        /**
         * The last page requested; it starts at 0, so the first load asks for page 1.
         */
        private int currentPage;
        /** In seconds; 0 until a range is picked. */
        private long startTime;
        private long endTime;
        /**
         * BagDetailAdapter is built on this list and handed it again on every update, so it is
         * cleared and refilled in place.
         */
        private final List<BagDetail> dataList = new ArrayList<>();
        private BagDetailAdapter mAdapter;
        private TextView goodFoodEmpty;
        private TextView tvCheckTime;
        private SmartRefreshLayout refreshLayout;

        @Override
        protected int getLayoutId() {
            return R.layout.ac_account_deatils_fgm;
        }

        @Override
        protected boolean setFragmentTarget() {
            return false;
        }

        @Override
        protected WalletPresenter createPresenter() {
            return new WalletPresenter(context);
        }

        @Override
        public void initView() {
            super.initView();
            View root = getView();
            // A missing priceType falls back to 0, all types.
            priceType = getArguments().getInt("priceType", 0);
            goodFoodEmpty = root.findViewById(R.id.good_food_empty);
            tvCheckTime = root.findViewById(R.id.tvCheckTime);
            refreshLayout = root.findViewById(R.id.smartRefreshLayout);
            TextView tvBalance = root.findViewById(R.id.tvBalance);
            // The balance is display text only and shows "0" when the extra is absent.
            tvBalance.setText("余额：" + getArguments().getString("balance", "0"));
            RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
            mAdapter = new BagDetailAdapter(context, dataList, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mAdapter);
            tvCheckTime.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSingleTime", false);
                // With isSingleTime false the picker asks for a start and an end; its answer comes
                // back in onActivityResult.
                startActivityForResult(new Intent(context, ChooseTimesActivity.class).putExtras(bundle), 0);
            });
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    isRefresh = true;
                    // finishRefresh(2000) closes the spinner after a fixed two-second delay,
                    // whether or not the answer has arrived; finishLoadMore(2000) below does the
                    // same.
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
        public void initData() {
            super.initData();
            // isRefresh is still false here, so currentPage goes from 0 to 1.
            load();
        }

        /** Refresh asks for page 1, load-more for the next page. */
        private void load() {
            // For example, the first load goes 0 to 1, two load-mores give 2 and then 3, and a
            // refresh resets it to 1.
            currentPage = isRefresh ? 1 : currentPage + 1;
            presenter.getEarnings(currentPage, startTime, endTime, priceType);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A cancelled picker leaves the range, the label and the list unchanged.
            if (resultCode == RESULT_OK && data != null) {
                // The picker answers in milliseconds; the request takes seconds.
                startTime = data.getLongExtra("startTime", 0) / 1000;
                // Integer division drops the remainder, so 90500 ms becomes 90 s.
                endTime = data.getLongExtra("endTime", 0) / 1000;
                tvCheckTime.setText(data.getStringExtra("timeContent"));
                // A new range restarts at page 1, so the old range's records are cleared when the
                // answer arrives.
                isRefresh = true;
                load();
            }
        }

        @Override
        public void onSuccessRenderData(Object obj) {
            if (obj instanceof BagDetailBean) {
                BagDetailBean.DataBean data = ((BagDetailBean) obj).getData();
                // The empty placeholder shows only when the server reports a total of 0.
                goodFoodEmpty.setVisibility(data.getTotal() > 0 ? View.GONE : View.VISIBLE);
                if (isRefresh) {
                    dataList.clear();
                }
                dataList.addAll(data.getRecords());
                // For example, with a total of 25 and pages of 10, 10 and 5, the list ends at 25 ≥
                // 25 and load-more is closed. At 20 of 25, setNoMoreData(false) keeps load-more
                // open, which also reopens it after a refresh that follows a closed end.
                if (dataList.size() >= data.getTotal()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setNoMoreData(false);
                }
                // The same list instance is handed back so the adapter redraws the merged records.
                mAdapter.setNewData(dataList);
            }
        }
    }
}
