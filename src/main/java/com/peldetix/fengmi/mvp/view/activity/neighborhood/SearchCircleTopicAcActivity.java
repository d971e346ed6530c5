/*
 * Provides a search screen for circles and topics that shows its results in one list, backed by
 * SearchCircleTopicAcPresenter. The caller passes a from-type, and initView uses it to choose the
 * page title and the list divider style. Typing in the search box or scrolling to the end of the
 * list changes the presenter's mSearchKey, mLoadMore and mCurrentPage fields, then calls
 * initChildData. The presenter answers through setPageTitle, setRightAdapter and isLoadEnd.
 * initListener uses the adapter built in initView, so initView has to run first.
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
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.mvp.presenter.neighborhood.SearchCircleTopicAcPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.FindCircleTopicListAdapter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.SearchCircleTopicAcView;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;
import com.peldetix.fengmi.widget.edit.ClearEditText;

import java.util.ArrayList;

/**
 * 搜索页面
 */

public class SearchCircleTopicAcActivity extends BaseActivity<SearchCircleTopicAcPresenter>
        implements SearchCircleTopicAcView {
    @BindView(R.id.title_bar)
    CommonTitleBar title_bar;
    @BindView(R.id.edit_search)
    ClearEditText edit_search;
    @BindView(R.id.recycler_search)
    RecyclerView recycler_search;

    private TextView title_name;
    private FindCircleTopicListAdapter mFindCircleTopicListAdapter;
    private int mFromType;
    private View mEmptyView;

    /**
     * Saves fromType in the intent under Constans.type so that initView can read it back.
     */
    public static void openSearchCircleTopicAcActivity(Context context, int fromType) {
        Intent intent = new Intent(context, SearchCircleTopicAcActivity.class);
        intent.putExtra(Constans.type, fromType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes each event's payload to the adapter, cast to String, so a non-String payload
        // throws ClassCastException; the callback expects the adapter to already exist from
        // initView.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent baseEvent) {
                mFindCircleTopicListAdapter.receiveEvent((String) baseEvent.getObject());
            }
        });
    }

    @Override
    protected SearchCircleTopicAcPresenter createPresenter() {
        return new SearchCircleTopicAcPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_circle_topic_ac;
    }

    @Override
    protected void initView() {
        super.initView();
        title_name = title_bar.getCenterTextView();
        // If the extra is missing, fromType falls back to 0, which gets the thin grey divider
        // style below.
        mFromType = getIntent().getIntExtra(Constans.type, 0);
        presenter.setTitle(mFromType);
        initRightRecyclerSetting();
    }

    private void initRightRecyclerSetting() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_search.setLayoutManager(manager);
        // Type 2 puts 12dp transparent gaps between rows, plus one above the first row. Every
        // other type draws 0.5dp grey lines between rows and none above the first.
        if (mFromType == 2) {
            recycler_search.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                    .color(getResources().getColor(R.color.transparent))
                    .thickness((int) ScreenUtils.dp2Px(mContext, 12))
                    .firstLineVisible(true)
                    .create());
        } else {
            recycler_search.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                    .color(getResources().getColor(R.color.color_E5E5E5))
                    .thickness((int) ScreenUtils.dp2Px(mContext, 0.5f))
                    .create());
        }
        //圈子适配器
        mFindCircleTopicListAdapter = new FindCircleTopicListAdapter(null, this);
        // The adapter starts with no data; results arrive later through setRightAdapter.
        mFindCircleTopicListAdapter.setLoadMoreView(new CustomLoadMoreView());
        //空视图
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        // The empty view shows while the adapter holds no items, including before the first search
        // returns.
        mFindCircleTopicListAdapter.setEmptyView(mEmptyView);
        recycler_search.setAdapter(mFindCircleTopicListAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Sets the load-more flag and moves to the next page before the fetch, so the presenter
        // reads both values during this request.
        mFindCircleTopicListAdapter.setOnLoadMoreListener(() -> {
            presenter.mLoadMore = true;
            presenter.mCurrentPage++;
            presenter.initChildData();
        });

        // Each change to the search text clears the load-more flag and stores the new key before
        // fetching, which marks the request as a fresh search and not a continuation.
        edit_search.addTextChangedListener(new InputEdittextChange((isFinish, content) -> {
            presenter.mLoadMore = false;
            presenter.mSearchKey = content;
            presenter.initChildData();
        }));

        // Every title bar action hides the keyboard and closes the screen, whatever its action
        // code.
        title_bar.setListener((v, action, extra) -> {
            hideInput(edit_search);
            finish();
        });
    }

    @Override
    public void setPageTitle(String title) {
        title_name.setText(title);
    }

    @Override
    public void setRightAdapter(ArrayList<Object> mListArray) {
        // Replaces all current rows with the presenter's list.
        mFindCircleTopicListAdapter.setNewData(mListArray);
    }

    @Override
    public void isLoadEnd(boolean isPageEnd) {
        // loadMoreEnd stops further load-more callbacks, while loadMoreComplete lets the next
        // scroll to the end fire the listener set in initListener again.
        if (isPageEnd) {
            mFindCircleTopicListAdapter.loadMoreEnd();
        } else {
            mFindCircleTopicListAdapter.loadMoreComplete();
        }
    }
}
