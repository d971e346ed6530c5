/*
 * Shows a pull-to-refresh, paged list of nearby people, fetched for the device's current position.
 * initData starts an AMap location request with this fragment as listener. On success,
 * onLocationChanged stores latitude, longitude and a success flag on the presenter and asks it for
 * data. The presenter answers through setFriendAdapter and setIsLoadEnd. Pull-down either
 * refetches or, if no fix was obtained, restarts location, while pull-up advances the presenter's
 * page and fetches again; the presenter's mIsLocationSuccess, mLoadMore, mCurrentPage and
 * coordinate fields are the state both sides share.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.peldetix.fengmi.App;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.NearbyItemBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.NearFriendPresenter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.NearByFriendView;

import java.util.ArrayList;

/**
 * Desc:附近人列表界面
 */
public class NearbyFragment extends BaseLazyFragment<NearFriendPresenter> implements NearByFriendView, AMapLocationListener {

    private NearbyListAdapter mAdapter;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recycler_friend;

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected NearFriendPresenter createPresenter() {
        return new NearFriendPresenter(mActivity);
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerViewSetting();
        initListenner();
    }

    /**
     * RecyclerView设置
     */
    private void initRecyclerViewSetting() {
        recycler_friend.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data, so the inflated empty layout shows until the first
        // result arrives. That layout is inflated with no parent and handed to the adapter as its
        // empty view.
        mAdapter = new NearbyListAdapter(null);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_default, null);
        mAdapter.setEmptyView(view);

        recycler_friend.setAdapter(mAdapter);
    }

    private void initListenner() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a fix there are no coordinates to query, so refresh falls back to
                // requesting location; the answer arrives in onLocationChanged, which fetches.
                if (presenter.mIsLocationSuccess) {
                    presenter.mLoadMore = false;
                    presenter.getNearByFriendData();
                } else {
                    App.getInstance().startLocation(NearbyFragment.this);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the fetch so the next page is requested, and
                // mLoadMore is set true to mark this request as a load-more.
                presenter.mLoadMore = true;
                presenter.mCurrentPage++;
                presenter.getNearByFriendData();
            }
        });

    }
    @Override
    public void initData() {
        super.initData();
        //开启定位
        App.getInstance().startLocation(this);
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 is AMap's success value. On any other code or a null location, the flag is
        // cleared so the next pull-down retries location, and the refresh spinner is stopped
        // because no fetch follows.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            presenter.mIsLocationSuccess = true;
            presenter.mLatitude = aMapLocation.getLatitude();
            presenter.mLongitude =aMapLocation.getLongitude();
            presenter.getNearByFriendData();
        }else {
            presenter.mIsLocationSuccess = false;
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void setFriendAdapter(ArrayList<NearbyItemBean> list) {
        // Both indicators are stopped because this callback serves refresh and load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mAdapter.setNewData(list);
    }

    @Override
    public void setIsLoadEnd(boolean isEnd) {
        if (isEnd) {
            mAdapter.loadMoreEnd();
        }else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_common_refresh_more;
    }
}
