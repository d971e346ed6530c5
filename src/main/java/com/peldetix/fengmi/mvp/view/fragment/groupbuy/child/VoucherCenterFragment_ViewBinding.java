/*
 * Looks up VoucherCenterFragment's RecyclerView in the inflated layout, assigns it to the
 * fragment's field through ButterKnife, and clears it on unbind.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class VoucherCenterFragment_ViewBinding implements Unbinder {
  private VoucherCenterFragment target;

  @UiThread
  public VoucherCenterFragment_ViewBinding(VoucherCenterFragment target, View source) {
    this.target = target;

    // The lookup throws if voucher_center_recy is missing from the view or is not a RecyclerView.
    target.voucherCenterRecy = Utils.findRequiredViewAsType(source, R.id.voucher_center_recy, "field 'voucherCenterRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherCenterFragment target = this.target;
    // Unbinding twice throws; target is cleared first so that the binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voucherCenterRecy = null;
  }
}
