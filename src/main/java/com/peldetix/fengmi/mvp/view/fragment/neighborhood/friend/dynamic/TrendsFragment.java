/*
 * Shows a paged feed of friend posts in a pull-to-refresh list. Page requests go through the
 * presenter with currentPage, and the results come back in showUI. There they either replace
 * dataList, when isRefresh is set, or are appended to it, and the same list is handed to the
 * adapter. Bus events received while the view exists can flip one post's support state or reload
 * from page 1. The bus subscription made in initView is dropped in onDestroyView.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.DynamicBean;
import com.peldetix.fengmi.enity.DynamicDeatilsBean;
import com.peldetix.fengmi.enity.DynamicItemBean;
import com.peldetix.fengmi.mvp.presenter.DynamicPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ReleaseDynamicActivity;
import com.peldetix.fengmi.mvp.view.view.DynamicView;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 */
public class TrendsFragment extends BaseLazyFragment<DynamicPresenter> implements DynamicView {

    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;

    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;//下拉刷新控件
    //默认展示分页,默认是第一页
    private int currentPage = 1;

    /**
     * The adapter is built on this same list and later given it again in showUI, so the clear and
     * addAll calls there decide what the rows show.
     */
    private List<DynamicItemBean> dataList = new ArrayList<>();

    @BindView(R.id.image_release_dynamic)
    ImageView image_release_dynamic;

    private LinearLayoutManager mLinearLayoutManager;


    private TrendsListAdapter mAdapter;

    /**
     * Set true before a page-1 request so that showUI replaces the list instead of appending;
     * load-more sets it false.
     */
    public boolean isRefresh;

    @Override
    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_friend_trends_list;
    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        // The fragment is passed in so the adapter can hand it to its add-friend request observer.
        mAdapter = new TrendsListAdapter(context, dataList, this);
        mLinearLayoutManager = new LinearLayoutManager(context);
        dataRecy.setLayoutManager(mLinearLayoutManager);
        dataRecy.setAdapter(mAdapter);

        image_release_dynamic.setVisibility(View.GONE);

        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent o) {
                int status = o.getStatusCode();
                // For status 811 the event object is a post id. The first matching post has its
                // support flag flipped and its count moved to follow the new flag, e.g. flag 0
                // with count 5 becomes flag 1 with count 6.
                if (status == 811) {

                    int id =  (int) o.getObject();
                    for (DynamicItemBean itemBean:dataList) {
                        if (itemBean.getId() == id) {
                            itemBean.setIsSupport(itemBean.getIsSupport() == 1 ? 0 : 1);
                            itemBean.setSupportNum(itemBean.getIsSupport() == 1 ? itemBean.getSupportNum() + 1 : itemBean.getSupportNum() - 1);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }

                } else if (status == 809) {
                    // Status 809 reloads from page 1 the same way a pull-down does, but without
                    // refreshing the recommended users.
                    currentPage = 1;
                    isRefresh = true;
                    refreshLayout.finishRefresh(2000);
                    presenter.getFriendFmSnsDynamics(currentPage);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Matches the subscribe in initView, so the callback stops touching views once they are
        // unbound.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The first page is requested before the listeners are attached, with currentPage still at
        // 1.
        presenter.getFriendFmSnsDynamics(currentPage);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                isRefresh = true;
                // The header is closed after a fixed 2000 ms, whether or not the request has
                // returned by then.
                refreshLayout.finishRefresh(2000);
                presenter.getFriendFmSnsDynamics(currentPage);
                // Pull-down also refetches the recommended users shown in the second row.
                mAdapter.refreshRecommend();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                currentPage ++;
                refreshLayout.finishLoadMore(2000);
                presenter.getFriendFmSnsDynamics(currentPage);
            }
        });

        image_release_dynamic.setOnClickListener(view -> ReleaseDynamicActivity.openReleaseDynamicActivity(mActivity));
    }


    @Override
    public void showUI(DynamicBean.DataBean bean) {
        int total = bean.getTotal();

        // A total of zero or less shows the empty text; the list itself is still updated below.
        goodFoodEmpty.setVisibility(total <= 0 ? View.VISIBLE : View.GONE);

        if (isRefresh) {
            dataList.clear();

            // Posting the scroll with a 100 ms delay lets it run after setNewData below has
            // applied the new rows.
            refreshLayout.postDelayed(()-> mLinearLayoutManager.scrollToPosition(0),100);//刷新回到顶部
        }
        dataList.addAll(bean.getRecords());

        // Paging ends when the loaded count equals the server total, e.g. a total of 25 in pages
        // of 10 stops after the third page (10+10+5).
        if (dataList.size() == total) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }

        mAdapter.setNewData(dataList);
    }

    @Override
    public void onSuccessRenderDota(Object o) {
        if (o instanceof DynamicDeatilsBean) {
            DynamicDeatilsBean bean = (DynamicDeatilsBean) o;


        }
    }

    public int getCurrentPage() {
        // Each call changes currentPage as well as returning it: 1 while refreshing, otherwise the
        // next page.
        currentPage = isRefresh ? 1 : currentPage + 1;
        return currentPage;
    }
}
