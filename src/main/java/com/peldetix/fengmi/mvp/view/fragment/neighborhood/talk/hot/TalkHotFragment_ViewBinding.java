/*
 * Binds the hot talk fragment's three views from its inflated layout and clears them again. The
 * fragment's fields are package-private so this class can assign them directly.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.hot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class TalkHotFragment_ViewBinding implements Unbinder {
  private TalkHotFragment target;

  @UiThread
  public TalkHotFragment_ViewBinding(TalkHotFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is of a different class.
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkHotFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice, and nulling
    // the fields drops the fragment's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
  }
}
