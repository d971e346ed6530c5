/*
 * Binds the calendar RecyclerView of SearchChatFromCalenderActivity to its field and clears it
 * again on unbind. This screen has no click bindings.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class SearchChatFromCalenderActivity_ViewBinding implements Unbinder {
  private SearchChatFromCalenderActivity target;

  @UiThread
  public SearchChatFromCalenderActivity_ViewBinding(SearchChatFromCalenderActivity target) {
    // Uses the window's decor view as the root when looking up views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchChatFromCalenderActivity_ViewBinding(SearchChatFromCalenderActivity target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.recycler_calenter = Utils.findRequiredViewAsType(source, R.id.recycler_calenter, "field 'recycler_calenter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchChatFromCalenderActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_calenter = null;
  }
}
