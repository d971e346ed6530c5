/*
 * Shows the hot talk topics as a ranked list that can be pulled to refresh but is not paged. The
 * companion binding class fills the package-private view fields. lazyInitData, run by the lazy
 * base fragment, builds the adapter and asks TalkPresenter for the top talks. The presenter hands
 * the result back through the TalkView callback onSuccessRenderDota, which replaces the whole
 * list, and each pull-to-refresh repeats the same request.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.hot;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.TalkHotBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.TalkPresenter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.TalkView;

public class TalkHotFragment extends BaseLazyFragment<TalkPresenter> implements TalkView, OnRefreshListener {


    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    private int currentPage;
    public boolean isRefresh;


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
        // Load-more is off because the top-talks request takes no page number, so only
        // pull-to-refresh triggers a new request.
        refreshLayout.setEnableLoadMore(false);
    }


    private TalkHotListAdapter mAdapter;

    @Override
    public void lazyInitData() {
        super.lazyInitData();

        // The adapter starts with no data, and rows appear only once the presenter's response
        // reaches onSuccessRenderDota.
        mAdapter = new TalkHotListAdapter(context, null);
        dataRecy.setLayoutManager(new LinearLayoutManager(context));
        dataRecy.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        presenter.getTopTalks();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public int getCurrentPage() {
        // With isRefresh true this resets to 1; otherwise it steps the stored page by one, so from
        // the initial 0 a first non-refresh call yields 1.
        currentPage = (isRefresh) ? 1 : currentPage + 1;
        return currentPage;
    }

    @Override
    public void onSuccessRenderDota(Object data) {
        // The refresh is finished before the type check, so the spinner stops even when the
        // response is of another type.
        refreshLayout.finishRefresh();

        if (data instanceof TalkHotBean) {
            TalkHotBean dota = (TalkHotBean) data;

            mAdapter.setNewData(dota.getData());
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.getTopTalks();
    }
}
