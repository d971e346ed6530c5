/*
 * Connects CircleTrendsFragment's injected view fields to the views in its layout and releases
 * them again. The constructor looks up each id in the given root view and assigns the match to the
 * matching field. Unbind later sets those same fields back to null and forgets the fragment, so a
 * binding instance is meant to be used once.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class CircleTrendsFragment_ViewBinding implements Unbinder {
  private CircleTrendsFragment target;

  @UiThread
  public CircleTrendsFragment_ViewBinding(CircleTrendsFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing or, for typed
    // lookups, if the view has another type.
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.lyHasCircle = Utils.findRequiredView(source, R.id.lyHasCircle, "field 'lyHasCircle'");
    target.ivBack = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ic_more = Utils.findRequiredView(source, R.id.ic_more, "field 'ic_more'");
    target.lySearch = Utils.findRequiredView(source, R.id.linear_search, "field 'lySearch'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTrendsFragment target = this.target;
    // Clearing target makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
    target.editSearch = null;
    target.lyHasCircle = null;
    target.ivBack = null;
    target.ic_more = null;
    target.lySearch = null;
  }
}
