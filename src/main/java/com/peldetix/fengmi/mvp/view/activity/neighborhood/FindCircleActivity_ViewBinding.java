/*
 * Binds FindCircleActivity's title bar, refresh layout and two RecyclerViews by id, and clears
 * them in unbind(). Each lookup is required and typed, so a missing id or a view of another class
 * throws with the field named. A second unbind() throws IllegalStateException, because the stored
 * activity is set to null the first time.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class FindCircleActivity_ViewBinding implements Unbinder {
  private FindCircleActivity target;

  @UiThread
  public FindCircleActivity_ViewBinding(FindCircleActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindCircleActivity_ViewBinding(FindCircleActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerLeftSort = Utils.findRequiredViewAsType(source, R.id.recycler_left_sort, "field 'recyclerLeftSort'", RecyclerView.class);
    target.recyclerRightData = Utils.findRequiredViewAsType(source, R.id.recycler_right_data, "field 'recyclerRightData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.smartRefreshLayout = null;
    target.recyclerLeftSort = null;
    target.recyclerRightData = null;
  }
}
