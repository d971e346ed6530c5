/*
 * Fills PlatformOderActivity's title bar, tab strip and pager fields from a root view by id, with
 * no click wiring. unbind nulls those fields and throws if it is called a second time.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PlatformOderActivity_ViewBinding implements Unbinder {
  private PlatformOderActivity target;

  /**
   * The lookup root is the window's decor view, so the content view must already be set.
   */
  @UiThread
  public PlatformOderActivity_ViewBinding(PlatformOderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformOderActivity_ViewBinding(PlatformOderActivity target, View source) {
    // Kept so unbind can tell whether it has already run.
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tabGroups = Utils.findRequiredViewAsType(source, R.id.tab_order_groups, "field 'tabGroups'", MagicIndicator.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformOderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabGroups = null;
    target.pager = null;
  }
}
