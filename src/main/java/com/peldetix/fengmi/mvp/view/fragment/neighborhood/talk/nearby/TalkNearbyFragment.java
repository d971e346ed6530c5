/*
 * Shows nearby talk topics in a list that pages through the server's results. Pull-to-refresh
 * reloads page 1, and the adapter's own load-more row requests the next page. isRefresh records
 * which kind of request was made last: getCurrentPage reads it to pick the page number, and
 * onSuccessRenderDota reads it again to replace or extend the list. The page count in the response
 * then tells the adapter whether to keep offering more.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.nearby;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.TalkNearbyBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.TalkPresenter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.TalkView;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;

public class TalkNearbyFragment extends BaseLazyFragment<TalkPresenter> implements TalkView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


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
    @BindView(R.id.item_footer_layout)
    ClassicsFooter itemFooterLayout;
    private int currentPage = 1;
    /**
     * Because this starts true, the first request from lazyInitData asks for page 1 and replaces
     * the list.
     */
    public boolean isRefresh = true;

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ly_common_refresh_more;
    }

    @Override
    protected TalkPresenter createPresenter() {
        return new TalkPresenter(context);
    }

    @Override
    public void initView() {
        super.initView();
        refreshLayout.setEnableRefresh(true);
        // SmartRefreshLayout's own load-more and footer are turned off because paging runs through
        // the adapter's load-more view, which lazyInitData sets.
        refreshLayout.setEnableLoadMore(false);
        itemFooterLayout.setVisibility(View.GONE);
    }


    private TalkNearbyListAdapter mAdapter;

    @Override
    public void lazyInitData() {
        super.lazyInitData();

        mAdapter = new TalkNearbyListAdapter(context, null);

        dataRecy.setLayoutManager(new LinearLayoutManager(context));
        dataRecy.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Tying the listener to dataRecy lets the adapter call onLoadMoreRequested when the end of
        // the list is reached.
        mAdapter.setOnLoadMoreListener(this, dataRecy);
        presenter.getNearTalks(getCurrentPage(), isRefresh);
    }

    @Override
    public void initData() {
        super.initData();
    }

    public int getCurrentPage() {
        // The page number advances when a request is made, not when its response arrives. Starting
        // at 1, two load-more requests ask for 2 and then 3, and a refresh sets it back to 1.
        currentPage = (isRefresh) ? 1 : currentPage + 1;
        return currentPage;
    }

    @Override
    public void onSuccessRenderDota(Object data) {
        refreshLayout.finishRefresh();

        // A response of any other type is ignored once the spinner has stopped.
        if (data instanceof TalkNearbyBean) {
            TalkNearbyBean dota = (TalkNearbyBean) data;

            // isRefresh holds the flag of the latest request, so a load-more response is appended
            // and a refresh response replaces everything.
            if (!isRefresh) {
                mAdapter.addData(dota.getData().getRecords());
            } else {
                mAdapter.setNewData(dota.getData().getRecords());
            }

            // With pages = 3, requesting page 3 ends load-more, and the adapter stops asking.
            if (dota.getData().getPages() > currentPage) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();//加载到最后一页这个方法就不会被回调了
            }
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The flag must be set before getCurrentPage, which reads it to choose page 1.
        isRefresh = true;
        presenter.getNearTalks(getCurrentPage(), isRefresh);
    }

    @Override
    public void onLoadMoreRequested() {
        // Clearing the flag makes getCurrentPage advance to the next page and makes the response
        // append rather than replace.
        isRefresh = false;
        presenter.getNearTalks(getCurrentPage(), isRefresh);
    }
}
