/*
 * Screen built on BaseActivity that hands the shared base setup only its layout resource,
 * activity_store_submit_order, and creates no presenter.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.content.Context;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;

public class StoreSubmitOrderActivity extends BaseActivity {
    public static void openStoreSubmitOrderActivity(Context context) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_submit_order;
    }
}
