/*
 * Fills the six view fields of the hot-sales activity from a root view and clears them in unbind;
 * no click listeners are attached here. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. A missing or mistyped id fails at once with an
 * exception naming the field.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.peldetix.fengmi.R;

public class CurrentHotSalesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which makes a repeated unbind throw.
   */
  private CurrentHotSalesActivity target;

  @UiThread
  public CurrentHotSalesActivity_ViewBinding(CurrentHotSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentHotSalesActivity_ViewBinding(CurrentHotSalesActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.layHeader = Utils.findRequiredViewAsType(source, R.id.lay_header, "field 'layHeader'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.currentHotSalesRecy = Utils.findRequiredViewAsType(source, R.id.current_hot_sales_recy, "field 'currentHotSalesRecy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
      target.currentHotSalesBanner = Utils.findRequiredViewAsType(source, R.id.current_hot_sales_banner, "field 'currentHotSalesBanner'", Banner.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentHotSalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the views so the activity no longer references them; fields not bound
    // here, such as the adapter, are left as they are.
    target.titleBar = null;
    target.layHeader = null;
    target.appbar = null;
    target.currentHotSalesRecy = null;
    target.smartRefreshLayout = null;
    target.currentHotSalesBanner = null;

  }
}
