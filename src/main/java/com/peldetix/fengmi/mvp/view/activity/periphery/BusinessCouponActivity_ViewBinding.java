/*
 * ButterKnife binding for the coupon screen: the constructor looks up the title bar, the coupon
 * RecyclerView and the refresh layout by id and assigns them to the activity's fields. unbind then
 * clears those fields and drops the activity reference.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class BusinessCouponActivity_ViewBinding implements Unbinder {
  private BusinessCouponActivity target;

  @UiThread
  public BusinessCouponActivity_ViewBinding(BusinessCouponActivity target) {
    // Without an explicit root view, lookups start from the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCouponActivity_ViewBinding(BusinessCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.couponRecy = Utils.findRequiredViewAsType(source, R.id.coupon_recy, "field 'couponRecy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCouponActivity target = this.target;
    // A second unbind fails here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.couponRecy = null;
    target.smartRefreshLayout = null;
  }
}
