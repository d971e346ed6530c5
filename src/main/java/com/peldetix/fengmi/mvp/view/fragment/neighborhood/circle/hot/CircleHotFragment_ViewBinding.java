/*
 * Assigns the fragment's five annotated view fields from the views found by id in `source`, and
 * nulls them on unbind. A missing id or a wrong type makes the constructor throw. `edit_search`
 * and `ic_more` are resolved in `source`, which is separate from the header view the fragment
 * inflates itself. `unbind` works once and throws on a repeated call.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.hot;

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

public class CircleHotFragment_ViewBinding implements Unbinder {
  private CircleHotFragment target;

  @UiThread
  public CircleHotFragment_ViewBinding(CircleHotFragment target, View source) {
    this.target = target;

    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // These two lookups are required, so `source` must contain both ids or binding fails.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.icMore = Utils.findRequiredViewAsType(source, R.id.ic_more, "field 'icMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleHotFragment target = this.target;
    // The target was nulled by the first call, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
    target.editSearch = null;
    target.icMore = null;
  }
}
