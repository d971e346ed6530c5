/*
 * Connects the fragment's RecyclerView field to the view with id discount_coupon_recy in the
 * inflated layout, and clears that field again on unbind.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class DiscountCouponFragment_ViewBinding implements Unbinder {
  private DiscountCouponFragment target;

  @UiThread
  public DiscountCouponFragment_ViewBinding(DiscountCouponFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks that id or the view found there is not a RecyclerView.
    target.discountCouponRecy = Utils.findRequiredViewAsType(source, R.id.discount_coupon_recy, "field 'discountCouponRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCouponFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discountCouponRecy = null;
  }
}
