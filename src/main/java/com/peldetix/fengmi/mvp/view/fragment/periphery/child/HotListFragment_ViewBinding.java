/*
 * Assigns HotListFragment's RecyclerView and SmartRefreshLayout from the views with ids
 * recyclerView and smartRefreshLayout under the given root; unbind reverses this once.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HotListFragment's list and its refresh layout.
 */
public class HotListFragment_ViewBinding implements Unbinder {
  private HotListFragment target;

  @UiThread
  public HotListFragment_ViewBinding(HotListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference first means a second unbind meets a null target and throws
    // IllegalStateException instead of clearing again.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
