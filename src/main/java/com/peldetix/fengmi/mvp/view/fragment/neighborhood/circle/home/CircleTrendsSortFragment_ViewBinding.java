/*
 * Connects the fragment's annotated view fields to views found by id in `source`, and clears them
 * on unbind. Each required lookup fails immediately if its id is absent or has the wrong type.
 * Unbinding nulls the target, so it can run only once.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class CircleTrendsSortFragment_ViewBinding implements Unbinder {
  private CircleTrendsSortFragment target;

  @UiThread
  public CircleTrendsSortFragment_ViewBinding(CircleTrendsSortFragment target, View source) {
    this.target = target;

    // A failed required lookup throws here, so the layout must contain all four ids.
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View, so no cast is checked.
    target.lyHasCircle = Utils.findRequiredView(source, R.id.lyHasCircle, "field 'lyHasCircle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTrendsSortFragment target = this.target;
    // A second `unbind` call reaches this line with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
    target.lyHasCircle = null;
  }
}
