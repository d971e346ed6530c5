/*
 * Connects NewsMineCommentFragment to its layout. The constructor finds three views in source and
 * stores them in the fragment's fields; unbind releases them again.
 */
package com.peldetix.fengmi.mvp.view.activity.information.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class NewsMineCommentFragment_ViewBinding implements Unbinder {
  private NewsMineCommentFragment target;

  @UiThread
  public NewsMineCommentFragment_ViewBinding(NewsMineCommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and the message
    // names the quoted field.
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMineCommentFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
  }
}
