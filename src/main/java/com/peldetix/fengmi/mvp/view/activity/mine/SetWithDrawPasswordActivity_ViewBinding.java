/*
 * Binds SetWithDrawPasswordActivity's title bar, password input, title text and next button to
 * views under a root view. Taps on the next button go to target.onClick through ButterKnife's
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view, so the
 * content view must already be set. unbind clears every field and removes the listener, and it
 * throws if called a second time.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ethanco.lib.PasswordInput;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class SetWithDrawPasswordActivity_ViewBinding implements Unbinder {
  private SetWithDrawPasswordActivity target;

  /**
   * Keeps the next button so unbind can remove its listener.
   */
  private View view2131297463;

  @UiThread
  public SetWithDrawPasswordActivity_ViewBinding(SetWithDrawPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWithDrawPasswordActivity_ViewBinding(final SetWithDrawPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // A missing id or wrong view type makes these lookups fail with an exception when the activity
    // is bound.
    target.inputPasswordTxt = Utils.findRequiredViewAsType(source, R.id.input_password_txt, "field 'inputPasswordTxt'", PasswordInput.class);
    view = Utils.findRequiredView(source, R.id.next_txt, "field 'nextTxt' and method 'onClick'");
    target.nextTxt = Utils.castView(view, R.id.next_txt, "field 'nextTxt'", AppCompatTextView.class);
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.inputPasswordTitle = Utils.findRequiredViewAsType(source, R.id.input_password_title, "field 'inputPasswordTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWithDrawPasswordActivity target = this.target;
    // A cleared binding has a null target, so a repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.inputPasswordTxt = null;
    target.nextTxt = null;
    target.inputPasswordTitle = null;

    // Removing the listener means the button no longer refers to the activity after unbind.
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
  }
}
