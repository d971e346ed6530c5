/*
 * Looks up the empty-state label and the recycler view in the fragment's inflated view and stores
 * them in its fields. findRequiredViewAsType fails if either id is missing or has another type.
 * unbind clears both fields.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class CircleRecommendFragment_ViewBinding implements Unbinder {
  private CircleRecommendFragment target;

  @UiThread
  public CircleRecommendFragment_ViewBinding(CircleRecommendFragment target, View source) {
    this.target = target;

    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above and throws.
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
  }
}
