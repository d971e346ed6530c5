/*
 * Binds the coupon detail screen's six views to the activity's fields and clears them on unbind.
 * Binding must happen after the layout is set, and the fields are null again once unbind has run.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class DiscountDetailsActivity_ViewBinding implements Unbinder {
  private DiscountDetailsActivity target;

  @UiThread
  public DiscountDetailsActivity_ViewBinding(DiscountDetailsActivity target) {
    // Uses the window's decor view as the search root, so the views can be anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountDetailsActivity_ViewBinding(DiscountDetailsActivity target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of the wrong type throws, and the
    // quoted field name goes into the error text. Later lookups are skipped once one fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", AppCompatTextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailsActivity target = this.target;
    // Guards against a second unbind, since target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any callback still running, such as the
    // detail request's onSuccess, would hit null views.
    target.titleBar = null;
    target.tvShopName = null;
    target.tvTitle = null;
    target.tvCode = null;
    target.ivQrCode = null;
    target.tvSave = null;
  }
}
