/*
 * Gives TalkFragment its SlidingTabLayout and ViewPager from the views with ids tablayout and
 * viewPager under the root passed in. The fields are usable from the end of the constructor until
 * unbind nulls them.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.peldetix.fengmi.R;

/**
 * Attaches the tab strip and the pager of TalkFragment to their fields and clears them in unbind().
 */
public class TalkFragment_ViewBinding implements Unbinder {
  private TalkFragment target;

  @UiThread
  public TalkFragment_ViewBinding(TalkFragment target, View source) {
    this.target = target;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkFragment target = this.target;
    // Because target is nulled right after this check, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
