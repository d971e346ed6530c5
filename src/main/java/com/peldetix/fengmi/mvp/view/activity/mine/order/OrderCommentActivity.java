/*
 * Hosts the order comment screen. It reads the order and shop ids from the launching intent into
 * public fields, then places a PushCommonFragment in its container unless one is already there.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.fragment.PushCommonFragment;

public class OrderCommentActivity extends BaseActivity {

    private FragmentManager fragmentManager;
    /**
     * Left null if the intent lacks the matching extra. They are public so code outside this class
     * can read them.
     */
    public String orderId, shopId;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_order_comment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("order_id");
        shopId = getIntent().getStringExtra("shop_id");
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // After the activity is recreated, the fragment manager restores the earlier fragment, so
        // adding again would stack a duplicate. The check prevents that.
        if (fragmentManager.findFragmentById(R.id.fg_push_layout) == null) {
            fragmentTransaction.add(R.id.fg_push_layout, new PushCommonFragment());
            fragmentTransaction.commit();
        }
    }
}
