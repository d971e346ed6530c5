/*
 * Binds the coupon dialog's title, coupon list and finish button to its fields, and sends
 * finish-button clicks to the dialog's onClick. unbind nulls those fields and detaches the
 * listener, and it may run only once.
 */
package com.peldetix.fengmi.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.MaxHeightRecyclerView;

public class ReceiveCouponDialog_ViewBinding implements Unbinder {
    private ReceiveCouponDialog target;

    private View btnFinishClickView;

    @UiThread
    public ReceiveCouponDialog_ViewBinding(ReceiveCouponDialog target) {
        // This form searches the dialog window's decor view, so the dialog must already have a
        // window with its content in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiveCouponDialog_ViewBinding(final ReceiveCouponDialog target, View source) {
        this.target = target;

        View view;
        // The list is fetched as the app's MaxHeightRecyclerView type. A view of another type at
        // this id makes the lookup throw.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerGetCoupons = Utils.findRequiredViewAsType(source, R.id.recyclerGetCoupons, "field 'recyclerGetCoupons'", MaxHeightRecyclerView.class);
        // The finish button is the only view here that gets a click listener. The title and list
        // are bound only as fields.
        view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
        target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
        btnFinishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiveCouponDialog target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerGetCoupons = null;
        target.btnFinish = null;

        // The listener is removed through the kept view, because the dialog's btnFinish field was
        // nulled just above.
        btnFinishClickView.setOnClickListener(null);
        btnFinishClickView = null;
    }
}
