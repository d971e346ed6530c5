/*
 * Shows the activities home screen: a banner, a row of filter tabs and a paged list with
 * pull-to-refresh and load-more. The presenter holds the list state in mFromType, mLoadMore,
 * mCurrentPage and mIsShowDialog. Tab taps, refresh gestures and bus events set these fields and
 * then call initActivitysData. Results come back through setActivitysAdapter, isLoadEnd,
 * setSortName and setBannerAdapter. initView must set up the adapter and listeners before initData
 * requests the banner and the sort options. The bus subscription made in initView is released in
 * onDestroyView.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.activities;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseFragment;
import com.peldetix.fengmi.enity.ActivitysDataBean;
import com.peldetix.fengmi.enity.BannerBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.ActivitysFragmentPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.ActivitysListAdapter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.PublicBannerAdapter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.ActivitysFragmentView;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;

public class AcHomeFragment extends BaseFragment<ActivitysFragmentPresenter> implements ActivitysFragmentView {
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.mzBannerHome)
    MZBannerView mzBannerHome;
    @BindView(R.id.recycler_ac)
    RecyclerView recycler_ac;
    @BindView(R.id.linear_type_tv)
    LinearLayout linear_type_tv;
    @BindView(R.id.linear_line)
    LinearLayout linear_line;
    @BindView(R.id.tv_all_sort)
    TextView tv_all_sort;
    private PublicBannerAdapter mPublicBannerAdapter;
    private ActivitysListAdapter mActivitysListAdapter;
    private View mEmptyView;
    private LinearLayoutManager linearLayoutManager;

    public AcHomeFragment() {
    }

    public static AcHomeFragment getInstance() {
        AcHomeFragment sf = new AcHomeFragment();
        return sf;
    }

    @Override
    protected ActivitysFragmentPresenter createPresenter() {
        return new ActivitysFragmentPresenter(mActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner may not be bound yet; calling pause before start makes sure autoplay begins
        // again from a stopped state when the screen comes back.
        if (mzBannerHome != null) {
            mzBannerHome.pause();
            mzBannerHome.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mzBannerHome != null) {
            mzBannerHome.pause();
        }
    }

    @Override
    public void initView() {
        super.initView();

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        RecyclerView mContentRecycler = recycler_ac;
        mContentRecycler.setNestedScrollingEnabled(false);
        initListenner();
        initRecyclerSetting();
        // The first tab is shown as selected at startup.
        setTvLineSelect(0);

        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent mBaseEvent) {
                // Event code 810 reloads the first page; any other code is passed to the list
                // adapter with the event object, which must be a String.
                if (mBaseEvent.getStatusCode() == 810) {//刷新列表
                    presenter.mLoadMore = false;
                    presenter.initActivitysData();
                } else {
                    mActivitysListAdapter.receiveEvent((String) mBaseEvent.getObject(), mBaseEvent.getStatusCode());
                }
            }
        });
    }

    public void initRecyclerSetting() {
        RecyclerView mContentRecycler = recycler_ac;
        linearLayoutManager = new LinearLayoutManager(mActivity);
        mContentRecycler.setLayoutManager(linearLayoutManager);
        //设置分割线
        RecyclerViewItemDecoration recyclerVertical = new RecyclerViewItemDecoration.Builder(mActivity).color(getResources().getColor(R.color.color_E5E5E5)).thickness((int) ScreenUtils.dp2Px(mActivity, 10)).create();
        mContentRecycler.addItemDecoration(recyclerVertical);
        // The adapter starts with no data and the presenter's current type, so the presenter must
        // already exist here.
        mActivitysListAdapter = new ActivitysListAdapter(null, presenter.mFromType, this);
        // The empty view is inflated once and reused each time a result comes back with no items.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        mContentRecycler.setAdapter(mActivitysListAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(this);
    }

    private void initListenner() {
        // Tabs are found by child index; only children 0, 2 and 4 respond, and they set type 0, 1
        // and 2.
        for (int i = 0; i < linear_type_tv.getChildCount(); i++) {
            final int position = i;
            View view = linear_type_tv.getChildAt(i);
            if (view instanceof TextView || view instanceof RelativeLayout) {
                view.setOnClickListener(v -> {
                    switch (position) {
                        case 0:
                            // A tap on the current tab does not reload; for example, tapping child
                            // 2 while the type is 0 resets the highlight, sets type 1 and reloads
                            // the first page, and a second tap does nothing.
                            if (presenter.mFromType != 0) {
                                initTvColor();
                                setTvLineSelect(position);

                                presenter.mFromType = 0;
                                presenter.mLoadMore = false;
                                presenter.mIsShowDialog = false;
                                presenter.initActivitysData();
                            }
                            // The sort dialog opens on every tap of child 0, even when that tab is
                            // already selected.
                            presenter.showAllSortDialog();
                            break;
                        case 2:
                            if (presenter.mFromType != 1) {
                                initTvColor();
                                setTvLineSelect(position);

                                presenter.mFromType = 1;
                                presenter.mLoadMore = false;
                                presenter.initActivitysData();
                            }
                            break;
                        case 4:
                            if (presenter.mFromType != 2) {
                                initTvColor();
                                setTvLineSelect(position);

                                presenter.mFromType = 2;
                                presenter.mLoadMore = false;
                                presenter.initActivitysData();
                            }
                            break;
                        default:
                            break;
                    }
                });
            }
        }
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh sets the dialog flag and reloads from the first page rather than
            // appending.
            presenter.mIsShowDialog = true;
            presenter.mLoadMore = false;
            presenter.initActivitysData();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            presenter.mLoadMore = true;
            // The page number goes up before the request, so after page 1 the load-more gesture
            // asks for page 2.
            presenter.mCurrentPage += 1;
            presenter.initActivitysData();
        });
    }

    /**
     * linear_line children line up with the tabs by index, so hiding line i goes with clearing tab
     * i.
     */
    private void initTvColor() {
        for (int i = 0; i < linear_type_tv.getChildCount(); i++) {
            View view = linear_type_tv.getChildAt(i);
            if (view instanceof TextView) {
                view.setSelected(false);
            }
            // For the RelativeLayout tab, the selected state goes on tv_all_sort, the label inside
            // it, and not on the container.
            if (view instanceof RelativeLayout) {
                tv_all_sort.setSelected(false);
            }

            View line = linear_line.getChildAt(i);
            if (line instanceof TextView) {
                line.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void setTvLineSelect(int position) {
        View view = linear_type_tv.getChildAt(position);
        if (view instanceof TextView) {
            view.setSelected(true);
        }
        if (view instanceof RelativeLayout) {
            tv_all_sort.setSelected(true);
        }

        View line = linear_line.getChildAt(position);
        if (line instanceof TextView) {
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        presenter.getAcBanner();
        presenter.getExitSort();
    }

    @Override
    public void setActivitysAdapter(ArrayList<ActivitysDataBean.DataBean.RecordsBean> mRecordsBeans) {
        // Both indicators are stopped, because this callback serves refresh and load-more alike.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (mRecordsBeans.size() == 0) {
            mActivitysListAdapter.setEmptyView(mEmptyView);
        }
        mActivitysListAdapter.setNewData(mRecordsBeans);
        // Only a fresh load scrolls back to the top; a load-more keeps the user's scroll position.
        if (!presenter.mLoadMore) nestedScrollView.scrollTo(0, 0);
    }

    @Override
    public void isLoadEnd(boolean isEnd) {
        // The no-more state blocks further load-more until a later result sends false and clears
        // it again.
        if (isEnd) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void setSortName(String sortName) {
        tv_all_sort.setText(sortName);
    }

    @Override
    public void setBannerAdapter(ArrayList<BannerBean> mBannerBeans) {
        // An empty banner list hides the banner, and the adapter is created once and reused on
        // later results.
        if (mBannerBeans.size() == 0) {
            mzBannerHome.setVisibility(View.GONE);
        } else {
            mzBannerHome.setVisibility(View.VISIBLE);
            if (null == mPublicBannerAdapter) {
                mPublicBannerAdapter = new PublicBannerAdapter(mActivity);
            }
            mPublicBannerAdapter.setBannerData(mzBannerHome, mBannerBeans);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ac_home;
    }
}
