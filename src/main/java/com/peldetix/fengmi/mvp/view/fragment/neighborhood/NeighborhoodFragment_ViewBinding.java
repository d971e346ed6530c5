/*
 * Wires NeighborhoodFragment's SlidingTabLayout and ViewPager from views under the root passed in,
 * so the fragment can use them only after this constructor returns and until unbind nulls them.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.peldetix.fengmi.R;

/**
 * Attaches the tab strip and the pager of NeighborhoodFragment to their fields and clears them in unbind().
 */
public class NeighborhoodFragment_ViewBinding implements Unbinder {
  private NeighborhoodFragment target;

  @UiThread
  public NeighborhoodFragment_ViewBinding(NeighborhoodFragment target, View source) {
    this.target = target;
    // A missing view with this id, or one that is not a SlidingTabLayout, makes this lookup throw.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborhoodFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
