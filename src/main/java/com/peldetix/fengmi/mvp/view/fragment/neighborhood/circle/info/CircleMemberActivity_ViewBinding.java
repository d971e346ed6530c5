/*
 * Connects CircleMemberActivity's four annotated view fields to the layout's views by id and
 * clears them again on unbind. unbind works only once per binding.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class CircleMemberActivity_ViewBinding implements Unbinder {
  private CircleMemberActivity target;

  @UiThread
  public CircleMemberActivity_ViewBinding(CircleMemberActivity target) {
    // The decor view is the search root here, so the activity's content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleMemberActivity_ViewBinding(CircleMemberActivity target, View source) {
    this.target = target;

    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleMemberActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
    target.titleBar = null;
  }
}
