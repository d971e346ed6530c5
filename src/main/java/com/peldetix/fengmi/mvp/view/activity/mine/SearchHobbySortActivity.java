/*
 * Lets the user search the tags supplied by the presenter and shows matches in a list. initView
 * reads the caller's type and already chosen tags from the Intent into the presenter, sets up the
 * list adapter, and asks the presenter to set up the UI. initData then requests all entries
 * through getAllSecondSort. Typed text and the keyboard search action both put the key on the
 * presenter and call searchSort, and the presenter hands results back through setSearchAdapter.
 * Selection events from RxBus update the presenter's chosen tags until onDestroy unregisters the
 * subscription.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CommonTagBean;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.mvp.presenter.mine.SearchHobbySortActivityPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.IndustryHobbyTwoLevelSortAdapter;
import com.peldetix.fengmi.mvp.view.view.mine.SearchHobbySortActivityView;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

import java.util.ArrayList;

public class SearchHobbySortActivity extends BaseActivity<SearchHobbySortActivityPresenter> implements SearchHobbySortActivityView {

    /**
     * fromType travels under Constans.type and the chosen list under "info", which initView reads
     * back with getSerializableExtra.
     */
    public static void openSearchHobbySortActivity(Context context, int fromType, ArrayList<CommonTagBean.DataBean> alreadyChoiceList) {
        Intent intent = new Intent(context, SearchHobbySortActivity.class);
        intent.putExtra(Constans.type, fromType);
        intent.putExtra("info", alreadyChoiceList);
        context.startActivity(intent);
    }

    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.recycler_search)
    RecyclerView recycler_search;

    private IndustryHobbyTwoLevelSortAdapter mSearchAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_hobby_sort;
    }

    @Override
    protected SearchHobbySortActivityPresenter createPresenter() {
        return new SearchHobbySortActivityPresenter(mContext);
    }

    /**
     * Exposes presenter state to callers holding this activity; it is usable only after
     * createPresenter has supplied presenter.
     */
    public int getFrom(){
        return presenter.mFromType;
    }

    public int getAlreadyChoiceNum() {
        return presenter.mAlreadySelectNum;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing type extra defaults to 0, and a missing list leaves list_already_choice_sort
        // null.
        presenter.mFromType = getIntent().getIntExtra(Constans.type, 0);
        presenter.list_already_choice_sort = (ArrayList<CommonTagBean.DataBean>) getIntent().getSerializableExtra("info");
        // The adapter must exist before any presenter result reaches setSearchAdapter, which
        // writes straight into mSearchAdapter.
        setSearchRecyclerAdapter();
        presenter.setUIType();
        // Subscribes with this activity as the key, which matches unregister(this) in onDestroy.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent baseEvent) {
                int statusCode = baseEvent.getStatusCode();
                // 819: hobby child selected, 820: industry child selected
                if (statusCode == 819) {
                    CommonTagBean.DataBean childInfo = (CommonTagBean.DataBean) baseEvent.getObject();
                    // isIs_remove tells the presenter whether the hobby child was added or
                    // removed; industry events pass only the child.
                    presenter.updateHobbyAlreadyChoiceData(childInfo, childInfo.isIs_remove());
                } else if (statusCode == 820) {
                    CommonTagBean.DataBean child_info = (CommonTagBean.DataBean)  baseEvent.getObject();
                    presenter.updateIndustryChoiceData(child_info);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    private void setSearchRecyclerAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_search.setLayoutManager(linearLayoutManager);
        // Starts with no data until setSearchAdapter fills it; the empty view below shows whenever
        // the list is empty.
        mSearchAdapter = new IndustryHobbyTwoLevelSortAdapter(null);
        recycler_search.setAdapter(mSearchAdapter);

        // Inflated with a null parent, so no container's layout params are applied to its root.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        mSearchAdapter.setEmptyView(emptyView);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Returning true consumes the search action even when the key is empty, so the toast
        // replaces any default handling; other actions return false.
        edit_search.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.mSearchKey = edit_search.getText().toString().trim();
                if (TextUtils.isEmpty(presenter.mSearchKey)) {
                    ToastManage.s(mContext, "搜索内容不能为空");
                    return true;
                }
                presenter.searchSort();
                return true;
            }
            return false;
        });
        // Each change reported by InputEdittextChange searches with the key as given, without the
        // trim and empty check that the keyboard action applies.
        edit_search.addTextChangedListener(new InputEdittextChange((id, key) -> {
            presenter.mSearchKey = key;
            presenter.searchSort();
        }));
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getAllSecondSort();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @OnClick({R.id.image_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
        }
    }

    @Override
    public void setSearchAdapter(ArrayList<CommonTagBean.DataBean> list) {
        mSearchAdapter.setNewData(list);
    }
}
