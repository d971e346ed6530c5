/*
 * Binds the activity's title bar, using the window's decor view as the lookup root, and clears
 * that field on unbind, which may run only once.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class WaitAccountsActivity_ViewBinding implements Unbinder {
  private WaitAccountsActivity target;

  @UiThread
  public WaitAccountsActivity_ViewBinding(WaitAccountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitAccountsActivity_ViewBinding(WaitAccountsActivity target, View source) {
    this.target = target;

    // Throws if the layout has no titleBar of type CommonTitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitAccountsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
