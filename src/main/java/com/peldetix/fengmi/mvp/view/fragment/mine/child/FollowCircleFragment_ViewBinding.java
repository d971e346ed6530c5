/*
 * Looks up FollowCircleFragment's refresh layout and circle list inside a root view that the
 * caller supplies. With only the two-argument constructor, there is no window fallback as in the
 * activity bindings.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

/**
 * Binds FollowCircleFragment's refresh layout and list from the given root view and clears them on unbind.
 */
public class FollowCircleFragment_ViewBinding implements Unbinder {
  private FollowCircleFragment target;

  @UiThread
  public FollowCircleFragment_ViewBinding(FollowCircleFragment target, View source) {
    this.target = target;

    // Both lookups run against source, so both views must lie inside it; a missing id or a wrong
    // type throws an exception naming the field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.circleRecy = Utils.findRequiredViewAsType(source, R.id.circle_recy, "field 'circleRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowCircleFragment target = this.target;
    // unbind may run only once; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.smartRefreshLayout = null;
    target.circleRecy = null;
  }
}
