/*
 * Shows one circle's topic list in the order chosen by `sort`, with paged load-more, through
 * CirclePresenter. `setArguments` must supply `circleId` before `initView` runs. `initView` builds
 * the adapter over `dataList`, requests the first page and registers the paging listener.
 * `isRefresh` and `currentPage` carry the paging state between requests. `getCurrentPage` advances
 * that state, so it must be called exactly once per request. The presenter answers through
 * `showUI` with a JSON object, whose records either replace or extend the list.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.mvp.presenter.nearby.CirclePresenter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.CircleTrendsListAdapter;
import com.peldetix.fengmi.mvp.view.view.CircleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CircleTrendsSortFragment extends BaseLazyFragment<CirclePresenter> implements CircleView {

    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lyHasCircle)
    View lyHasCircle;


    private CircleTrendsListAdapter mAdapter;

    /**
     * The adapter holds this same list instance; `showUI` mutates it in place and then passes it
     * back through `setNewData`.
     */
    private List<JSONObject> dataList = new ArrayList<>();
    /**
     * Stays 0 when `setArguments` gets a null bundle or one without the key.
     */
    private int circleId;

    /**
     * Starts at 0, so the first non-refresh request asks for page 1.
     */
    private int currentPage;//当前页数
    public boolean isRefresh;//是否刷新
    /**
     * Public and sent unchanged with every request, so it must be set before `initView` issues the
     * first load.
     */
    public int sort=1;//排序类型

    @Override
    protected int getLayoutId() {
        return R.layout.ly_circle_trends_list;
    }

    @Override
    public void initView() {
        super.initView();

        mAdapter = new CircleTrendsListAdapter(context, dataList,presenter);

        dataRecy.setLayoutManager(new LinearLayoutManager(context));
        dataRecy.setAdapter(mAdapter);

        // First load: `isRefresh` is false and `currentPage` is 0, so `getCurrentPage` returns 1.
        presenter.getOneCircleTopicList(circleId, getCurrentPage(),sort);

        // Only the load-more gesture can fire; `onRefresh` below is reached only if refresh is
        // enabled again, while `refreshData` can still be called directly.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
                // Closes the indicator after 2000 ms, whether or not the response has arrived.
                refreshLayout.finishRefresh(2000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Cleared before `getCurrentPage` so the page advances, for example from 1 to 2,
                // and `showUI` appends instead of clearing.
                isRefresh=false;
                refreshLayout.finishLoadMore(2000);
                presenter.getOneCircleTopicList(circleId, getCurrentPage(),sort);
            }
        });

    }

    @Override
    protected CirclePresenter createPresenter() {
        return new CirclePresenter(context);
    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        if (bundle == null) {
            return;
        }
        // `getInt` yields 0 when the key is absent.
        circleId=bundle.getInt("circleId");
    }


    /**
     * 刷新
     */
    @Override
    public void refreshData() {
        // Setting this first makes `getCurrentPage` reset to 1 and makes `showUI` clear the old
        // rows.
        isRefresh = true;
        presenter.getOneCircleTopicList(circleId, getCurrentPage(),sort);
    }

    public int getCurrentPage() {
        // For example, a refresh gives 1, and two later load-mores give 2 and then 3; a refresh
        // after that gives 1 again.
        currentPage = isRefresh ? 1 : currentPage + 1;
        return currentPage;
    }

    @Override
    public void showUI(Object obj) {

        // Expects a JSONObject from the presenter; if "data" is absent, `optJSONObject` returns
        // null.
        JSONObject jsonObject= (JSONObject) obj;
        JSONObject resultObj = jsonObject.optJSONObject("data");

        lyHasCircle.setVisibility(View.VISIBLE);//我有圈子

        // `optInt` gives 0 for a missing total, which shows the empty text.
        int total = resultObj.optInt("total");
        goodFoodEmpty.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
        if (isRefresh) {
            dataList.clear();
        }
        JSONArray rResultObj = resultObj.optJSONArray("records");
        for (int i=0;i<rResultObj.length();i++){
            dataList.add(rResultObj.optJSONObject(i));
        }
        // Compares the rows accumulated so far with the server total: with total 25 and pages of
        // 10, the third page brings 25 rows and load-more is closed.
        if (dataList.size() == total) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        mAdapter.setNewData(dataList);
    }
}
