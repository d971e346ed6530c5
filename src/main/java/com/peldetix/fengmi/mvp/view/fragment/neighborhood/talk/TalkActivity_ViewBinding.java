/*
 * Binds TalkActivity's titleBar field to the R.id.titleBar view and clears it again on unbind.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class TalkActivity_ViewBinding implements Unbinder {
  private TalkActivity target;

  @UiThread
  public TalkActivity_ViewBinding(TalkActivity target) {
    // With no source view given, the lookup searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkActivity_ViewBinding(TalkActivity target, View source) {
    this.target = target;

    // Throws if no view with that id exists or if it is not a CommonTitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkActivity target = this.target;
    // A second unbind call fails here because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
