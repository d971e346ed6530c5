/*
 * Lists the user's favorited posts with pull-to-refresh and paging, using the same flow as the
 * news list but with post data. initView wires the adapter to dataList and the refresh listener,
 * while initData and each pull or load-more request a page from the presenter. onSuccessRenderData
 * merges each answer into dataList and sets the no-more-data state from the server's total.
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
import com.peldetix.fengmi.adapter.CollectionPostAdapter;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.base.PostBean;
import com.peldetix.fengmi.enity.PostCollectBean;
import com.peldetix.fengmi.mvp.presenter.mine.CollectionPresenter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;

import java.util.ArrayList;
import java.util.List;

public class CollectionPostFragment extends BaseLazyFragment<CollectionPresenter> implements InformationView {
    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set just before each request; a true value resets paging to page 1 and makes the next result
     * replace the list.
     */
    public boolean isRefresh;
    private CollectionPostAdapter mAdapter;
    private List<PostBean> dataList = new ArrayList<>();
    /**
     * Starts at 0; the first getCurrentPage call turns it into 1.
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
        // Built over dataList itself, so clearing and appending to that list is how rows change.
        mAdapter = new CollectionPostAdapter(0, dataList);
        dataRecy.setLayoutManager(new LinearLayoutManager(context));
        // A 10 dp gap in a light color between rows, omitted above the first and below the last.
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
                // The spinner is closed after 2000 ms whether or not the posts have arrived by
                // then.
                refreshLayout.finishRefresh(2000);
                presenter.userGetcircle(getCurrentPage());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                refreshLayout.finishLoadMore(2000);
                // A load-more sends the next page number, because isRefresh was set to false just
                // above.
                presenter.userGetcircle(getCurrentPage());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // First load: isRefresh is false, so page 0 becomes 1.
        presenter.userGetcircle(getCurrentPage());
    }

    /**
     * Each call changes currentPage: refresh sets it to 1, otherwise it grows by one, so a caller
     * that uses it twice would skip a page.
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
        if (data instanceof PostCollectBean) {
            PostCollectBean dataBean = (PostCollectBean) data;
            int total = dataBean.getData().getTotal();
            // Empty text is shown only when the server reports no favorited posts at all.
            goodFoodEmpty.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
            if (isRefresh) {
                dataList.clear();
            }
            // On a load-more the new page is appended after the rows already held.
            dataList.addAll(dataBean.getData().getRecords());

            // When held rows equal the total, load-more is switched off; otherwise it is
            // re-enabled, which also reopens paging after a refresh.
            if (dataList.size() == total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setNoMoreData(false);
            }
            mAdapter.setNewData(dataList);

        }
    }
}
