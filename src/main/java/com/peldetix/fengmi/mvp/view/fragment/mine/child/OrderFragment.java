/*
 * Shows one kind of the user's orders in a paged list, with pull-to-refresh from the
 * SmartRefreshLayout and load-more from the adapter. The arguments "type" and "index" set mType
 * and typeCode. requestDota turns them, together with pagerCode, into query parameters for
 * presenter.getMyOrder. onRefresh resets pagerCode and sets isFresh so the next response replaces
 * the list; load-more clears isFresh so the response is appended. Each non-empty response advances
 * pagerCode, and setLoadMoreEnd ends or completes the adapter's load-more footer.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine.child;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.OrderAdapter;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.OrderBean;
import com.peldetix.fengmi.mvp.presenter.order.OrderPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.order.PlatformOderActivity;
import com.peldetix.fengmi.mvp.view.view.mine.OrderView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseLazyFragment<OrderPresenter> implements OrderView, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * The bundle should carry int "type" and "index" entries, which initView reads.
     */
    public static OrderFragment newInstance(Bundle bundle) {
        OrderFragment orderFragment = new OrderFragment();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fg_order;
    }
    
    private int mType;
    private int typeCode;
    
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    private OrderAdapter mAdapter;
    private List<String> mTestList = new ArrayList<>();
    private Map<String, Object> mParams = new HashMap<>();
    private PlatformOderActivity platformOderActivity;
    private boolean isFrist = true;
    
    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(mActivity);
    }
    
    @Override
    public void initView() {
        super.initView();
        // Missing keys give -1 for both values.
        mType = getArguments().getInt("type", -1);
        typeCode = getArguments().getInt("index", -1);
        if (mAdapter == null) {
            // The adapter receives the order type and this fragment along with its empty initial
            // data.
            mAdapter = new OrderAdapter(0, null, mType, this);
            orderRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            orderRecy.setAdapter(mAdapter);
            mAdapter.setEmptyView(UIUtils.inflate(R.layout.view_empty_platform_layout));
            mAdapter.setLoadMoreView(new CustomLoadMoreView());
            mAdapter.setOnLoadMoreListener(this, orderRecy);
            smartRefreshLayout.setOnRefreshListener(this);
        }
        
    }
    
    @Override
    public void initData() {
        super.initData();
        requestDota();
    }
    
    public void requestDota() {
        Log.e("requestDota", "requestDota");
        // The map is rebuilt on every call, so a key from an earlier request never carries over.
        mParams.clear();
        // typeCode 0 sends no status filter. For example, index 0 omits "status" and index 2 sends
        // status=2.
        if (typeCode != 0) {
            mParams.put("status", typeCode);
        }
        mParams.put("keyword", "");
        mParams.put("limit", "20");
        mParams.put("modType", mType);
        // Sends the page current at request time. The first load sends 1, its response moves
        // pagerCode to 2, and the next load-more sends 2.
        mParams.put("page", pagerCode);
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
        }
        presenter.getMyOrder(mParams);
    }
    
    /**
     * Starts at 1 and advances only when a response reports a total above 0. onRefresh resets it
     * to 1.
     */
    public int pagerCode = 1;
    public boolean isFresh = true;
    
    @Override
    public void onSuccessRenderDota(Object result) {
        smartRefreshLayout.finishRefresh();
        if (result instanceof OrderBean) {
            OrderBean bean = (OrderBean) result;
            // A total of 0 shows the empty view and clears the list, and leaves pagerCode
            // unchanged.
            if (bean.getData().getTotal() == 0) {
                mAdapter.isUseEmpty(true);
                mAdapter.setNewData(null);
            } else {
                pagerCode++;
                mAdapter.isUseEmpty(false);
                // isFresh is true after a refresh and on first load, so those responses replace
                // the list; load-more responses are added to the end.
                if (isFresh) {
                    mAdapter.setNewData(bean.getData().getRecords());
                } else {
                    mAdapter.addData(bean.getData().getRecords());
                }
            }
        }
        
    }
    
    @Override
    public void setLoadMoreEnd(boolean isOver) {
        // true marks the end of the data on the footer; false finishes this load so another can be
        // requested.
        if (isOver) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }
    
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isFresh = true;
        // Reset before requestDota so that the refresh asks for page 1 and its response replaces
        // the list.
        pagerCode = 1;
        requestDota();
    }
    
    @Override
    public void onLoadMoreRequested() {
        // Cleared before the request so that onSuccessRenderDota appends the next page.
        isFresh = false;
        requestDota();
    }
}
