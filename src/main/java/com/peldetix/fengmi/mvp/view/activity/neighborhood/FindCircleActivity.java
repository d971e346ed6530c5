/*
 * Shows a two-pane browser: a list of sort entries on the left, and on the right a list of entries
 * for the chosen sort that supports pull-to-refresh and load-more. openFindCircleActivity passes a
 * from-type through the Intent, and initView reads it into mFromType. initData asks the presenter
 * for first-level sort data using that value, and the presenter answers through setPageTitle,
 * setSortAdapter, setRightAdapter and isLoadEnd. Choosing a sort, refreshing and loading more all
 * call presenter.initChildData(), after first setting the public presenter fields mLoadMore,
 * mCurrentPage and mRequestChildSortId.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CreatTopicSortBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.FindCircleActivityPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.FindCircleTopicListAdapter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.NearBySortExpandableAdapter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.FindCircleActivityView;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;

import java.util.ArrayList;

public class FindCircleActivity extends BaseActivity<FindCircleActivityPresenter> implements FindCircleActivityView, NearBySortExpandableAdapter.ChoiceSortIdListenner {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_left_sort)
    RecyclerView recyclerLeftSort;
    @BindView(R.id.recycler_right_data)
    RecyclerView recyclerRightData;

    private FindCircleTopicListAdapter mFindCircleTopicListAdapter;
    private NearBySortExpandableAdapter mNearBySortExpandableAdapter;
    private TextView title_name;

    private View mEmptyView;

    /**
     * Read from the Intent in initView, defaulting to 0 when absent. It picks the divider style
     * and is passed to both the presenter and the search screen.
     */
    private int mFromType;

    public static void openFindCircleActivity(Context context, int fromType) {
        Intent intent = new Intent(context, FindCircleActivity.class);
        intent.putExtra(Constans.type, fromType);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forwards each BaseEvent's object, cast to String, to the right-hand adapter. The cast
        // fails for any other type, and the callback relies on the adapter having already been
        // created in initView.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent event) {
                mFindCircleTopicListAdapter.receiveEvent((String) event.getObject());
            }
        });
    }

    @Override
    protected FindCircleActivityPresenter createPresenter() {
        return new FindCircleActivityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_circle;
    }

    @Override
    protected void initView() {
        super.initView();
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mFromType = getIntent().getIntExtra(Constans.type, 0);
        title_name = titleBar.getCenterTextView();
        // Title bar actions are matched by position code: 2 closes this screen and 4 opens search
        // with the same from-type; other codes do nothing.
        titleBar.setListener((view, position, text) -> {
            if (position == 2) {
                finish();
            }

            if (position == 4) {//跳转到搜索页面
                SearchCircleTopicAcActivity.openSearchCircleTopicAcActivity(mContext, mFromType);
            }
        });

        initLeftRecyclerSetting();

        initRightRecyclerSetting();
    }

    private void initLeftRecyclerSetting() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerLeftSort.setLayoutManager(linearLayoutManager);
        // Both adapters start with null data and are filled later through setNewData from the
        // presenter callbacks.
        mNearBySortExpandableAdapter = new NearBySortExpandableAdapter(null, this);
        recyclerLeftSort.setAdapter(mNearBySortExpandableAdapter);
    }

    private void initRightRecyclerSetting() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerRightData.setLayoutManager(linearLayoutManager);

        // From-type 2 gets 12dp transparent gaps, including one before the first item; any other
        // value gets 0.5dp dividers in color_E5E5E5. Both sizes are converted with dp2Px and
        // truncated to int.
        if (mFromType == 2) {
            recyclerRightData.addItemDecoration(new RecyclerViewItemDecoration
                    .Builder(this)
                    .color(getResources().getColor(R.color.transparent))
                    .thickness((int) ScreenUtils.dp2Px(mContext, 12))
                    .firstLineVisible(true)
                    .create());
        } else {
            recyclerRightData.addItemDecoration(new RecyclerViewItemDecoration
                    .Builder(this)
                    .color(getResources().getColor(R.color.color_E5E5E5))
                    .thickness((int) ScreenUtils.dp2Px(mContext, 0.5f))
                    .create());
        }
        mFindCircleTopicListAdapter = new FindCircleTopicListAdapter(null, this);
        mFindCircleTopicListAdapter.setLoadMoreView(new CustomLoadMoreView());

        // Inflated without a parent and handed to the adapter as its empty-state view.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);

        mFindCircleTopicListAdapter.setEmptyView(mEmptyView);
        recyclerRightData.setAdapter(mFindCircleTopicListAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh switches off load-more mode and requests the current sort's data again.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.mLoadMore = false;
            presenter.initChildData();
        });

        // Load-more sets append mode and advances the page before requesting, so page 1 becomes a
        // request for page 2. This listener needs the adapter built in initView, so initView must
        // run before initListener.
        mFindCircleTopicListAdapter.setOnLoadMoreListener(() -> {
            presenter.mLoadMore = true;
            presenter.mCurrentPage++;
            presenter.initChildData();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.initOneLevelSortData(mFromType);
    }

    @Override
    public void setPageTitle(String title) {
        title_name.setText(title);
    }

    @Override
    public void setSortAdapter(ArrayList<CreatTopicSortBean.DataBean> data) {
        mNearBySortExpandableAdapter.setNewData(data);
    }

    @Override
    public void setRightAdapter(ArrayList<Object> data) {
        // Stops the refresh header on every result, whichever action started the load; setNewData
        // then replaces the whole list with the data passed in.
        smartRefreshLayout.finishRefresh();

        mFindCircleTopicListAdapter.setNewData(data);
    }

    @Override
    public void isLoadEnd(boolean isEnd) {
        // loadMoreEnd marks that no further pages remain; loadMoreComplete only finishes this
        // load, so scrolling can start another.
        if (isEnd) {
            mFindCircleTopicListAdapter.loadMoreEnd();
        } else {
            mFindCircleTopicListAdapter.loadMoreComplete();
        }
    }

    /**
     * Called by the left adapter when a sort is chosen. The id is stored on the presenter and
     * load-more mode is reset before initChildData, so the chosen sort loads as a fresh list.
     */
    @Override
    public void selectSortId(String mRequestChildSortId) {
        presenter.mLoadMore = false;
        presenter.mRequestChildSortId = mRequestChildSortId;
        presenter.initChildData();
    }
}
