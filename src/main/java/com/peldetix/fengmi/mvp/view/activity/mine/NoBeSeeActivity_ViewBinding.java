package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

/**
 * Binds recycler_member only. Construction throws if the layout lacks it.
 */
public class NoBeSeeActivity_ViewBinding implements Unbinder {
  private NoBeSeeActivity target;

  @UiThread
  public NoBeSeeActivity_ViewBinding(NoBeSeeActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoBeSeeActivity_ViewBinding(NoBeSeeActivity target, View source) {
    this.target = target;

    target.recycler_member = Utils.findRequiredViewAsType(source, R.id.recycler_member, "field 'recycler_member'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoBeSeeActivity target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_member = null;
  }
}
