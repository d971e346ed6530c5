/*
 * Shows hot circles in a four-column grid and reloads them on request. initView builds the adapter
 * over this fragment's own dataList, attaches it to the grid and asks the presenter for hot
 * circles. The presenter's reply arrives in showUI, which adds the circles to dataList and hands
 * the list to the adapter. refreshData repeats the request with isRefresh set, so showUI clears
 * the old entries before adding the new ones.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.recommend;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.CircleBean;
import com.peldetix.fengmi.enity.HotCircleBean;
import com.peldetix.fengmi.mvp.presenter.nearby.CirclePresenter;
import com.peldetix.fengmi.mvp.view.view.CircleView;

import java.util.ArrayList;
import java.util.List;

public class CircleRecommendFragment extends BaseLazyFragment<CirclePresenter> implements CircleView {
    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    private List<CircleBean> dataList = new ArrayList<>();
    private CircleRecommendAdapter mAdapter;
    private OnJoinCircleListener listener;

    /**
     * Nothing in this class sets it back to false. After the first refresh, every later showUI
     * therefore replaces the list instead of appending to it.
     */
    public boolean isRefresh;

    @Override
    protected CirclePresenter createPresenter() {
        return new CirclePresenter(context);
    }

    public void setOnJoinCircleListener(OnJoinCircleListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new CircleRecommendAdapter(context, dataList, this);
        dataRecy.setLayoutManager(new GridLayoutManager(context, 4));
        dataRecy.setAdapter(mAdapter);

        presenter.getHotCircle();
    }

    @Override
    public void refreshData() {
        isRefresh = true;
        presenter.getHotCircle();
    }

    @Override
    public void showUI(Object data) {
        List<CircleBean> circleList = ((HotCircleBean) data).getData();
        // The empty label depends only on the size of this reply, not on how many entries dataList
        // holds after the append.
        goodFoodEmpty.setVisibility(circleList.size() > 0 ? View.GONE : View.VISIBLE);
        if (isRefresh) {
            dataList.clear();
        }
        dataList.addAll(circleList);
        // The adapter redraws the grid from the updated list.
        mAdapter.setNewData(dataList);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ly_recommend_circle;
    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    public interface OnJoinCircleListener {
        void onJoinSuccess();
    }
}
