/*
 * Connects a RobSuccessDialog to its views. It looks up the two text views and the confirm view
 * under a source view, stores them in the dialog's fields and sends confirm taps to the dialog's
 * onClick. unbind undoes this exactly once by nulling the fields and removing the listener.
 */
package com.peldetix.fengmi.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class RobSuccessDialog_ViewBinding implements Unbinder {
  private RobSuccessDialog target;

  /**
   * Keeps the confirm view so that unbind can remove its click listener.
   */
  private View view2131296499;

  @UiThread
  public RobSuccessDialog_ViewBinding(RobSuccessDialog target) {
    // When no source is given, views are looked up under the decor view of the dialog's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RobSuccessDialog_ViewBinding(final RobSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.itemBusinessName = Utils.findRequiredViewAsType(source, R.id.item_business_name, "field 'itemBusinessName'", AppCompatTextView.class);
    target.itemCouponName = Utils.findRequiredViewAsType(source, R.id.item_coupon_name, "field 'itemCouponName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_txt, "field 'confirmTxt' and method 'onClick'");
    target.confirmTxt = Utils.castView(view, R.id.confirm_txt, "field 'confirmTxt'", AppCompatTextView.class);
    view2131296499 = view;
    // The debouncing listener filters out repeated taps before it forwards one to onClick.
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
    RobSuccessDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBusinessName = null;
    target.itemCouponName = null;
    target.confirmTxt = null;

    view2131296499.setOnClickListener(null);
    view2131296499 = null;
  }
}
