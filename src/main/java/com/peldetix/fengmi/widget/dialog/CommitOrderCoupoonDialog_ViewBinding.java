/*
 * Binds the coupon dialog's RecyclerView field to the view with id item_coupon_recy and clears it
 * again on unbind. The one-argument constructor searches the window's decor view. ButterKnife.bind
 * in the dialog uses the two-argument form with the inflated layout.
 */
package com.peldetix.fengmi.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class CommitOrderCoupoonDialog_ViewBinding implements Unbinder {
  private CommitOrderCoupoonDialog target;

  @UiThread
  public CommitOrderCoupoonDialog_ViewBinding(CommitOrderCoupoonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitOrderCoupoonDialog_ViewBinding(CommitOrderCoupoonDialog target, View source) {
    this.target = target;

    // Fails at once if the id is absent from the source view or is not a RecyclerView.
    target.itemCouponRecy = Utils.findRequiredViewAsType(source, R.id.item_coupon_recy, "field 'itemCouponRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitOrderCoupoonDialog target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCouponRecy = null;
  }
}
