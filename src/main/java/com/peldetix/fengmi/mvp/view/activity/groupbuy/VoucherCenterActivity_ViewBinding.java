/*
 * Finds the voucher center's title bar, tab indicator and pager under a root view and stores them
 * in the activity's fields. It throws if a view is missing or has the wrong type. The one-argument
 * constructor searches the whole window. unbind nulls the three fields and throws if it is called
 * a second time.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VoucherCenterActivity_ViewBinding implements Unbinder {
  private VoucherCenterActivity target;

  @UiThread
  public VoucherCenterActivity_ViewBinding(VoucherCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherCenterActivity_ViewBinding(VoucherCenterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tabGroups = Utils.findRequiredViewAsType(source, R.id.tab_groups, "field 'tabGroups'", MagicIndicator.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherCenterActivity target = this.target;
    // A second unbind call throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabGroups = null;
    target.pager = null;
  }
}
