/*
 * Assigns AcMemberActivity's title_bar and recycler_member fields from the views with those ids,
 * and clears both fields on unbind.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class AcMemberActivity_ViewBinding implements Unbinder {
  private AcMemberActivity target;

  @UiThread
  public AcMemberActivity_ViewBinding(AcMemberActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcMemberActivity_ViewBinding(AcMemberActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, and names the field in the
    // message.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", CommonTitleBar.class);
    target.recycler_member = Utils.findRequiredViewAsType(source, R.id.recycler_member, "field 'recycler_member'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcMemberActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.recycler_member = null;
  }
}
