/*
 * Binds the fragment's nine view fields to views found by ID in the inflated layout, and clears
 * them again on unbind. The constructor fills every field at once. unbind nulls the same fields so
 * the fragment no longer holds the views, and it can run only once per binding.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class TalkAllFragment_ViewBinding implements Unbinder {
  private TalkAllFragment target;

  @UiThread
  public TalkAllFragment_ViewBinding(TalkAllFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view is not of the given
    // class, so a layout change that drops or retypes one of these views fails here at bind time.
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.icMore = Utils.findRequiredViewAsType(source, R.id.ic_more, "field 'icMore'", ImageView.class);
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tvFriend, "field 'tvFriend'", TextView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tvCircle, "field 'tvCircle'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tvActivity, "field 'tvActivity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkAllFragment target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind call reaches this
    // check and throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
    target.nestedScrollView = null;
    target.editSearch = null;
    target.icMore = null;
    target.tvFriend = null;
    target.tvCircle = null;
    target.tvActivity = null;
  }
}
