/*
 * Binds MyBlackMemberActivity's recycler_black field to the view with that id in a source view,
 * and sets the field back to null on unbind.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class MyBlackMemberActivity_ViewBinding implements Unbinder {
  private MyBlackMemberActivity target;

  /**
   * Uses the window decor view as the source, so the content view must already be set.
   */
  @UiThread
  public MyBlackMemberActivity_ViewBinding(MyBlackMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBlackMemberActivity_ViewBinding(MyBlackMemberActivity target, View source) {
    this.target = target;

    target.recycler_black = Utils.findRequiredViewAsType(source, R.id.recycler_black, "field 'recycler_black'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBlackMemberActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_black = null;
  }
}
