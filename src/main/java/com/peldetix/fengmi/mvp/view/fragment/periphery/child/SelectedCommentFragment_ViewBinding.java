/*
 * Fills SelectedCommentFragment's comment RecyclerView (id selected_comment_recy) and
 * SmartRefreshLayout from views under the root passed in. Unbind sets both back to null and drops
 * the fragment reference.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds SelectedCommentFragment's list and its refresh layout.
 */
public class SelectedCommentFragment_ViewBinding implements Unbinder {
  private SelectedCommentFragment target;

  @UiThread
  public SelectedCommentFragment_ViewBinding(SelectedCommentFragment target, View source) {
    this.target = target;

    // A layout without selected_comment_recy, or with a view of another type there, makes this
    // throw and leaves smartRefreshLayout unset.
    target.selectedCommentRecy = Utils.findRequiredViewAsType(source, R.id.selected_comment_recy, "field 'selectedCommentRecy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind fails on the null check.
    this.target = null;

    target.selectedCommentRecy = null;
    target.smartRefreshLayout = null;
  }
}
