/*
 * Binds the five views of InfoSearchActivity into its fields and clears them again. The
 * one-argument constructor uses the window's decor view as the search root. Each lookup goes
 * through findRequiredViewAsType, which throws if an id is missing from the layout or has the
 * wrong view type. unbind must run at most once, because the binding forgets its target.
 */
package com.peldetix.fengmi.mvp.view.activity.information.search;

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
import com.peldetix.fengmi.widget.edit.ClearEditText;

public class InfoSearchActivity_ViewBinding implements Unbinder {
  private InfoSearchActivity target;

  @UiThread
  public InfoSearchActivity_ViewBinding(InfoSearchActivity target) {
    // Delegates with the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoSearchActivity_ViewBinding(InfoSearchActivity target, View source) {
    this.target = target;

    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoSearchActivity target = this.target;
    // A second unbind throws IllegalStateException, because the target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
    target.titleBar = null;
    // Nulling the fields drops the activity's references to its views, so later use of those
    // fields fails with a NullPointerException.
    target.edtSearch = null;
  }
}
