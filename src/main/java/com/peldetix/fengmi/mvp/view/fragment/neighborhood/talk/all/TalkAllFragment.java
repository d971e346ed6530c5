/*
 * Shows the neighbourhood topic feed: a header child fragment on top, a paged list of topics
 * below, and buttons that open the friend, circle, activity, search and drop-down menu screens.
 * initView wires the listeners, and initData checks for a stored login, attaches the header and
 * adapter, and asks TalkPresenter for page 1. The presenter answers through onSuccessRenderDota.
 * isRefresh and currentPage are shared by every request path: pull-to-refresh, RxBus events 812
 * and 813, and reaching the bottom of the NestedScrollView. Each path sets isRefresh before
 * calling getCurrentPage, because that call both computes and advances the page.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.all;

import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.TalkAllBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.TalkPresenter;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.CreatNewTopicActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.FindCircleActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.SearchCircleTopicAcActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.MoveActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.MyActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.NearbyMainHeadFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.CircleActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.FriendActivity;
import com.peldetix.fengmi.mvp.view.view.neighborhood.TalkView;
import com.peldetix.fengmi.popwindow.MenuPop;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;

/**
 * 话题-all
 */
public class TalkAllFragment extends BaseLazyFragment<TalkPresenter> implements TalkView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;//刷新
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ic_more)
    ImageView icMore;
    @BindView(R.id.tvFriend)
    TextView tvFriend;
    @BindView(R.id.tvCircle)
    TextView tvCircle;
    @BindView(R.id.tvActivity)
    TextView tvActivity;

    /**
     * Built on the first tap of icMore and reused on later taps.
     */
    private MenuPop menuPop;
    private TalkAllListAdapter mAdapter;
    /**
     * Last page number requested; getCurrentPage resets it to 1 or increments it.
     */
    private int currentPage;
    /**
     * True means the next response replaces the list, and false means it is appended.
     */
    public boolean isRefresh = true;
    /**
     * Total page count from the latest response; the scroll listener stops requesting once
     * currentPage reaches it.
     */
    private int allPages;

    public static TalkAllFragment newInstance() {
        return new TalkAllFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby_main;
    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected TalkPresenter createPresenter() {
        return new TalkPresenter(context);
    }


    @Override
    public void lazyInitData() {
        super.lazyInitData();
        // Clears the base class's isInitData flag after the base work has run.
        isInitData = false;
    }

    private NearbyMainHeadFragment nearbyMainHeadFragment;

    @Override
    public void initView() {
        super.initView();

        // Pull-to-refresh stays on, but the layout's own load-more is off; paging comes from the
        // scroll listener below. Nested scrolling is turned off so the outer NestedScrollView
        // handles scrolling.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setNestedScrollingEnabled(false);

        icMore.setOnClickListener(view -> showPop());


        /**
         * 搜索框
         */
        editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchCircleTopicAcActivity.openSearchCircleTopicAcActivity(context, 1);
            }
        });

        // Registered here and unregistered in onDestroyView, so each created view holds one
        // subscription. Events 812 and 813 reload from page 1.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent t) {
                int code = t.getStatusCode();
                switch (code) {
                    case 812:
                    case 813:
                        isRefresh = true;
                        presenter.getAllTalks(getCurrentPage(), isRefresh);
                        break;
                }
            }
        });
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Requests the next page only when more pages exist and the view is scrolled to
                // the very bottom. For example, with content 2400 px tall and a viewport 1800 px
                // tall, it fires at scrollY 600.
                if (currentPage < allPages)
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        isRefresh = false;
                        presenter.getAllTalks(getCurrentPage(), isRefresh);

                    }
            }
        });

        tvFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendActivity.openFriendActivity(context);
            }
        });
        tvCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleActivity.openCircleActivity(context);
            }
        });
        tvActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoveActivity.openMoveActivity(context);
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the subscribe in initView so the bus drops this fragment when its view goes
        // away.
        RxBus.getDefault().unregister(this);
    }

    private void showPop() {
        if (menuPop == null) {
            menuPop = new MenuPop(context, R.layout.layout_talk_more);
            menuPop.addOnClickID(R.id.tvCreatTalk, R.id.tvJoinCircle, R.id.tvMine);
            menuPop.setOnMenuPopClickListener(view -> {
                switch (view.getId()) {
                    case R.id.tvMine:
                        MyActivity.openMyActivity(mActivity, 0);
                        break;
                    case R.id.tvJoinCircle:
                        FindCircleActivity.openFindCircleActivity(mActivity, 1);
                        break;
                    case R.id.tvCreatTalk://创建话题
                        CreatNewTopicActivity.openCreatNewTopicActivity(mActivity, 1);
                        break;
                }
            });
        }
        menuPop.toggleBright();
        // Drops the menu below icMore, shifted 150 px left and 15 px up.
        menuPop.showAsDropDown(icMore, -150, -15);
    }

    @Override
    public void initData() {
        super.initData();
        // With no stored login_info it opens the login screen and returns early, so no header
        // fragment, adapter or first request is set up.
        if (AES256SerializableObject.readObject(mActivity, "login_info") == null) {
            LoginActivity.openLoginActivity(mActivity, 0);
            return;
        }

        nearbyMainHeadFragment = new NearbyMainHeadFragment();
        getChildFragmentManager().beginTransaction()
                .add(R.id.lyFgm, nearbyMainHeadFragment)
                .commitAllowingStateLoss();

        // The adapter starts empty; the first response fills it through setNewData.
        mAdapter = new TalkAllListAdapter(context, null);
        dataRecy.setLayoutManager(new LinearLayoutManager(context));
        dataRecy.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);

        presenter.getAllTalks(getCurrentPage(), isRefresh);
    }

    /**
     * Side effect: each call changes currentPage. With isRefresh true it returns 1. After that,
     * calls with isRefresh false return 2, 3 and so on. Call it exactly once per request.
     */
    public int getCurrentPage() {
        currentPage = isRefresh ? 1 : ++currentPage;
        return currentPage;
    }

    @Override
    public void onSuccessRenderDota(Object infoBean) {
        // Stops any pull-to-refresh animation before the list is updated.
        refreshLayout.finishRefresh();
        if (infoBean instanceof TalkAllBean) {
            TalkAllBean talkAllBean = (TalkAllBean) infoBean;
            allPages = talkAllBean.getData().getPages();
            // When the page just loaded is the last one (for example page 3 of 3), the adapter
            // marks loading as ended; otherwise it marks this load as complete.
            if (allPages == currentPage) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            if (!isRefresh) {
                mAdapter.addData(talkAllBean.getData().getRecords());
            } else {
                mAdapter.setNewData(talkAllBean.getData().getRecords());
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Ends any refresh animation after a 1000 ms delay, then asks for the next page in append
        // mode.
        refreshLayout.finishRefresh(1000);
        isRefresh = false;
        presenter.getAllTalks(getCurrentPage(), isRefresh);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refreshes the header fragment together with the list, which is reloaded from page 1.
        nearbyMainHeadFragment.refreshData();
        isRefresh = true;
        presenter.getAllTalks(getCurrentPage(), isRefresh);
    }
}
