/*
 * Binds the activity's two view fields, the group list and the create-group text, by id from a
 * source view, and nulls them again in unbind.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.peldetix.fengmi.R;

public class GroupHomeActivity_ViewBinding implements Unbinder {
  private GroupHomeActivity target;

  @UiThread
  public GroupHomeActivity_ViewBinding(GroupHomeActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHomeActivity_ViewBinding(GroupHomeActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view has a different type.
    target.recycler_group = Utils.findRequiredViewAsType(source, R.id.recycler_group, "field 'recycler_group'", SwipeRecyclerView.class);
    target.tv_creat_group = Utils.findRequiredViewAsType(source, R.id.tv_creat_group, "field 'tv_creat_group'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHomeActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_group = null;
    target.tv_creat_group = null;
  }
}
