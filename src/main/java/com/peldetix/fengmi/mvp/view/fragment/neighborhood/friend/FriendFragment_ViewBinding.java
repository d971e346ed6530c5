/*
 * Sets FriendFragment's tab strip and pager fields from the views with ids tablayout and viewPager
 * under the given root. Unbind clears both fields and the stored fragment, and the fields stay
 * null outside that window.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v4.view.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import com.peldetix.fengmi.R;

/**
 * Attaches the views of FriendFragment to its fields and clears them in unbind().
 */
public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  @UiThread
  public FriendFragment_ViewBinding(FriendFragment target, View source) {
    this.target = target;
    // The order of the two lookups does not matter; each throws on its own if its view is missing
    // or of another type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
