/*
 * Lists the user's favorited news items with pull-to-refresh and paging. The adapter is wired to
 * dataList once in initView, then initData and the refresh listener ask the presenter for a page
 * number computed by getCurrentPage. Results arrive in onSuccessRenderData, which either replaces
 * or extends dataList according to isRefresh and tells the refresh layout whether more pages
 * remain.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine.child;

import android.support.annotation.NonNull;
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
import com.peldetix.fengmi.adapter.CollectionInformationAdapter;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.CollectNewsBean;
import com.peldetix.fengmi.enity.NewsBean;
import com.peldetix.fengmi.mvp.presenter.mine.CollectionPresenter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;

import java.util.ArrayList;
import java.util.List;

public class CollectionInformationFragment extends BaseLazyFragment<CollectionPresenter> implements InformationView {
    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True only while a pull-to-refresh is in flight; it decides both the next page number and
     * whether the incoming page replaces or extends the list.
     */
    public boolean isRefresh;
    private CollectionInformationAdapter mAdapter;
    private List<NewsBean> dataList = new ArrayList<>();
    /**
     * Last requested page; starts at 0 so the first request asks for page 1.
     */
    private int currentPage;

    @Override
    protected int getLayoutId() {
        return R.layout.ly_news_message_list;
    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected CollectionPresenter createPresenter() {
        return new CollectionPresenter(context);
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is handed dataList itself, and every later change goes through that same
        // list.
        mAdapter = new CollectionInformationAdapter(0, dataList);
        dataRecy.setLayoutManager(new LinearLayoutManager(context));
        // Draws a light 10 dp gap between rows but none before the first row or after the last.
        dataRecy.addItemDecoration(new RecyclerViewItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_EEEEEE))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .thickness((int) ScreenUtils.dp2Px(mActivity, 10))
                .create());
        dataRecy.setAdapter(mAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Ends the refresh animation after a fixed 2000 ms delay, independent of when the
                // request finishes.
                refreshLayout.finishRefresh(2000);
                presenter.userGetMyFavorite(getCurrentPage());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                refreshLayout.finishLoadMore(2000);
                presenter.userGetMyFavorite(getCurrentPage());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // isRefresh is still false here, so getCurrentPage raises 0 to 1 and the first page is
        // fetched.
        presenter.userGetMyFavorite(getCurrentPage());
    }

    /**
     * Has a side effect: a refresh resets to 1, any other call advances by one, so it must be
     * called exactly once per request (for example 1, 2, 3 on load-mores, then 1 after a pull).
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
    public void onSuccessRenderData(Object data) {
        if (data instanceof CollectNewsBean) {
            CollectNewsBean dataBean = (CollectNewsBean) data;
            int total = dataBean.getData().getTotal();
            // The empty-state text depends on the server's total, not on how many rows are
            // currently held.
            goodFoodEmpty.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
            // A refresh starts over at page 1, so the old rows are dropped; a load-more keeps them
            // and appends.
            if (isRefresh) {
                dataList.clear();
            }
            dataList.addAll(dataBean.getData().getRecords());

            // Paging stops once the held rows match the total: with a total of 25 and 20 rows
            // held, more stays allowed, and a further 5 rows reach 25 and end paging.
            if (dataList.size() == total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setNoMoreData(false);
            }
            mAdapter.setNewData(dataList);

        }
    }
}
