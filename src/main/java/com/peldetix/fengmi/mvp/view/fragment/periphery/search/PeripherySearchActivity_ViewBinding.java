/*
 * Connects the search activity's annotated view fields to the views in its layout and clears them
 * again on unbind. The one-argument constructor looks the views up under the window's decor view.
 * The two-argument constructor assigns each field, failing through findRequiredViewAsType if an id
 * is absent or has the wrong type.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery.search;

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

public class PeripherySearchActivity_ViewBinding implements Unbinder {
  private PeripherySearchActivity target;

  @UiThread
  public PeripherySearchActivity_ViewBinding(PeripherySearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeripherySearchActivity_ViewBinding(PeripherySearchActivity target, View source) {
    this.target = target;

    // The string names the field for the error raised when the view is not found.
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeripherySearchActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the fields below the last references dropped, and blocks a
    // repeated call.
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
    target.titleBar = null;
    target.edtSearch = null;
  }
}
