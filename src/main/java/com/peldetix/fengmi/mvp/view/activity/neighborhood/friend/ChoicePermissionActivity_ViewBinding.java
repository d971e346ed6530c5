/*
 * Butter Knife binding for ChoicePermissionActivity: it fills the title bar and recycler view
 * fields from the view tree and nulls them on unbind.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class ChoicePermissionActivity_ViewBinding implements Unbinder {
  private ChoicePermissionActivity target;

  @UiThread
  public ChoicePermissionActivity_ViewBinding(ChoicePermissionActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoicePermissionActivity_ViewBinding(ChoicePermissionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change surfaces here.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", CommonTitleBar.class);
    target.recycler_permission = Utils.findRequiredViewAsType(source, R.id.recycler_permission, "field 'recycler_permission'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicePermissionActivity target = this.target;
    // Unbinding twice fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.recycler_permission = null;
  }
}
