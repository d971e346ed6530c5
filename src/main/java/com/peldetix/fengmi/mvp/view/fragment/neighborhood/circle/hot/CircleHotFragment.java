/*
 * Shows a paged feed of dynamics under a search header, loaded through DynamicPresenter.
 * `initView` inflates that header and subscribes to RxBus string messages that switch the state
 * view. `initData` uses the header, so `initView` must run before it. `initData` builds the
 * adapter, attaches the header, requests page 1 and registers refresh and load-more. Each request
 * goes through `getCurrentPage`, which resets or advances `currentPage` depending on `isRefresh`.
 * Results return through `showUI`, which replaces or extends `dataList`.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.hot;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.DynamicBean;
import com.peldetix.fengmi.enity.DynamicItemBean;
import com.peldetix.fengmi.mvp.presenter.DynamicPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.FindCircleActivity;
import com.peldetix.fengmi.mvp.view.view.DynamicView;

import java.util.ArrayList;
import java.util.List;

public class CircleHotFragment extends BaseLazyFragment<DynamicPresenter> implements DynamicView {

    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Inflated separately from the fragment layout; it becomes the adapter header in `initData`.
     */
    private View searchView;//搜索框
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.ic_more)
    ImageView icMore;


    private CircleHotListAdapter mAdapter;
    private List<DynamicItemBean> dataList = new ArrayList<>();
    private int currentPage;//当前页数
    public boolean isRefresh;//是否刷新

    @Override
    protected int getLayoutId() {
        return R.layout.ly_common_refresh_more;
    }

    @Override
    public void initView() {
        super.initView();
        // With a null parent, the root's layout attributes are not applied at inflation time.
        searchView= LayoutInflater.from(getActivity()).inflate(R.layout.layout_search_nearby,null,false);
        ((ImageView) searchView.findViewById(R.id.ic_more)).setOnClickListener(view ->{
            FindCircleActivity.openFindCircleActivity(mActivity,0);
        });


        // Subscribed with this fragment as the key; a string matching neither case is ignored.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String msg) {
                switch (msg){
                    case "维护中":
                        // `mStateView` comes from the base fragment.
                        mStateView.showEmpty();
                        break;
                    case "网络未连接":
                        mStateView.showRetry();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mAdapter = new CircleHotListAdapter(context, dataList);
        dataRecy.setLayoutManager(new LinearLayoutManager(context));
        // Needs the `searchView` created in `initView`.
        mAdapter.addHeaderView(searchView);
        dataRecy.setAdapter(mAdapter);
        // `isRefresh` starts false and `currentPage` starts at 0, so this requests page 1.
        presenter.getFriendFmSnsDynamics(getCurrentPage());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set before `getCurrentPage`, so the request is for page 1 and `showUI` clears
                // the old rows.
                isRefresh=true;
                refreshLayout.finishRefresh(2000);
                presenter.getFriendFmSnsDynamics(getCurrentPage());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh=false;
                // The indicator closes after 2000 ms, independently of the response.
                refreshLayout.finishLoadMore(2000);
                presenter.getFriendFmSnsDynamics(getCurrentPage());
            }
        });

    }

    @Override
    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter(context);
    }

    /**
     * Empty; this view renders data only through `showUI`.
     */
    @Override
    public void onSuccessRenderDota(Object obj) {

    }

    @Override
    public void showUI(DynamicBean.DataBean resultBean) {

        // A total of 0 shows the empty text.
        goodFoodEmpty.setVisibility(resultBean.getTotal() > 0 ? View.GONE : View.VISIBLE);
        if (isRefresh) {
            dataList.clear();
        }
        dataList.addAll(resultBean.getRecords());
        // With total 25 and pages of 10, the list reaches 25 rows after the third page, and
        // load-more then ends.
        if (dataList.size() == resultBean.getTotal()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        mAdapter.setNewData(dataList);
    }

    public int getCurrentPage() {
        // For example, a refresh gives 1, then load-mores give 2 and 3.
        currentPage = isRefresh ? 1 : currentPage + 1;
        return currentPage;
    }


    @Override
    protected boolean setFragmentTarget() {
        return false;
    }
}
