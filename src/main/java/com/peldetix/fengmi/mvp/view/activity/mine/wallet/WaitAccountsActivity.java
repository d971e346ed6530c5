/*
 * Shows a paged list of pending entries loaded through WalletPresenter, with pull-to-refresh,
 * load-more and a date filter. The activity only sets the title and hosts WaitAccountsFragment.
 * The fragment asks the presenter for a page bounded by startTime and endTime, and the presenter
 * reports back through onSuccessRenderData, which either adds to the list or replaces it. Picking
 * a date opens ChooseTimesActivity in single-date mode and reloads from page 1 with the returned
 * range. isRefresh decides both the next page number and whether the old rows are cleared, so it
 * must be set before each request.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.BagDetail;
import com.peldetix.fengmi.enity.BagDetailBean;
import com.peldetix.fengmi.mvp.presenter.mine.WalletPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.adapter.WaitAccountsAdapter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;

import java.util.ArrayList;
import java.util.List;

public class WaitAccountsActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_account_deatils;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.getCenterTextView().setText("待结算");
        // After recreation the fragment manager restores the fragment by itself; adding one only
        // when the container is empty avoids a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, WaitAccountsFragment.newInstance()).commitAllowingStateLoss();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public static class WaitAccountsFragment extends BaseLazyFragment<WalletPresenter> implements InformationView {
        @BindView(R.id.good_food_empty)
        TextView goodFoodEmpty;
        @BindView(R.id.recyclerView)
        RecyclerView dataRecy;
        @BindView(R.id.smartRefreshLayout)
        SmartRefreshLayout refreshLayout;
        @BindView(R.id.tvCheckTime)
        TextView tvCheckTime;
        @BindView(R.id.tvBalance)
        TextView tvBalance;

        /**
         * True means the next request starts over at page 1 and its response replaces the list;
         * false means the next page is appended.
         */
        public boolean isRefresh;
        private List<BagDetail> dataList = new ArrayList<>();
        private WaitAccountsAdapter mAdapter;
        /**
         * Advanced by getCurrentPage on each request, not on each response.
         */
        private int currentPage;

        /**
         * Seconds since the epoch, converted from the milliseconds that ChooseTimesActivity
         * returns; both stay 0 until a date is chosen.
         */
        private long startTime;
        private long endTime;

        public static WaitAccountsFragment newInstance() {
            return new WaitAccountsFragment();
        }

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

        @OnClick({R.id.tvCheckTime})
        public void onClick(View view) {
            if (view.getId() == R.id.tvCheckTime) {
                Bundle bundle = new Bundle();
                // True makes ChooseTimesActivity show the single-date row, and the result then
                // covers one day, from midnight to 23:59:59.
                bundle.putBoolean("isSingleTime", true);
                Intent intent = new Intent(context, ChooseTimesActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                // A missing extra reads as 0, and the division by 1000 turns milliseconds into
                // seconds.
                startTime = (data.getLongExtra("startTime", 0) / 1000);
                endTime = (data.getLongExtra("endTime", 0) / 1000);
                String timeContent = data.getStringExtra("timeContent");
                tvCheckTime.setText(timeContent);
                isRefresh=true;
                // Because isRefresh was just set, this request starts again at page 1 with the new
                // range.
                presenter.getWaitAccountsDetail(getCurrentPage(), startTime, endTime);
            }
        }

        @Override
        public void initView() {
            super.initView();
            tvBalance.setVisibility(View.GONE);
            mAdapter = new WaitAccountsAdapter(context, dataList, this);
            dataRecy.setLayoutManager(new LinearLayoutManager(context));

            dataRecy.addItemDecoration(new RecyclerViewItemDecoration.Builder(mActivity).color(getResources().getColor(R.color.color_EEEEEE))
                    .lastLineVisible(false)
                    .firstLineVisible(false)
                    .thickness((int) ScreenUtils.dp2Px(mActivity, 10)).create());
            dataRecy.setAdapter(mAdapter);

            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    isRefresh = true;
                    // finishRefresh(2000) closes the header after two seconds, whenever the
                    // response arrives.
                    refreshLayout.finishRefresh(2000);
                    presenter.getWaitAccountsDetail(getCurrentPage(), startTime, endTime);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    isRefresh = false;
                    refreshLayout.finishLoadMore(2000);
                    presenter.getWaitAccountsDetail(getCurrentPage(), startTime, endTime);
                }
            });
            // First load, with startTime and endTime still 0; isRefresh is false here, so this
            // call moves currentPage from 0 to 1.
            presenter.getWaitAccountsDetail(getCurrentPage() ,startTime, endTime);
        }

        @Override
        public void initData() {
            super.initData();
        }

        /**
         * This has a side effect, so call it once per request. Example: after a refresh sets page
         * 1, two load-mores ask for pages 2 and 3.
         */
        public int getCurrentPage() {
            if (!isRefresh) {
                currentPage++;
            } else {
                currentPage = 1;
            }
            return currentPage;
        }

        @Override
        public void onSuccessRenderData(Object obj) {
            if (obj instanceof BagDetailBean) {
                BagDetailBean bagDetailBean = (BagDetailBean) obj;
                int total = bagDetailBean.getData().getTotal();
                // The empty label follows the server's total, not the size of the list.
                goodFoodEmpty.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
                if (isRefresh) dataList.clear();
                dataList.addAll(bagDetailBean.getData().getRecords());

                // Once every record counted by total is loaded, load-more is turned off; otherwise
                // it is turned back on, for example after a refresh with a new date range.
                if (dataList.size() == total) refreshLayout.finishLoadMoreWithNoMoreData();
                else refreshLayout.setNoMoreData(false);

                mAdapter.setNewData(dataList);
            }
        }
    }
}
