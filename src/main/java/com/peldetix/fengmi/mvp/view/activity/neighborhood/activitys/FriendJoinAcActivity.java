/*
 * Lists either activities or talks a given user joined, in one RecyclerView. The user id and a
 * type come in as extras. initView copies them into the presenter, sets up the list and calls
 * presenter.setUI, and initData asks presenter.initData for data. Replies arrive through
 * setFriendJoinAcAdapter or setFriendJoinTalkAdapter, each building its adapter on first use, and
 * through isLoadEnd, which updates whichever adapter exists. While the screen is open it listens
 * on RxBus for BaseEvent. Only when the type is 0 does it pass each event's object and status code
 * to the activity adapter.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ActivitysDataBean;
import com.peldetix.fengmi.enity.FriendJoinTalkBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.FriendJoinAcPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.ActivitysListAdapter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.FriendJoinTalkAdapter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.FriendJoinAcView;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;

import java.util.ArrayList;

/**
 * 功能： 好友参与的活动
 */

public class FriendJoinAcActivity extends BaseActivity<FriendJoinAcPresenter> implements FriendJoinAcView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycler_friend_join_ac)
    RecyclerView recycler_friend_join_ac;

    private ActivitysListAdapter mActivitysListAdapter;
    private FriendJoinTalkAdapter mFriendJoinTalkAdapter;
    private View mEmptyView;

    /**
     * type becomes presenter.mFromType. This class treats 0 and 1 specially, and a missing extra
     * reads as 0.
     */
    public static void openFriendJoinAcActivity(Context context, String userId, int type) {
        Intent intent = new Intent(context, FriendJoinAcActivity.class);
        intent.putExtra(Constans.userId, userId);
        intent.putExtra(Constans.type, type);
        context.startActivity(intent);
    }

    @Override
    protected FriendJoinAcPresenter createPresenter() {
        return new FriendJoinAcPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        isHidMoreIcon(true);
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);
        setStoreAddress("");
        // Both presenter fields must be set before initAcRecyclerSetting, which reads mFromType to
        // decide on the divider.
        presenter.mUserId = getIntent().getStringExtra(Constans.userId);
        presenter.mFromType = getIntent().getIntExtra(Constans.type,0);
        initAcRecyclerSetting();
        presenter.setUI();
        // The subscription is keyed on this activity and is dropped in onDestroy.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent event) {
                // The null check skips events that arrive before any page has built the activity
                // adapter.
                if (presenter.mFromType == 0 && mActivitysListAdapter != null){
                    mActivitysListAdapter.receiveEvent((String)event.getObject(), event.getStatusCode());

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void setCustomPageTitle(String title) {
        setPageTitle(title);
    }

    @Override
    public void initAcRecyclerSetting() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recycler_friend_join_ac.setLayoutManager(manager);
        // Only type 1 gets a 0.5 dp divider, with a line drawn above the first row as well.
        if (presenter.mFromType == 1){
            recycler_friend_join_ac.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                    .color(getResources().getColor(R.color.color_E5E5E5))
                    .thickness((int) ScreenUtils.dp2Px(mContext, 0.5f))
                    .firstLineVisible(true)
                    .create());
        }
    }

    @Override
    public void isLoadEnd(boolean isEnd) {
        // Each adapter is null-checked because either one may not have been built.
        if (isEnd){
            if (mActivitysListAdapter != null) mActivitysListAdapter.loadMoreEnd();
            if (mFriendJoinTalkAdapter != null) mFriendJoinTalkAdapter.loadMoreEnd();
        }else {
            if (mActivitysListAdapter != null) mActivitysListAdapter.loadMoreComplete();
            if (mFriendJoinTalkAdapter != null) mFriendJoinTalkAdapter.loadMoreComplete();
        }
    }

    @Override
    public void setFriendJoinAcAdapter(ArrayList<ActivitysDataBean.DataBean.RecordsBean> list) {
        // The first call creates the adapter, attaches it to the list and registers this activity
        // for load-more. Later calls reuse it.
        if (mActivitysListAdapter == null){
            // The argument 2 selects a mode inside ActivitysListAdapter. The same adapter is given
            // 3 on the my-activities screen.
            mActivitysListAdapter = new ActivitysListAdapter(list,2,this);
            mActivitysListAdapter.setLoadMoreView(new CustomLoadMoreView());
            // mEmptyView is shared with the talk setup, and whichever adapter is built last
            // inflates it.
            mEmptyView = getLayoutInflater().inflate(
                    R.layout.layout_empty_view, null);
            recycler_friend_join_ac.setAdapter(mActivitysListAdapter);
            mActivitysListAdapter.setOnLoadMoreListener(this);
        }
        // The placeholder is attached only when a page arrives with no rows.
        if (list.size() == 0){
            mActivitysListAdapter.setEmptyView(mEmptyView);
        }
        // setNewData replaces the adapter's whole data set with this list.
        mActivitysListAdapter.setNewData(list);
    }

    @Override
    public void setFriendJoinTalkAdapter(ArrayList<FriendJoinTalkBean.DataBean.RecordsBean> list) {
        // Built once, like the activity adapter, and wired to the same load-more callback.
        if (mFriendJoinTalkAdapter == null){
            mFriendJoinTalkAdapter = new FriendJoinTalkAdapter(list);
            mFriendJoinTalkAdapter.setLoadMoreView(new CustomLoadMoreView());
            mEmptyView = getLayoutInflater().inflate(
                    R.layout.layout_empty_view, null);
            recycler_friend_join_ac.setAdapter(mFriendJoinTalkAdapter);
            mFriendJoinTalkAdapter.setOnLoadMoreListener(this);
        }
        if (list.size() == 0){
            mFriendJoinTalkAdapter.setEmptyView(mEmptyView);
        }
        mFriendJoinTalkAdapter.setNewData(list);
    }

    /**
     * Serves both adapters. It marks the next reply as a further page, advances the page number
     * and refetches through initData.
     */
    @Override
    public void onLoadMoreRequested() {
        presenter.mLoadMore = true;
        presenter.mCurrentPage++;
        presenter.initData();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_join_ac;
    }
}
