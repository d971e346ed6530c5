/*
 * Lists a shop's coupons and lets the user claim one, then shows a success dialog. The shop id and
 * name come from the launching intent, and getShopId exposes the id through the view interface.
 * The list load and the claim both report back through onSuccessRenderDota, which tells them apart
 * by result type. A coupon tap in the adapter reaches selectorPosition, which saves the coupon
 * text and asks the presenter to claim it. A successful claim shows the dialog and reloads the
 * list.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.PeripheryCouponAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.enity.BusinessCouponBean;
import com.peldetix.fengmi.enity.LimitedListBean;
import com.peldetix.fengmi.mvp.presenter.periphery.BusinessCouponPresenter;
import com.peldetix.fengmi.mvp.view.view.mine.BusinessCouponView;
import com.peldetix.fengmi.widget.dialog.RobSuccessDialog;

/**
 * FileName: BusinessCouponActivity
 * Description: 周边优惠券
 */
public class BusinessCouponActivity extends BaseActivity<BusinessCouponPresenter> implements BusinessCouponView, PeripheryCouponAdapter.ClickPositionListenner {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.coupon_recy)
    RecyclerView couponRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Filled from the "shop_id" and "shop_name" extras in initData; the id is returned by
     * getShopId and the name is shown in the claim dialog.
     */
    private String shopId, shopName;
    private PeripheryCouponAdapter peripheryCouponAdapter;
    private RobSuccessDialog robSuccessDialog;
    /**
     * Set on each coupon tap before the claim request, so the success dialog shows the text of the
     * coupon that was just claimed.
     */
    private String mIntroduce;//点券值

    @Override
    protected BusinessCouponPresenter createPresenter() {
        return new BusinessCouponPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        if (peripheryCouponAdapter == null) {
            // The adapter starts with no data and is filled when the list result arrives; passing
            // this registers the activity as its click listener.
            peripheryCouponAdapter = new PeripheryCouponAdapter(0, null, this);
            couponRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            couponRecy.setAdapter(peripheryCouponAdapter);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        shopId = getIntent().getStringExtra("shop_id");
        shopName = getIntent().getStringExtra("shop_name");
        presenter.getShopCouponList();
    }
    @Override
    protected void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh reruns the same list request; the refresh indicator is stopped
                // only when a coupon list result arrives.
                presenter.getShopCouponList();
            }
        });
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    public void onSuccessRenderDota(Object dota) {
        // The coupon-list check comes first, so a list result never reaches the claim branch; any
        // other BaseBean is treated as a successful claim.
        if (dota instanceof BusinessCouponBean) {
            smartRefreshLayout.finishRefresh();
            BusinessCouponBean bean = (BusinessCouponBean) dota;
            peripheryCouponAdapter.setNewData(bean.getData());
        } else if (dota instanceof BaseBean) {
            // The dialog is created on the first claim and reused for later ones.
            if (robSuccessDialog == null) {
                robSuccessDialog = new RobSuccessDialog(mContext);
            }
            // A throwaway record carries only the shop name and saved coupon text, because that is
            // what the dialog's setDota takes.
            LimitedListBean.DataBean.RecordsBean bean = new LimitedListBean.DataBean.RecordsBean();
            bean.setShopName(shopName);
            bean.setName(mIntroduce);
            robSuccessDialog.setDota(bean);
            robSuccessDialog.show();
            // Reloads the list after a claim so the coupon's new state is shown.
            presenter.getShopCouponList();
        }
    }

    @Override
    public void selectorPosition(String key, String introduce) {
        mIntroduce = introduce;
        presenter.getPeripheryUserGettingCoupon(key);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bussiness_coupon;
    }
}
