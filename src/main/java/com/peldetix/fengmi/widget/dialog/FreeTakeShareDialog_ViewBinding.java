/*
 * Binds the share dialog's price text and sends clicks on the WeChat and QQ share views to the
 * dialog's onClick. The two clickable views are kept in fields so unbind can remove their
 * listeners as well as clearing the text field.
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

public class FreeTakeShareDialog_ViewBinding implements Unbinder {
  private FreeTakeShareDialog target;

  private View view2131297149;

  private View view2131297147;

  @UiThread
  public FreeTakeShareDialog_ViewBinding(FreeTakeShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeTakeShareDialog_ViewBinding(final FreeTakeShareDialog target, View source) {
    this.target = target;

    View view;
    target.itemCutPriceTxt = Utils.findRequiredViewAsType(source, R.id.item_cut_price_txt, "field 'itemCutPriceTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_share_wx, "method 'onClick'");
    view2131297149 = view;
    // The debouncing listener ignores a further click until the previous one has been handled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both views feed the same onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.item_share_qq, "method 'onClick'");
    view2131297147 = view;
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
    FreeTakeShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCutPriceTxt = null;

    // Removing the listeners lets the views drop their reference to the dialog.
    view2131297149.setOnClickListener(null);
    view2131297149 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
  }
}
