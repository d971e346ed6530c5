/*
 * Binds the three views of a CollectionPostFragment by resource id when it is constructed, and
 * clears them again in unbind. A required view that is missing from the source, or that has the
 * wrong type, makes the lookup fail with a message naming the field.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class CollectionPostFragment_ViewBinding implements Unbinder {
  private CollectionPostFragment target;

  @UiThread
  public CollectionPostFragment_ViewBinding(CollectionPostFragment target, View source) {
    this.target = target;

    // Each lookup searches the given source view, so source must be the root that contains all
    // three ids.
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionPostFragment target = this.target;
    // A second unbind on the same binding throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
  }
}
