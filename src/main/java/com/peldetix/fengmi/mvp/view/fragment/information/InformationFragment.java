/*
 * Shows one tag's paged news list inside a refreshable RecyclerView. The tag comes from the
 * fragment arguments, and the presenter fetches pages and calls back onSuccessRenderData. That
 * callback appends or replaces rows in dataList and tells the refresh layout whether more pages
 * remain. Pull-to-refresh and load-more differ only in the isRefresh flag, which both
 * getCurrentPage and the render step read, so it is set before each request. String events on
 * RxBus switch the state view to retry or empty.
 */
package com.peldetix.fengmi.mvp.view.fragment.information;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.dialog.NewsItem;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.InformationBean;
import com.peldetix.fengmi.mvp.presenter.information.InformationPresenter;
import com.peldetix.fengmi.mvp.view.fragment.information.adapter.InformationAdapter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BaseLazyFragment<InformationPresenter> implements InformationView  {

    @BindView(R.id.inforrmation_recy)
    RecyclerView inforrmationRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    private InformationAdapter mAdapter;
    private int tagId;
    /**
     * isRefresh starts false, so the first automatic load is treated like load-more from page 0
     * and requests page 1.
     */
    private boolean isRefresh;
    private int currentPage;
    private List<CommonTypeBean> dataList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fg_information;
    }

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter(mActivity);
    }

    @Override
    public void initView() {
        super.initView();
        if (mAdapter == null){
            mAdapter = new InformationAdapter();
            inforrmationRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            inforrmationRecy.setAdapter(mAdapter);
            RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.color_EEEEEE))
                    .lastLineVisible(true)
                    .thickness((int) ScreenUtils.dp2Px(mActivity, 10f))
                    .create();
            inforrmationRecy.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // This requires non-null arguments; if tagId is missing, it reads as 0.
        tagId = args.getInt("tagId");
    }

    @Override
    public void initData() {
        super.initData();
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // The spinner closes after a fixed 2000 ms delay, whenever the request actually
                // returns.
                refreshLayout.finishRefresh(2000);
                presenter.getNewsList(tagId,getCurrentPage());

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                refreshLayout.finishLoadMore(2000);
                presenter.getNewsList(tagId,getCurrentPage());
            }
        });
        presenter.getNewsList(tagId,getCurrentPage());
        RxBus.getDefault().subscribe(this, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                switch (s){
                    // Events must match these literals exactly; any other string posted on the bus
                    // is ignored.
                    case "网络未连接":
                        mStateView.showRetry();
                        break;
                    case "维护中":
                        mStateView.showEmpty();
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccessRenderData(Object object) {
        InformationBean response = (InformationBean) object;
        // total is compared with all rows loaded so far, so it drives both the empty hint and the
        // end-of-list check below.
        int total = response.getData().getTotal();
        if (total>0){
            goodFoodEmpty.setVisibility(View.GONE);
        }else {
            goodFoodEmpty.setVisibility(View.VISIBLE);
        }
        // A refresh replaces the list; otherwise the new page is appended to the rows already
        // loaded.
        if (isRefresh) {
            dataList.clear();
        }
        for (NewsItem item : response.getData().getRecords()) {
            dataList.add(new CommonTypeBean(item.getType(), item));
        }
        // For example, with total 25 and pages of 10, dataList holds 20 after two pages and
        // load-more stays on. After the third page it holds 25 and load-more is disabled.
        if (dataList.size() == total) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        mAdapter.setNewData(dataList);
    }

    /**
     * 页码
     */
    public int getCurrentPage() {
        // A refresh resets to page 1; any other call advances one page, giving 1, 2, 3 on
        // successive load-more calls. The counter moves when the request is made, whatever the
        // result.
        currentPage = isRefresh ? 1 : currentPage + 1;
        return currentPage;
    }
}
