/*
 * Loads a list of hot shops through HotListPresenter and shows them in a vertical list. initView
 * attaches the adapter once, initData asks the presenter for the shops, and the presenter's result
 * arrives in onSuccessRenderDota, which replaces the rows. The adapter must therefore exist before
 * that callback runs.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery.child;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.HotShopBean;
import com.peldetix.fengmi.mvp.presenter.periphery.HotListPresenter;
import com.peldetix.fengmi.mvp.view.fragment.periphery.adapter.HotBussinessListAdapter;
import com.peldetix.fengmi.mvp.view.view.periphery.HotListView;

import java.util.ArrayList;
import java.util.List;

public class HotBussinessListFragment extends BaseLazyFragment<HotListPresenter> implements HotListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private HotBussinessListAdapter mAdapter;
    private List<String> mTest = new ArrayList<>();

    @Override
    protected HotListPresenter createPresenter() {
        return new HotListPresenter(mActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_hot_bussiness_list;
    }

    @Override
    public void initView() {
        super.initView();

        if (mAdapter == null) {
            mAdapter = new HotBussinessListAdapter(0, null);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void initData() {
        super.initData();

        // The presenter is the one built in createPresenter, and its answer comes back through
        // onSuccessRenderDota.
        presenter.getPeripheryHotShop();
    }

    @Override
    public String getShopid() {

        // Returns null, so this view offers no shop id.
        return null;
    }

    @Override
    public void onSuccessRenderDota(Object data) {
        // Results of any other type are ignored and the current rows stay as they are.
        if (data instanceof HotShopBean){
            HotShopBean entity = (HotShopBean) data;
            mAdapter.setNewData(entity.getData().getRecords());
        }
    }
}
