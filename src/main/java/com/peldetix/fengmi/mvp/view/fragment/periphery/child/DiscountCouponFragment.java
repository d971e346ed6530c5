/*
 * Shows a vertical list whose rows come from ten identical one-character strings, rebuilt each
 * time initData runs; no presenter is created.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery.child;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.DiscountCouponAdapter;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class DiscountCouponFragment extends BaseLazyFragment {

    @BindView(R.id.discount_coupon_recy)
    RecyclerView discountCouponRecy;
    private DiscountCouponAdapter mAdapter;
    private List<String> mTestLsit = new ArrayList<>();

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_discount_coupon;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();

        // The guard attaches the layout manager and adapter only once, so a repeated initData
        // reuses the existing adapter.
        if (mAdapter==null){
            mAdapter = new DiscountCouponAdapter(0, null);
            discountCouponRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            discountCouponRecy.setAdapter(mAdapter);
        }

        // Clearing first keeps the list at exactly ten entries on every call instead of growing by
        // ten each time.
        mTestLsit.clear();
        for (int i=0;i<10;i++){
            mTestLsit.add("'");
        }
        mAdapter.setNewData(mTestLsit);
    }
}
