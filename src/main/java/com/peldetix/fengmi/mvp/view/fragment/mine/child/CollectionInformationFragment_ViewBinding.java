/*
 * Finds the empty-state text, the list and the refresh layout of a CollectionInformationFragment
 * by id and assigns them to its fields. unbind nulls those fields again and may be called only
 * once.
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

public class CollectionInformationFragment_ViewBinding implements Unbinder {
  private CollectionInformationFragment target;

  @UiThread
  public CollectionInformationFragment_ViewBinding(CollectionInformationFragment target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // class.
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionInformationFragment target = this.target;
    // Guards against a second unbind; target being null means the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
  }
}
