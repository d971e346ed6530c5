/*
 * Binds the fragment's empty label, list, refresh layout, time label and balance label from its
 * root view, and sends clicks on the time label to the fragment's onClick. unbind clears those
 * fields and detaches the listener, and it throws if called a second time.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class WaitAccountsActivity$WaitAccountsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only from construction until unbind.
   */
  private WaitAccountsActivity.WaitAccountsFragment target;

  private View tvCheckTimeView;

  @UiThread
  public WaitAccountsActivity$WaitAccountsFragment_ViewBinding(
      final WaitAccountsActivity.WaitAccountsFragment target, View source) {
    this.target = target;

    View view;
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Only tvCheckTime gets a click listener, so its view is the only one kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvCheckTime, "field 'tvCheckTime' and method 'onClick'");
    target.tvCheckTime = Utils.castView(view, R.id.tvCheckTime, "field 'tvCheckTime'", TextView.class);
    tvCheckTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitAccountsActivity.WaitAccountsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
    target.tvCheckTime = null;
    target.tvBalance = null;

    // The anonymous listener captures the target; removing it drops that reference from the view.
    tvCheckTimeView.setOnClickListener(null);
    tvCheckTimeView = null;
  }
}
