/*
 * Shows a paged list of the replies the user received, with pull-to-refresh and load-more. Both
 * gestures and the first load call presenter.getMyReplys with a page from getCurrentPage, and
 * isRefresh decides whether that page is 1 or the next one. Responses come back through
 * onSuccessRenderData, which rebuilds or extends dataList and updates the load-more state.
 * Rendering uses mAdapter and the bound views, so initView has to run before the first response.
 */
package com.peldetix.fengmi.mvp.view.activity.information.message;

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
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.NewsCommentBean;
import com.peldetix.fengmi.mvp.presenter.information.InformationPresenter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;

import java.util.ArrayList;
import java.util.List;

public class NewsMineReplyFragment extends BaseLazyFragment<InformationPresenter> implements InformationView {
    /**
     * Left package-private so the binding class can assign these views directly.
     */
    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    private NewsMineReplyAdapter mAdapter;
    public boolean isRefresh;
    private int currentPage;
    private List<NewsCommentBean.DataBean.RecordsBean> dataList = new ArrayList<>();

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter(context);
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new NewsMineReplyAdapter(context, dataList);
        dataRecy.setLayoutManager(new LinearLayoutManager(context));
        // Rows are separated by a 10 dp band in color_EEEEEE, with no band before the first row or
        // after the last.
        RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_EEEEEE))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .thickness((int) ScreenUtils.dp2Px(mActivity,10))
                .create();
        dataRecy.addItemDecoration(itemDecoration);
        dataRecy.setAdapter(mAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // This closes the header after a fixed 2000 ms delay, whether or not the data has
                // arrived.
                refreshLayout.finishRefresh(2000);
                presenter.getMyReplys(getCurrentPage());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                refreshLayout.finishLoadMore(2000);
                presenter.getMyReplys(getCurrentPage());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // On first load isRefresh is false and currentPage is 0, so page 1 is requested and its
        // rows are added to the empty list.
        presenter.getMyReplys(getCurrentPage());
    }

    public int getCurrentPage() {
        // Reading the page also moves it: a refresh sets 1, and a load-more goes from n to n + 1.
        // Calling this twice for one request would skip a page. After loading 2 pages, a refresh
        // requests 1 and the next load-more requests 2.
        currentPage = !isRefresh ? currentPage + 1 : 1;
        return currentPage;
    }

    @Override
    public void onSuccessRenderData(Object data) {
        if (data instanceof NewsCommentBean) {
            NewsCommentBean result = (NewsCommentBean) data;
            int total = result.getData().getTotal();
            // Whether the empty notice shows depends on the server-reported total only.
            goodFoodEmpty.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
            if (isRefresh) {
                dataList.clear();
            }
            dataList.addAll(result.getData().getRecords());
            //判断数据是否全部请求
            if (dataList.size() == total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setNoMoreData(false);
            }
            mAdapter.setNewData(dataList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_news_message_list;
    }


    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

}
