/*
 * Copies views found by id under a given root into CircleNearbyFragment's annotated fields, and
 * unbind nulls them again once the views are discarded. The constructor must run before the
 * fragment touches any bound field, and unbind may run only once per binder.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.nearby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class CircleNearbyFragment_ViewBinding implements Unbinder {
  private CircleNearbyFragment target;

  @UiThread
  public CircleNearbyFragment_ViewBinding(CircleNearbyFragment target, View source) {
    this.target = target;

    // Each lookup is required: if a view is missing from source or has another type,
    // findRequiredViewAsType throws, and the quoted field name goes into that error.
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.icMore = Utils.findRequiredViewAsType(source, R.id.ic_more, "field 'icMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleNearbyFragment target = this.target;
    // A second unbind call is rejected; the stored target is cleared first so the binder no longer
    // holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to its old view tree.
    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
    target.editSearch = null;
    target.icMore = null;
  }
}
