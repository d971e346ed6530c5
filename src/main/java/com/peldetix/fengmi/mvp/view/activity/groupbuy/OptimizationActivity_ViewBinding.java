/*
 * Binds OptimizationActivity's three view fields to views looked up by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. unbind works only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class OptimizationActivity_ViewBinding implements Unbinder {
  private OptimizationActivity target;

  @UiThread
  public OptimizationActivity_ViewBinding(OptimizationActivity target) {
    // The decor view spans the whole window, so every id in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptimizationActivity_ViewBinding(OptimizationActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.optimizatioRecy = Utils.findRequiredViewAsType(source, R.id.optimizatio_recy, "field 'optimizatioRecy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptimizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any repeated unbind hits the exception
    // above.
    this.target = null;

    target.titleBar = null;
    target.optimizatioRecy = null;
    target.smartRefreshLayout = null;
  }
}
