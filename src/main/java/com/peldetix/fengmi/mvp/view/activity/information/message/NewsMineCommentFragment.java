/*
 * Shows a paged list of the user's comments with pull-to-refresh and load-more. Each request takes
 * its page number from getCurrentPage, which reads isRefresh to restart at 1 or move on by one.
 * The presenter answers through onSuccessRenderData, which replaces or extends dataList and tells
 * the refresh layout whether more pages remain. initView must run before any response arrives,
 * because rendering uses the adapter and the bound views.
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

public class NewsMineCommentFragment extends BaseLazyFragment<InformationPresenter> implements InformationView {
    /**
     * These fields are package-private because the binding class assigns them directly.
     */
    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    private NewsMineCommentAdapter mAdapter;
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
        mAdapter = new NewsMineCommentAdapter(context, dataList);
        dataRecy.setLayoutManager(new LinearLayoutManager(context));
        // Draws a 10 dp gap in color_EEEEEE between rows, with none above the first row or below
        // the last.
        RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_EEEEEE))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .thickness((int) ScreenUtils.dp2Px(mActivity, 10))
                .create();
        dataRecy.addItemDecoration(itemDecoration);
        dataRecy.setAdapter(mAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // The header closes on a 2000 ms timer, not when the response arrives.
                refreshLayout.finishRefresh(2000);
                presenter.getMyComments(getCurrentPage());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                refreshLayout.finishLoadMore(2000);
                presenter.getMyComments(getCurrentPage());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // isRefresh starts false and currentPage at 0, so this first request asks for page 1 and
        // adds to the empty list.
        presenter.getMyComments(getCurrentPage());
    }

    public int getCurrentPage() {
        // Each call changes state: a refresh resets to 1, and any other call moves the counter on.
        // So each request must call it once only. After pages 1 to 3, a refresh asks for 1 and the
        // next load-more asks for 2.
        currentPage = !isRefresh ? currentPage + 1 : 1;
        return currentPage;
    }

    @Override
    public void onSuccessRenderData(Object data) {
        if (data instanceof NewsCommentBean) {
            NewsCommentBean result = (NewsCommentBean) data;
            int total = result.getData().getTotal();
            // The empty view follows the server's total, not the number of rows held.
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
