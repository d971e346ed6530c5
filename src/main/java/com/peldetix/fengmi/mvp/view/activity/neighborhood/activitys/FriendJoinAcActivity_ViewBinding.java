/*
 * Assigns FriendJoinAcActivity's recycler_friend_join_ac field from the required RecyclerView with
 * that id, and nulls it again on unbind.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class FriendJoinAcActivity_ViewBinding implements Unbinder {
  private FriendJoinAcActivity target;

  @UiThread
  public FriendJoinAcActivity_ViewBinding(FriendJoinAcActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendJoinAcActivity_ViewBinding(FriendJoinAcActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or is not a RecyclerView, and names the field in the message.
    target.recycler_friend_join_ac = Utils.findRequiredViewAsType(source, R.id.recycler_friend_join_ac, "field 'recycler_friend_join_ac'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendJoinAcActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_friend_join_ac = null;
  }
}
