/*
 * Runs a keyword search for nearby shops and shows the results as a paged list with
 * pull-to-refresh and load-more. The search key and the list gestures call refreshData or the
 * presenter with the current keyword, a page number and a parameter map. The location callback
 * adds latitude and longitude to that map. The presenter answers through onSuccessRenderDota. That
 * method either replaces or extends dataList depending on isRefresh, then tells the refresh layout
 * whether more pages remain. isRefresh must be set before getCurrentPage is called, because it
 * picks the page.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery.search;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.App;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.PeripheryBannerBean;
import com.peldetix.fengmi.enity.PeripheryListBean;
import com.peldetix.fengmi.mvp.presenter.periphery.PeripheryPresenter;
import com.peldetix.fengmi.mvp.view.fragment.periphery.adapter.PeripheryAdapter;
import com.peldetix.fengmi.mvp.view.view.periphery.PeripheryView;
import com.peldetix.fengmi.utils.AppKeyBoardMgr;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.edit.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeripherySearchActivity extends BaseActivity<PeripheryPresenter> implements PeripheryView, AMapLocationListener {
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    private int currentPage;
    private PeripheryAdapter mAdapter;
    /**
     * Set to true for a first-page search and to false for load-more; it decides both the page
     * number and whether results replace the list.
     */
    public boolean isRefresh;
    private List<PeripheryListBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    private double longitude;
    private double latitude;
    /**
     * Sent with every search; it is empty until a successful location fix has filled in the
     * coordinates.
     */
    private Map<String, Object> paramsMap = new HashMap<>();
    @BindView(R.id.edtSearch)
    ClearEditText edtSearch;
    /**
     * Holds the last searched text, so refresh and load-more repeat the same query.
     */
    private String keyword;

    @Override
    protected PeripheryPresenter createPresenter() {
        return new PeripheryPresenter(mContext);
    }

    @Override
    protected void initListener() {
        super.initListener();
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for an empty keyword lets the editor handle the key as usual.
                // Every other action, including non-search actions, is consumed by returning true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = edtSearch.getText().toString().trim();
                    if (StringUtils.isEmpty(keyword)) return false;
                    refreshData();
                    AppKeyBoardMgr.closeKeyBord(edtSearch, mContext);
                }
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_search_zhoubian;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.getCenterTextView().setText("我的圈子");
        if (mAdapter == null) {
            // Built only once, so a second initView call keeps the existing adapter and does not
            // add a second divider decoration.
            mAdapter = new PeripheryAdapter(mActivity, null);
            dataRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            dataRecy.setAdapter(mAdapter);
            dataRecy.addItemDecoration(new RecyclerViewItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.color_EEEEEE))
                    .lastLineVisible(true)
                    .thickness((int) ScreenUtils.dp2Px(mActivity, 10))
                    .create());
        }
        dataRecy.setAdapter(mAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after a 2000 ms delay rather than when data arrives.
                refreshLayout.finishRefresh(2000);
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Must be false before getCurrentPage runs: with the list on page 1, this makes
                // the request ask for page 2 and append the results.
                isRefresh = false;
                refreshLayout.finishLoadMore(2000);
                presenter.searchCircumShop(keyword, getCurrentPage(), paramsMap);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Registers this activity as the location listener, so paramsMap gets its coordinates from
        // onLocationChanged.
        App.getInstance().startLocation(this);
    }

    // back to the first page on refresh, otherwise the next page
    public int getCurrentPage() {
        // The prefix increment stores the new page before it is returned. After a refresh the page
        // is 1, and two load-more calls then return 2 and 3.
        currentPage = isRefresh ? 1 : ++currentPage;
        return currentPage;
    }

    public void refreshData() {
        // Pull-to-refresh before any search has been typed sends no request.
        if (StringUtils.isEmpty(keyword)) return;
        isRefresh = true;
        presenter.searchCircumShop(keyword, getCurrentPage(), paramsMap);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix or a nonzero error code leaves the previous coordinates in paramsMap.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        latitude = aMapLocation.getLatitude();//获取纬度
        longitude = aMapLocation.getLongitude();//获取经度
        paramsMap.put("latitude", latitude);
        paramsMap.put("longitude", longitude);
    }

    @Override
    public void onSuccessBannerDota(PeripheryBannerBean bean) {
    }

    @Override
    public void onSuccessRenderDota(PeripheryListBean bean) {
        int total = bean.getData().getTotal();
        // The empty-state text is shown only when the server reports a total of zero.
        goodFoodEmpty.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
        if (isRefresh) {
            dataList.clear();
        }
        dataList.addAll(bean.getData().getRecords());
        // Paging ends when the number of rows held equals the reported total. For example, with a
        // total of 25 and 20 rows already held, a final page of 5 records stops load-more. A
        // refresh that comes back short turns it on again.
        if (dataList.size() == total) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        mAdapter.setNewData(dataList);
    }

    @Override
    public void onSuccessRenderDota(Object respData) {

    }

}
