/*
 * Wires clicks for AddBankCardDialog. Either constructor looks up the required add-bank view,
 * keeps it, and forwards debounced clicks to the dialog's onClick. unbind detaches that listener
 * and drops both references, and it may run only once.
 */
package com.peldetix.fengmi.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class AddBankCardDialog_ViewBinding implements Unbinder {
  private AddBankCardDialog target;

  private View view2131296320;

  @UiThread
  public AddBankCardDialog_ViewBinding(AddBankCardDialog target) {
    // With no explicit source view, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardDialog_ViewBinding(final AddBankCardDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_bank_txt, "method 'onClick'");
    view2131296320 = view;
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
    // A second unbind call fails here rather than touching an already cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296320.setOnClickListener(null);
    view2131296320 = null;
  }
}
