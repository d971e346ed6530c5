/*
 * Assigns titleBar, tabGroups and pager of AssembleActivity from a layout and nulls them on
 * unbind. Each lookup throws if the id is absent or the view has another type, and unbind throws
 * when the bindings were already cleared.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AssembleActivity_ViewBinding implements Unbinder {
  private AssembleActivity target;

  @UiThread
  public AssembleActivity_ViewBinding(AssembleActivity target) {
    // Looks the views up in the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssembleActivity_ViewBinding(AssembleActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tabGroups = Utils.findRequiredViewAsType(source, R.id.tab_groups, "field 'tabGroups'", MagicIndicator.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssembleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of nulling the fields twice.
    this.target = null;

    target.titleBar = null;
    target.tabGroups = null;
    target.pager = null;
  }
}
