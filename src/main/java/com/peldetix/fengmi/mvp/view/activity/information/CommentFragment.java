/*
 * Shows a paged list of comments for a resource identified by resourceId and resourceType, which
 * arrive through setArguments. Pull-down refresh is off. Pages load once when the view is set up
 * and again on each load-more. Every page's records are wrapped as CommonTypeBean items of type
 * 100 and added to dataList, and the whole list is then handed to the adapter. currentPage
 * advances inside getCurrentPage and is rolled back when a request fails; the empty view and the
 * no-more-data state come from the server's total.
 */
package com.peldetix.fengmi.mvp.view.activity.information;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.InformationCommentBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.presenter.information.InformationPresenter;
import com.peldetix.fengmi.mvp.view.activity.information.detail.adapter.InformationDetailAdapter;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentFragment extends BaseLazyFragment {

    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;


    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * When true, the next request asks for page 1; load-more sets it to false.
     */
    public boolean isRefresh;
    private int resourceId;
    private int resourceType;
    private List<CommonTypeBean> dataList = new ArrayList<>();
    /**
     * The last requested page. It is 0 before any request, so the first increment asks for page 1.
     */
    private int currentPage;

    private InformationDetailAdapter mAdapter;

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter(context);
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new InformationDetailAdapter();
        dataRecy.setLayoutManager(new LinearLayoutManager(context));
        dataRecy.addItemDecoration(new RecyclerViewItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_EEEEEE)).lastLineVisible(false)
                .firstLineVisible(false).thickness((int) ScreenUtils.
                        dp2Px(mActivity, 10)).create());
        dataRecy.setAdapter(mAdapter);


        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // finishLoadMore(2000) ends the loading indicator after a fixed delay, whatever
                // the request's outcome.
                refreshLayout.finishLoadMore(2000);
                requestComment();
            }
        });

        // The first page is requested as soon as the view is set up, so resourceId and
        // resourceType must already be set through setArguments.
        requestComment();
    }


    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        if (null == bundle) {
            return;
        } else {
            // Both keys must hold Integer values. A missing key gives null, and the unboxing cast
            // then throws.
            resourceId = (int) bundle.get("resourceId");
            resourceType = (int) bundle.get("resourceType");
        }
    }

    /**
     * The map is reused across requests, and each call overwrites all four keys.
     */
    Map<String, Object> params = new HashMap<>();

    private void requestComment() {
        params.put("resourceId", resourceId);
        params.put("resourceType", resourceType);
        params.put("limit", 20);
        // getCurrentPage also advances currentPage, so it must be called exactly once per request.
        params.put("page", getCurrentPage());

        CommonRequest.getCommentList(params, new BaseObserver(context) {
            @Override
            public void onSuccess(Object response) {
                // The response is turned back into JSON and parsed into InformationCommentBean.
                InformationCommentBean bean = JSONUtils.fromJson(JSONUtils.
                        toJson(response), InformationCommentBean.class);
                int total = bean.getData().getTotal();
                // The empty view shows when total is 0 or less.
                goodFoodEmpty.setVisibility(total <= 0 ? View.VISIBLE : View.GONE);
                for (InformationCommentBean.DataBean.RecordsBean info : bean.getData().getRecords()) {
                    // Each page is appended, so dataList builds up all the pages loaded so far.
                    dataList.add(new CommonTypeBean(100, info));
                }

                // Load-more stops once the count gathered so far equals total. For example, a
                // total of 45 with a limit of 20 stops after page 3 (20 + 20 + 5). This holds only
                // if dataList is cleared before a reload.
                if (dataList.size() == total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    refreshLayout.setNoMoreData(false);
                }
                mAdapter.setNewData(dataList);
            }

            @Override
            public void onError(String msg) {
                // Undoes the increment made by getCurrentPage, so the next load-more retries the
                // same page.
                currentPage--;
                ToastUtils.showToast(context, msg);
            }
        });
    }

    public int getCurrentPage() {
        // isRefresh true gives 1. Otherwise the value is pre-incremented, so 0 becomes 1 and then
        // 2.
        currentPage = isRefresh ? 1 : ++currentPage;
        return currentPage;
    }


    /**
     * Clearing the list and resetting to 0 makes the next request fetch page 1 and keeps the
     * size-against-total check valid.
     */
    public void refreshData() {
        dataList.clear();
        currentPage = 0;
        requestComment();

    }

    /**
     * 返回代表该 Fragment 显示的布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.ly_comment_list;
    }

    /**
     * 是否设置 Fragment 为目标 Fragment
     */
    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

}
