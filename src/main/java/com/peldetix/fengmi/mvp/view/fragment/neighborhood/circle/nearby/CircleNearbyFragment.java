/*
 * Shows a paged, pull-to-refresh list of nearby posts with a search field as the list header.
 * initData attaches the adapter and asks for the first page, the refresh layout's callbacks ask
 * for later pages or for page 1 again, and showUI merges each response into the shared dataList.
 * The isRefresh flag links these steps: it is set before each request, getCurrentPage reads it to
 * pick the page, and showUI reads it again to choose between clearing and appending.
 * getCurrentPage changes state on every call, so it must be called exactly once per request.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.nearby;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.DynamicBean;
import com.peldetix.fengmi.enity.DynamicItemBean;
import com.peldetix.fengmi.mvp.presenter.DynamicPresenter;
import com.peldetix.fengmi.mvp.view.view.DynamicView;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近朋友圈
 */

public class CircleNearbyFragment extends BaseLazyFragment<DynamicPresenter> implements DynamicView {
    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.ic_more)
    ImageView icMore;

    private View searchView;
    /**
     * Last page requested; it starts at 0, so the first getCurrentPage call with isRefresh false
     * yields 1.
     */
    private int currentPage;
    /**
     * True while the latest request reloads from page 1; it stays true until a load-more resets
     * it.
     */
    public boolean isRefresh;
    /**
     * Backing list shared with the adapter; showUI clears or extends it and hands it back through
     * setNewData.
     */
    private List<DynamicItemBean> dataList = new ArrayList<>();
    private CircleNearbyListAdapter mAdapter;

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_common_refresh_more;
    }

    @Override
    public void initView() {
        super.initView();
        // Inflated without a parent so it can become the adapter's header in initData, which
        // depends on this having run first.
        searchView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_search_nearby, null, false);

        RxBus.getDefault().subscribe(this, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                switch (s) {
                    case "网络未连接":
                        break;
                    case "维护中":
                        break;
                }

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mAdapter = new CircleNearbyListAdapter(context, dataList);
        dataRecy.setLayoutManager(new LinearLayoutManager(context));
        mAdapter.addHeaderView(searchView);
        dataRecy.setAdapter(mAdapter);
        // isRefresh is still false and currentPage is 0 here, so this first request asks for page
        // 1.
        presenter.getFriendFmSnsDynamics(getCurrentPage());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // The indicator closes after a fixed 2000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(2000);
                presenter.getFriendFmSnsDynamics(getCurrentPage());

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                refreshLayout.finishLoadMore(2000);
                presenter.getFriendFmSnsDynamics(getCurrentPage());
            }
        });
    }

    @Override
    public void showUI(DynamicBean.DataBean view) {
        // total counts all records on the server, not just this page; a value of 0 or less shows
        // the empty text.
        int total = view.getTotal();
        goodFoodEmpty.setVisibility(total <= 0 ? View.VISIBLE : View.GONE);
        if (isRefresh) {
            dataList.clear();
        }
        dataList.addAll(view.getRecords());

        // Example: with 25 records in pages of 10, the list holds 10, then 20, then 25, and only
        // the third response equals total and stops further loading.
        if (dataList.size() == total) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        mAdapter.setNewData(dataList);
    }

    @Override
    public void onSuccessRenderDota(Object o) {

    }

    public int getCurrentPage() {
        // Example: the first call gives 1 and two load-mores give 2 and 3; a refresh resets to 1,
        // and the next load-more gives 2.
        if (isRefresh) {
            this.currentPage = 1;
        } else {
            this.currentPage++;
        }
        return currentPage;
    }

}
