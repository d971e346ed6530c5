/*
 * Finds ChannelActivity's title bar and two RecyclerViews by id and assigns them to its fields,
 * failing if any view is missing or has the wrong type. unbind sets those fields to null and may
 * run only once.
 */
package com.peldetix.fengmi.mvp.view.activity.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class ChannelActivity_ViewBinding implements Unbinder {
  private ChannelActivity target;

  @UiThread
  public ChannelActivity_ViewBinding(ChannelActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelActivity_ViewBinding(ChannelActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // The id recyclerView fills the top grid's field and recyclerView2 fills the bottom grid's
    // field.
    target.recyclerViewMine = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewMine'", RecyclerView.class);
    target.recyclerViewOther = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerViewOther'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerViewMine = null;
    target.recyclerViewOther = null;
  }
}
