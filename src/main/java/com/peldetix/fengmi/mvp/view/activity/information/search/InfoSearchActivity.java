/*
 * Runs a keyword news search with pull-to-refresh and paged load-more, and shows the results in a
 * RecyclerView. A keyboard search action stores the keyword and calls refreshData, which resets
 * paging to page 1, while load-more moves on to the next page. Both paths send a request through
 * presenter.searchNews, and the presenter answers through onSuccessRenderData. That method uses
 * the shared isRefresh flag to decide whether to replace dataList or append to it. The flag must
 * be set before getCurrentPage runs, because that call both reads the page and changes it.
 */
package com.peldetix.fengmi.mvp.view.activity.information.search;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.dialog.NewsItem;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.InformationBean;
import com.peldetix.fengmi.mvp.presenter.information.InformationPresenter;
import com.peldetix.fengmi.mvp.view.fragment.information.adapter.InformationAdapter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.utils.AppKeyBoardMgr;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.edit.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class InfoSearchActivity extends BaseActivity<InformationPresenter> implements InformationView {

    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.edtSearch)
    ClearEditText edtSearch;
    private InformationAdapter mAdapter;
    /**
     * Last page number requested; it is changed only inside getCurrentPage.
     */
    private int currentPage;
    /**
     * Set only from a non-empty search action; while it is null or empty, refresh and load-more
     * send no request.
     */
    private String keyword;
    /**
     * True for a first-page search and false for load-more; it decides both the page number and
     * whether results replace the list or extend it.
     */
    public boolean isRefresh;
    /**
     * Accumulates the results of all pages loaded since the last refresh; the same list instance
     * is handed to the adapter on every render.
     */
    private List<CommonTypeBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_search_info;
    }

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter(mContext);
    }

    @Override
    protected void initListener() {
        super.initListener();
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Text is trimmed, so input made only of spaces counts as empty and starts no
                    // search.
                    keyword = edtSearch.getText().toString().trim();
                    if (StringUtils.isEmpty(keyword)) {
                        // Returning false leaves the event unconsumed; any other action, search or
                        // not, returns true below.
                        return false;
                    }
                    refreshData();
                    // The keyboard is closed only after the request has been sent.
                    AppKeyBoardMgr.closeKeyBord(edtSearch, mContext);
                }
                return true;
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.getCenterTextView().setText("我的圈子");
        // The guard keeps a repeated initView from creating a second adapter or stacking another
        // divider decoration.
        if (null == mAdapter) {
            mAdapter = new InformationAdapter();
            dataRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            dataRecy.setAdapter(mAdapter);
            // Each row gets a 10dp divider in color EEEEEE, and one is also drawn after the last
            // row.
            dataRecy.addItemDecoration(new RecyclerViewItemDecoration.Builder(mActivity)
                            .color(getResources().getColor(R.color.color_EEEEEE)).lastLineVisible(true)
                            .thickness((int) ScreenUtils.dp2Px(mActivity, 10))
                            .create()
            );
        }
        dataRecy.setAdapter(mAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
                // This ends the refresh animation after 2000 ms, whether or not the response has
                // arrived yet.
                refreshLayout.finishRefresh(2000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no keyword yet, the load-more spinner is stopped at once and no request is
                // made.
                if (StringUtils.isEmpty(keyword)) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Clearing the flag before getCurrentPage makes that call advance to the next page
                // rather than reset to 1.
                isRefresh = false;
                refreshLayout.finishLoadMore(2000);
                presenter.searchNews(keyword, getCurrentPage());
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Has a side effect: each call changes currentPage. For example, a refresh gives 1, then two
     * load-mores give 2 and 3, so call it once per request.
     */
    public int getCurrentPage() {
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        return currentPage;
    }

    public void refreshData() {
        if (StringUtils.isEmpty(keyword)) {
            return;
        }
        // Setting the flag first makes getCurrentPage return 1, and makes the response clear the
        // old results.
        isRefresh = true;
        presenter.searchNews(keyword, getCurrentPage());
    }


    @Override
    public void onSuccessRenderData(Object data) {
        // The cast assumes the presenter always passes an InformationBean; any other type throws
        // ClassCastException.
        InformationBean informationBean = (InformationBean) data;
        int total = informationBean.getData().getTotal();
        // The empty-state text shows when the server reports a total of zero or less.
        goodFoodEmpty.setVisibility(total <= 0 ? View.VISIBLE : View.GONE);
        if (isRefresh) {
            dataList.clear();
        }
        for (NewsItem item : informationBean.getData().getRecords()) {
            // Each NewsItem is wrapped with its own type, so the adapter can pick a row layout per
            // item.
            dataList.add(new CommonTypeBean(item.getType(), item));
        }
        // For example, with a total of 3 and a first page of 3 records, the size equals the total
        // and load-more is shut off. Otherwise it is switched back on.
        if (dataList.size() == total) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        mAdapter.setNewData(dataList);
    }
}
