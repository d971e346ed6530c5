/*
 * Shows the goods-detail coupons in a popup list with a finish button that closes it. The base
 * popup constructor inflates the content view, which assigns the RecyclerView and button. Only
 * after that can this class's constructor attach a list adapter built from the presenter's
 * list_coupons. Both the show and dismiss animations use the base class's default scale animation,
 * growing in on show and shrinking out on dismiss.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.presenter.store.StoreGoodDetailPresenter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.GoodDetailGetCouponsAdapter;

import razerdp.basepopup.BasePopupWindow;

public class GoodDetailCouponsPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private GoodDetailGetCouponsAdapter mGoodDetailGetCouponsAdapter;

    /**
     * super(context) must come first, because onCreateContentView is the only place that assigns
     * mRecyclerGetCoupons and it is reached through the base constructor; initRecyclerViewSetting
     * would otherwise touch a null view.
     */
    public GoodDetailCouponsPopupWindow(Context context, StoreGoodDetailPresenter presenter) {
        super(context);
        this.mContext = context;
        mPresenter = presenter;
        initRecyclerViewSetting();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    private void initRecyclerViewSetting() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerGetCoupons.setLayoutManager(manager);
        // The adapter is built from whatever list the presenter holds in list_coupons at the
        // moment this popup is constructed.
        mGoodDetailGetCouponsAdapter = new GoodDetailGetCouponsAdapter(mPresenter.list_coupons);
        mRecyclerGetCoupons.setAdapter(mGoodDetailGetCouponsAdapter);
        // The divider is transparent and 10dp thick, so it serves only as vertical spacing between
        // coupon rows.
        mRecyclerGetCoupons.addItemDecoration(new RecyclerViewItemDecoration.Builder(mContext).color(mContext.getResources().getColor(R.color.transparent)).thickness((int) ScreenUtils.dp2Px(mContext, 10)).create());
    }

    @Override
    public View onCreateContentView() {
        View inflate = createPopupById(R.layout.layout_coupons_popupwindow);
        mRecyclerGetCoupons = inflate.findViewById(R.id.recyclerGetCoupons);
        mBtnFinish = inflate.findViewById(R.id.btn_finish);
        mBtnFinish.setOnClickListener(this);
        return inflate;
    }

    private RecyclerView mRecyclerGetCoupons;
    private Button mBtnFinish;
    private Context mContext;
    private StoreGoodDetailPresenter mPresenter;

    @Override
    public void onClick(View view) {
        // Only the finish button is registered with this listener, so there is just one case to
        // handle.
        switch (view.getId()) {
            case R.id.btn_finish:
                dismiss();
                break;
        }
    }

}
