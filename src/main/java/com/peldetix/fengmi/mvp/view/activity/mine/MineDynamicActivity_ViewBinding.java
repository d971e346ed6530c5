/*
 * Connects seven views of the dynamic feed screen to the activity's fields: the collapsing
 * toolbar, refresh layout, app bar, background and avatar images, back button and list. unbind
 * clears the same fields. No click listeners are set here; the activity registers the back button
 * itself in initListener.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class MineDynamicActivity_ViewBinding implements Unbinder {
  private MineDynamicActivity target;

  @UiThread
  public MineDynamicActivity_ViewBinding(MineDynamicActivity target) {
    // Uses the window's decor view as the root, so all the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDynamicActivity_ViewBinding(MineDynamicActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view has a different type, so a layout change shows up at bind time.
    target.collapse = Utils.findRequiredViewAsType(source, R.id.collapse, "field 'collapse'", CollapsingToolbarLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
    target.image_user = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'image_user'", SimpleDraweeView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.mRecyclerDynomic = Utils.findRequiredViewAsType(source, R.id.recyclerMine, "field 'mRecyclerDynomic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDynamicActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views, including the list and
    // the app bar.
    target.collapse = null;
    target.smartRefreshLayout = null;
    target.appbar = null;
    target.image_bg = null;
    target.image_user = null;
    target.image_back = null;
    target.mRecyclerDynomic = null;
  }
}
