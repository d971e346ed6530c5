/*
 * Connects SearchCircleTopicAcActivity's title bar, search box and result list to their layout
 * views by id, and clears them again on unbind. Each lookup is required, so a layout without one
 * of these ids fails at bind time rather than at first use.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.edit.ClearEditText;

public class SearchCircleTopicAcActivity_ViewBinding implements Unbinder {
  private SearchCircleTopicAcActivity target;

  @UiThread
  public SearchCircleTopicAcActivity_ViewBinding(SearchCircleTopicAcActivity target) {
    // With no source view given, it searches the activity window's decor view, which holds the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCircleTopicAcActivity_ViewBinding(SearchCircleTopicAcActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", CommonTitleBar.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", ClearEditText.class);
    target.recycler_search = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recycler_search'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCircleTopicAcActivity target = this.target;
    // The held target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.edit_search = null;
    target.recycler_search = null;
  }
}
