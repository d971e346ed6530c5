/*
 * Shows a pull-to-refresh, three-column grid list with a search header above it, filled by
 * NearbyRecListAdapter. initData asks the presenter for dynamics at offset 0. showUI then replaces
 * the list with a fixed set of ten rows: section titles (type 99) followed by placeholder items of
 * types 100, 101 and 102. Each row spans all three columns. Pull-to-refresh only closes its
 * indicator and does not reload anything.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.recommend;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.DynamicBean;
import com.peldetix.fengmi.mvp.presenter.DynamicPresenter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.recommend.adapter.NearbyRecListAdapter;
import com.peldetix.fengmi.mvp.view.view.DynamicView;
import com.peldetix.fengmi.utils.log.KLog;

import java.util.ArrayList;
import java.util.List;

public class NearbyRecFragment extends BaseLazyFragment<DynamicPresenter> implements DynamicView {

    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private NearbyRecListAdapter mAdapter;
    /**
     * Reused for every showUI call and handed to the adapter as its data, so it is cleared before
     * it is refilled.
     */
    private List<CommonTypeBean> dataList = new ArrayList<>();

    /**
     * Builds the fragment with an empty arguments Bundle; nothing is read from it in this class.
     */
    public static NearbyRecFragment newInstance() {
        Bundle args = new Bundle();
        NearbyRecFragment fragment = new NearbyRecFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_common_refresh_more;
    }

    @Override
    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter(context);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initView() {
        super.initView();

        // Inflated with a null parent and not attached, because the adapter adds it as a header
        // row above all data items.
        View viewHeader = LayoutInflater.from(getActivity()).inflate(R.layout.layout_search_nearby, null, false);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        mAdapter = new NearbyRecListAdapter();
        mAdapter.addHeaderView(viewHeader);
        recyclerView.setAdapter(mAdapter);
        // Every position returns 3, the same span count given to the GridLayoutManager, so each
        // item takes a full row; changing only one of the two numbers would put several items side
        // by side.
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return 3;
            }
        });

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh indicator after a 2000 ms delay; no request is sent, so the
                // list content stays the same.
                refreshLayout.finishRefresh(2000);
            }

        });
    }

    @Override
    public void initData() {
        super.initData();
        KLog.e("initData");
        // Offset 0 requests the first page of dynamics.
        presenter.getFriendFmSnsDynamics(0);
    }


    @Override
    public void onSuccessRenderDota(Object offset) {

    }

    @Override
    public void showUI(DynamicBean.DataBean dataBean) {
        // Clearing first makes a repeated callback replace the rows instead of appending a second
        // copy.
        dataList.clear();
        // Types match NearbyRecListAdapter: 99 is a title row that shows the given text, and 100,
        // 101 and 102 pick the hot human, hot circle and activity providers. Here that gives 1 +
        // 1, 1 + 3 and 1 + 3 rows, ten in all.
        dataList.add(new CommonTypeBean(99, "热门达人", ""));
        dataList.add(new CommonTypeBean(100, null));
        dataList.add(new CommonTypeBean(99, "热门圈子", ""));
        dataList.add(new CommonTypeBean(101, null));
        dataList.add(new CommonTypeBean(101, null));
        dataList.add(new CommonTypeBean(101, null));
        dataList.add(new CommonTypeBean(99, "热门活动", ""));
        dataList.add(new CommonTypeBean(102, null));
        dataList.add(new CommonTypeBean(102, null));
        dataList.add(new CommonTypeBean(102, null));

        // The adapter chooses each row's provider from the item type set above.
        mAdapter.setNewData(dataList);
    }

}
