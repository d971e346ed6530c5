/*
 * Binds three views of NearbyRecFragment found under the root view, a TextView with id
 * good_food_empty, a RecyclerView and a SmartRefreshLayout. Unbind sets all three back to null.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.peldetix.fengmi.R;

/**
 * Attaches the views of NearbyRecFragment to its fields and clears them in unbind().
 */
public class NearbyRecFragment_ViewBinding implements Unbinder {
  private NearbyRecFragment target;

  @UiThread
  public NearbyRecFragment_ViewBinding(NearbyRecFragment target, View source) {
    this.target = target;
    // Each of the three lookups is required: a layout lacking one of these ids makes construction
    // throw before the later fields are set.
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyRecFragment target = this.target;
    // Only one unbind is allowed; the nulled target makes a second one throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.goodFoodEmpty = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
