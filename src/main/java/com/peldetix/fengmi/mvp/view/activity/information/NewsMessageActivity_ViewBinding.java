/*
 * Generated ButterKnife binder that fills the three view fields of NewsMessageActivity from its
 * view tree and clears them again on unbind. The one-argument constructor searches the window's
 * decor view. findRequiredViewAsType throws if an id is absent or has another type, and names the
 * field in the message. unbind may run once only: it clears target first, so a second call finds
 * null and throws IllegalStateException.
 */
package com.peldetix.fengmi.mvp.view.activity.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewsMessageActivity_ViewBinding implements Unbinder {
  private NewsMessageActivity target;

  @UiThread
  public NewsMessageActivity_ViewBinding(NewsMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsMessageActivity_ViewBinding(NewsMessageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tabGroups = Utils.findRequiredViewAsType(source, R.id.tab_groups, "field 'tabGroups'", MagicIndicator.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabGroups = null;
    target.pager = null;
  }
}
