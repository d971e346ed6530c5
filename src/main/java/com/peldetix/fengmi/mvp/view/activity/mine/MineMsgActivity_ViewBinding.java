/*
 * Connects the message screen's title bar, refresh layout and message list to the activity's
 * fields, and clears them on unbind. No click handling is set up here.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class MineMsgActivity_ViewBinding implements Unbinder {
  private MineMsgActivity target;

  @UiThread
  public MineMsgActivity_ViewBinding(MineMsgActivity target) {
    // Uses the window's decor view as the root for all the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMsgActivity_ViewBinding(MineMsgActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.msgRecy = Utils.findRequiredViewAsType(source, R.id.msg_recy, "field 'msgRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMsgActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.smartRefreshLayout = null;
    target.msgRecy = null;
  }
}
