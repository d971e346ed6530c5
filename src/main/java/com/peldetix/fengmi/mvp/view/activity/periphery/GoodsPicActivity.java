/*
 * Shows a shop's goods pictures in a two-column grid. initView reads the shop id from the intent
 * and builds the grid with equal gaps. initData asks the presenter for page 1 of that shop's
 * goods, and the presenter answers through onSuccessRenderDota, which replaces the adapter's list.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.GoodsPicBean;
import com.peldetix.fengmi.mvp.presenter.periphery.GoodsPicPresenter;
import com.peldetix.fengmi.mvp.view.activity.periphery.adapter.GoodsPicAdapter;
import com.peldetix.fengmi.mvp.view.view.periphery.GoodsPicView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.widget.itemdecoration.GridAverageGapItemDecoration;

public class GoodsPicActivity extends BaseActivity<GoodsPicPresenter> implements GoodsPicView {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.goods_pic_recy)
    RecyclerView goodsPicRecy;
    private String shopId;
    private GoodsPicAdapter mAdapter;

    @Override
    protected GoodsPicPresenter createPresenter() {
        return new GoodsPicPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_goods_pic;
    }

    @Override
    protected void initView() {
        super.initView();
        // The extra key is the literal "shop_id", so the launching code must use the same string.
        shopId = getIntent().getStringExtra("shop_id");
        if (mAdapter == null) {
            mAdapter = new GoodsPicAdapter(0, null);
            goodsPicRecy.setLayoutManager(new GridLayoutManager(mActivity, 2));
            goodsPicRecy.setAdapter(mAdapter);
            // The same dp_4 dimension is passed for all three gap values, giving equal spacing in
            // the grid.
            goodsPicRecy.addItemDecoration(new GridAverageGapItemDecoration(
                    UIUtils.getResources().getDimension(R.dimen.dp_4), UIUtils.getResources().getDimension(R.dimen.dp_4),
                    UIUtils.getResources().getDimension(R.dimen.dp_4)));
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // Uses the shopId read in initView; only the first page is requested.
        presenter.getGoodsList(shopId, 1);
    }

    @Override
    public void onSuccessRenderDota(Object obj) {
        // Only a GoodsPicBean result is shown; any other object is ignored, and setNewData swaps
        // in the returned records as the whole list.
        if (obj instanceof GoodsPicBean) {
            GoodsPicBean bean = (GoodsPicBean) obj;
            mAdapter.setNewData(bean.getData().getRecords());
        }
    }
}
