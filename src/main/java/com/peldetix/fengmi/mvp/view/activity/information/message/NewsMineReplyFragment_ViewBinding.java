/*
 * Attaches NewsMineReplyFragment to its inflated layout. The constructor looks up three views in
 * source and writes them into the fragment's fields, and unbind clears those fields.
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

public class NewsMineReplyFragment_ViewBinding implements Unbinder {
  private NewsMineReplyFragment target;

  @UiThread
  public NewsMineReplyFragment_ViewBinding(NewsMineReplyFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not the expected type, and the
    // quoted text names the field in the message.
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMineReplyFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the old views.
    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
  }
}
