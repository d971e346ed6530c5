/*
 * Binds the next_txt view of AddUserInfoActivity so that its clicks reach the activity's onClick,
 * and removes that listener again in unbind.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class AddUserInfoActivity_ViewBinding implements Unbinder {
  private AddUserInfoActivity target;

  private View nextTxtView;

  @UiThread
  public AddUserInfoActivity_ViewBinding(AddUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserInfoActivity_ViewBinding(final AddUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The view is only looked up to attach the debounced click handler, and a missing id throws.
    view = Utils.findRequiredView(source, R.id.next_txt, "method 'onClick'");
    nextTxtView = view;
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
    AddUserInfoActivity target = this.target;
    // A repeated unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    nextTxtView.setOnClickListener(null);
    nextTxtView = null;
  }
}
