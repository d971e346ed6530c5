/*
 * Shows the user's saved addresses in a paged list with pull-to-refresh and load-more, and hands a
 * picked address back to the screen that opened it. Every load goes through the presenter's
 * getUserMyAddress after setting presenter.mLoadMore: false on first load, refresh and the bus
 * event, and true on load-more. The reply arrives in onSuccessRenderDota, which reads that same
 * flag to decide whether to replace or extend mAddress_list. setLoadMoreEnd then tells the adapter
 * whether more pages remain. Choosing a row finishes the screen with RESULT_OK and the address id
 * and coordinates.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.AddressAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.AddressListBean;
import com.peldetix.fengmi.mvp.presenter.mine.AddressPresenter;
import com.peldetix.fengmi.mvp.view.view.mine.AddressView;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;
import com.peldetix.fengmi.widget.layoutmanager.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 地址列表
 */
public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressView, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, AddressAdapter.ClickPositionListenner {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.address_recy)
    RecyclerView addressRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.add_address_txt)
    AppCompatTextView addAddressTxt;
    private AddressAdapter mAdapter;//适配器
    /**
     * Backing list kept across loads; the adapter is handed this same instance after every reply.
     */
    private List<AddressListBean.DataBean.RecordsBean> mAddress_list = new ArrayList<>();
    /**
     * Current page number, starting at 1, exposed to the view contract through getPagerCode.
     */
    private int pagerCode = 1; //页码
    private int mType;

    /**
     * Starts this screen for a result under Constans.REQUEST_CODE_ADDRESS_ACTIVITY, so the caller
     * receives the chosen address in onActivityResult. mContext must be an Activity, or the cast
     * throws ClassCastException.
     */
    public static void openAddressActivity(Context mContext, int type) {
        Intent intent = new Intent(mContext, AddressActivity.class);
        intent.putExtra("type", type);
        ((Activity) mContext).startActivityForResult(intent, Constans.REQUEST_CODE_ADDRESS_ACTIVITY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_address;
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }


    @Override
    protected void initView() {
        super.initView();
        mType = getIntent().getIntExtra("type", 0);
        // The null check stops a second initView call from replacing the adapter and dropping the
        // rows it already holds.
        if (mAdapter == null) {
            //设置recyclerview
            mAdapter = new AddressAdapter(0, null, mType, this);
            addressRecy.setLayoutManager(new FullyLinearLayoutManager(this));
            addressRecy.setAdapter(mAdapter);
        }

        // A BaseEvent with status code 815 posted on the default bus reloads the list as a fresh
        // load, replacing the current rows rather than appending.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent baseEvent) {
                if (baseEvent.getStatusCode() == 815) {
                    presenter.mLoadMore = false;
                    presenter.getUserMyAddress();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bus subscription tied to this instance, so events posted after destruction no
        // longer reach the finished screen.
        RxBus.getDefault().unregister(this);

    }

    @Override
    public void initData() {
        super.initData();
        presenter.mLoadMore = false;
        presenter.getUserMyAddress();
    }


    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, addressRecy);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @OnClick({R.id.add_address_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_address_txt:  //添加地址
                JumpUtils.startForwardActivity(mActivity, AddAddressActivity.class, null, false);
                break;
        }
    }

    @Override
    public int getPagerCode() {
        return pagerCode;
    }

    /**
     * loadMoreEnd shows the end footer and stops further load-more requests. loadMoreComplete
     * resets the footer, so the next scroll to the bottom calls onLoadMoreRequested again.
     */
    @Override
    public void setLoadMoreEnd(boolean isMoreEnd) {
        if (isMoreEnd) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onSuccessRenderDota(Object o) {
        if (o instanceof AddressListBean) {
            // Ends the pull-to-refresh spinner for every successful address reply, whichever kind
            // of load produced it.
            smartRefreshLayout.finishRefresh();
            List<AddressListBean.DataBean.RecordsBean> records = ((AddressListBean) o).getData().getRecords();
            // A fresh load replaces and a load-more appends. For example, with 10 rows shown and
            // 10 returned, load-more leaves 20 rows while refresh leaves 10.
            if (!presenter.mLoadMore)
                mAddress_list.clear();
            mAddress_list.addAll(records);
            mAdapter.setNewData(mAddress_list);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        presenter.mLoadMore = true;
        presenter.getUserMyAddress();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.mLoadMore = false;
        presenter.getUserMyAddress();
    }

    /**
     * Called by the adapter when a row is picked. The three strings travel back under the keys
     * address_id, latitude and longitude, and finish closes the list.
     */
    @Override
    public void selectorPosition(String id, String latitude, String longitude) {
        Bundle mBundle = new Bundle();
        mBundle.putString("address_id", id);
        mBundle.putString("latitude", latitude);
        mBundle.putString("longitude", longitude);
        Intent mIntent = new Intent();
        mIntent.putExtras(mBundle);
        setResult(Activity.RESULT_OK, mIntent);
        finish();
    }
}
