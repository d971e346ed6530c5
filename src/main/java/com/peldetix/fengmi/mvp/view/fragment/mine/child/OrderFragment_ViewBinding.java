/*
 * Gives OrderFragment its refresh layout and order RecyclerView, looked up by id under the root
 * view passed to the constructor, and takes them back in unbind. Both ids must be in the layout or
 * the lookup throws.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

/** Binds the refresh layout and the order list of OrderFragment. */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the null check above and
    // throw instead of running twice.
    this.target = null;

    target.smartRefreshLayout = null;
    target.orderRecy = null;
  }
}
