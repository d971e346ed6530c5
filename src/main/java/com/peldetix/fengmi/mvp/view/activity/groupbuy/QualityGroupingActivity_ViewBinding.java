/*
 * Connects each view field of QualityGroupingActivity to the view with the matching id under a
 * root view, and unbinds them again. The constructor fills all six fields. unbind nulls them and
 * can run only once per binding.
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

public class QualityGroupingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. After unbind it is null, which is how a second unbind
   * is detected.
   */
  private QualityGroupingActivity target;

  @UiThread
  public QualityGroupingActivity_ViewBinding(QualityGroupingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityGroupingActivity_ViewBinding(QualityGroupingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.qualitygroupingRecy = Utils.findRequiredViewAsType(source, R.id.qualitygrouping_recy, "field 'qualitygroupingRecy'", RecyclerView.class);
    target.layHeader = Utils.findRequiredViewAsType(source, R.id.lay_header, "field 'layHeader'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.qualitygroupingBanner = Utils.findRequiredViewAsType(source, R.id.qualitygrouping_banner, "field 'qualitygroupingBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityGroupingActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected even if the activity object is
    // still held.
    target.titleBar = null;
    target.qualitygroupingRecy = null;
    target.layHeader = null;
    target.appbar = null;
    target.smartRefreshLayout = null;
    target.qualitygroupingBanner = null;
  }
}
