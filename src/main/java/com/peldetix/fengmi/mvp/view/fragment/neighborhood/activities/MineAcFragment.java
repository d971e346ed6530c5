/*
 * Shows a paged list from getMineAcList in a pull-to-refresh RecyclerView. initView builds the
 * adapter, the list layout and two triggers: pull-to-refresh goes back to page 1, and reaching the
 * end of the list asks the adapter for the next page. Both triggers set mLoadMore and call
 * initData. initData fetches 10 records per page and either replaces or extends list_mine_ac,
 * which the adapter shares, then tells the adapter whether more pages remain.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.activities;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.ActivitysDataBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.ActivitysListAdapter;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;

import java.util.ArrayList;

public class MineAcFragment extends BaseLazyFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_mine_ac)
    RecyclerView recycler_mine_ac;
    private ExternalRetrofitUtils externalRetrofitUtils;
    private ActivitysListAdapter mActivitysListAdapter;
    /**
     * 1-based page to request; it is raised before a load-more fetch and lowered again if that
     * fetch fails.
     */
    private int mCurrentPage = 1;
    /**
     * Backing list handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<ActivitysDataBean.DataBean.RecordsBean> list_mine_ac = new ArrayList<>();
    /**
     * True while the current fetch appends a further page and false for the first page or a
     * refresh; it decides clearing, the observer flag and the error rollback.
     */
    private boolean mLoadMore;


    public MineAcFragment() {
    }

    public static MineAcFragment getInstance() {
        return new MineAcFragment();
    }


    @Override
    public void initView() {
        super.initView();
        // The adapter must exist before the load-more listener below is attached to it and before
        // initData uses it.
        setAdapter();
        externalRetrofitUtils = new ExternalRetrofitUtils();
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        initRecycelerViewSetting();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mLoadMore = false;
            mCurrentPage = 1;
            initData();
        });
        mActivitysListAdapter.setOnLoadMoreListener(() -> {
            mLoadMore = true;
            mCurrentPage++;
            initData();
        });
    }

    private void initRecycelerViewSetting() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recycler_mine_ac.setLayoutManager(manager);
        recycler_mine_ac.addItemDecoration(new RecyclerViewItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_E6E6E6))
                .thickness((int) ScreenUtils.dp2Px(mActivity, 10)).create());
    }

    private void setAdapter() {
        if (mActivitysListAdapter == null) {
            mActivitysListAdapter = new ActivitysListAdapter(list_mine_ac, 3, this);
            mActivitysListAdapter.setLoadMoreView(new CustomLoadMoreView());
            View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
            mActivitysListAdapter.setEmptyView(emptyView);
            recycler_mine_ac.setAdapter(mActivitysListAdapter);
        } else {
            // On a repeat call the same list instance is handed over again instead of building a
            // new adapter.
            mActivitysListAdapter.setNewData(list_mine_ac);
        }

    }

    @Override
    public void initData() {
        super.initData();

        // A first-page load empties the list at once so old rows disappear while the request runs;
        // the success handler clears again before adding.
        if (!mLoadMore) {
            list_mine_ac.clear();
            mActivitysListAdapter.notifyDataSetChanged();
        }

        // Requests 10 records for mCurrentPage; the last BaseObserver argument is true only for
        // first-page loads.
        externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().getMineAcList(10, mCurrentPage), new BaseObserver(mActivity, this, !mLoadMore) {
            @Override
            public void onSuccess(Object o) {
                smartRefreshLayout.finishRefresh();
                ActivitysDataBean data = JSONUtils.fromJson(o.toString(), ActivitysDataBean.class);
                ActivitysDataBean.DataBean data1 = data.getData();
                if (!mLoadMore) {
                    list_mine_ac.clear();
                }
                list_mine_ac.addAll(data1.getRecords());
                mActivitysListAdapter.notifyDataSetChanged();
                int pages = data1.getPages();
                // With pages = 3, page 2 keeps load-more open and page 3 ends it; an empty result
                // with pages = 0 also ends it, since 1 >= 0.
                if (mCurrentPage >= pages) {
                    mActivitysListAdapter.loadMoreEnd();
                } else {
                    mActivitysListAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(String result) {
                smartRefreshLayout.finishRefresh();
                // Only a failed load-more undoes the page step: a fetch for page 3 that fails
                // returns the count to 2, so the next load-more asks for page 3 again.
                if (mLoadMore) {
                    mCurrentPage--;
                    mActivitysListAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_ac;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
