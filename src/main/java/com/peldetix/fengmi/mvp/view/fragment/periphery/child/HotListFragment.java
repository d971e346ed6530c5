/*
 * Shows hot comments for the district of the nearby shop in a two-column staggered grid. Loading
 * takes two calls: initData asks for store info, and when a StoreInfoBean arrives
 * onSuccessRenderDota requests hot comments for its district id. The next result is shown as the
 * grid's rows. The shop id the presenter needs is read from an object stored under the key
 * nearshop_info.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery.child;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.HotCommentBean;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.enity.StoreInfoBean;
import com.peldetix.fengmi.mvp.presenter.periphery.HotListPresenter;
import com.peldetix.fengmi.mvp.view.fragment.periphery.adapter.HotListAdapter;
import com.peldetix.fengmi.mvp.view.view.periphery.HotListView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.widget.itemdecoration.StaggeredGridLayoutDecoration;
import com.peldetix.fengmi.widget.layoutmanager.ExStaggeredGridLayoutManager;

/**
 * 热门评论
 */
public class HotListFragment extends BaseLazyFragment<HotListPresenter> implements HotListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private HotListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_hotlist;
    }

    @Override
    protected HotListPresenter createPresenter() {
        return new HotListPresenter(mActivity);
    }

    @Override
    public void initView() {
        super.initView();

        if (mAdapter == null) {
            mAdapter = new HotListAdapter(0, null);
            // Two spans are laid out vertically, and the decoration below uses the same count of
            // 2.
            recyclerView.setLayoutManager(new ExStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setAdapter(mAdapter);
            // Spacing between cells is 8dp converted to pixels for the current screen.
            StaggeredGridLayoutDecoration layoutDecoration = new StaggeredGridLayoutDecoration(UIUtils.dip2px(8), 2);
            recyclerView.addItemDecoration(layoutDecoration);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so only dragging and settling are
                // passed on to the default handler.
                if (newState != 0) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        presenter.getStoreInfo();
    }

    @Override
    public String getShopid() {
        // Requires a ShopBean saved under nearshop_info, and returns its id as is.
        ShopBean bean = (ShopBean) AES256SerializableObject.readObject(mActivity, "nearshop_info");
        return bean.getId();
    }

    @Override
    public void onSuccessRenderDota(Object data) {
        if (data instanceof StoreInfoBean) {
            StoreInfoBean entity = (StoreInfoBean) data;
            presenter.getPeripheryHotComment(entity.getData().getDistrictId());
        } else {
            // Any result that is not a StoreInfoBean is taken as the hot comment list and replaces
            // the grid's rows.
            HotCommentBean entity = (HotCommentBean) data;
            mAdapter.setNewData(entity.getData().getRecords());
        }
    }
}
