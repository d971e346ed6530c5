/*
 * Binds the empty-text view, list, refresh layout and title bar of UserCircleListActivity by id,
 * and unbind nulls them again. Each binder instance may be unbound only once.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.userjoin;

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

public class UserCircleListActivity_ViewBinding implements Unbinder {
  private UserCircleListActivity target;

  @UiThread
  public UserCircleListActivity_ViewBinding(UserCircleListActivity target) {
    // For an activity, the root searched is the window's decor view, so ids anywhere in the
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCircleListActivity_ViewBinding(UserCircleListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error.
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCircleListActivity target = this.target;
    // A second unbind call throws; the stored target is cleared before the fields so the binder
    // releases the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
    target.titleBar = null;
  }
}
