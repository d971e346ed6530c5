/*
 * Shows the user's collected shops in a paged list with pull-to-refresh and load-more. Every
 * request gets its page number from getCurrentPage. That method resets the page to 1 when
 * isRefresh is set and otherwise advances it by one. The refresh and load-more listeners set
 * isRefresh before they ask for a page. onSuccessRenderData then replaces or extends dataList,
 * shows or hides the empty text, and tells the refresh layout whether more data remains. dataList,
 * currentPage and isRefresh are shared by these steps.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine.child;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.CollectionShopAdapter;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.CircumShopsBean;
import com.peldetix.fengmi.enity.ShopCollectBean;
import com.peldetix.fengmi.mvp.presenter.mine.CollectionPresenter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;

import java.util.ArrayList;
import java.util.List;

public class CollectionShopFragment extends BaseLazyFragment<CollectionPresenter> implements InformationView {


    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;

    private CollectionShopAdapter mAdapter;
    private List<CircumShopsBean> dataList = new ArrayList<>();

    /**
     * Starts at 0, so the first request from initData (isRefresh still false) asks for page 1.
     */
    private int currentPage;


    /**
     * Set by the two listeners before each request. onSuccessRenderData reads it to decide whether
     * to clear dataList.
     */
    public boolean isRefresh;

    @Override
    protected CollectionPresenter createPresenter() {
        return new CollectionPresenter(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_news_message_list;
    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }


    @Override
    public void initView() {
        super.initView();
        // The adapter is given dataList, the same list later passed to setNewData, so the adapter
        // shows whatever dataList holds.
        mAdapter = new CollectionShopAdapter(0, dataList);
        dataRecy.setLayoutManager(new LinearLayoutManager(context));
        dataRecy.addItemDecoration(new RecyclerViewItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_EEEEEE)) // 间隔线的颜色
                .lastLineVisible(false) //最后一行是否显示
                .firstLineVisible(false) //第一行是否显示
                .thickness((int) ScreenUtils.dp2Px(mActivity, 10f)) // 间隔线的厚度，单位px
                .create());

        dataRecy.setAdapter(mAdapter);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Closes the refresh animation after 2000 ms, independent of when the response
                // arrives.
                refreshLayout.finishRefresh(2000);
                presenter.userGetMyCollectCircumShopList(getCurrentPage());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                refreshLayout.finishLoadMore(2000);
                presenter.userGetMyCollectCircumShopList(getCurrentPage());
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        presenter.userGetMyCollectCircumShopList(getCurrentPage());
    }


    /**
     * Each call changes currentPage, so it must be called exactly once per request. For example,
     * the initial load gives 1, a load-more gives 2, a refresh resets to 1, and the next load-more
     * gives 2 again.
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
    public void onSuccessRenderData(Object result) {
        // Results of any other type are ignored, and the list stays as it is.
        if (result instanceof ShopCollectBean) {
            ShopCollectBean bean = (ShopCollectBean) result;
            int totle = bean.getData().getTotal();
            if (totle > 0) {
                // 8 is View.GONE and 0 is View.VISIBLE. The empty text shows only when the server
                // total is 0 or less.
                goodFoodEmpty.setVisibility(8);
            } else {
                goodFoodEmpty.setVisibility(0);
            }

            if (isRefresh) {
                dataList.clear();
            }
            dataList.addAll(bean.getData().getRecords());
            // Ends paging once the collected count equals the total. For example, with a total of
            // 25 and pages of 10, 10 and 5, dataList reaches 25 after the third page.
            if (dataList.size() == totle) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setNoMoreData(false);
            }
            mAdapter.setNewData(dataList);
        }
    }
}
