/*
 * Looks up the fragment's refresh layout and list by id inside the given view and assigns them to
 * its fields, then clears those fields again on unbind.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class MineAcFragment_ViewBinding implements Unbinder {
  private MineAcFragment target;

  @UiThread
  public MineAcFragment_ViewBinding(MineAcFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_mine_ac = Utils.findRequiredViewAsType(source, R.id.recycler_mine_ac, "field 'recycler_mine_ac'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAcFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler_mine_ac = null;
  }
}
