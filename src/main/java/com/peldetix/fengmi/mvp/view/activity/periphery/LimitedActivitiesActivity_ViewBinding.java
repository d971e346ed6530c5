/*
 * Connects LimitedActivitiesActivity's annotated fields and click handler to views in its layout,
 * and releases them again. The constructor looks up each required view by id and assigns it to the
 * target, then routes clicks on the three filter headers to target.onClick through debouncing
 * listeners. unbind nulls those fields and detaches the listeners, and can run only once.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

public class LimitedActivitiesActivity_ViewBinding implements Unbinder {
  private LimitedActivitiesActivity target;

  /**
   * The three clickable header views are kept so unbind can remove their click listeners.
   */
  private View view2131297667;

  private View view2131297675;

  private View view2131297670;

  @UiThread
  public LimitedActivitiesActivity_ViewBinding(LimitedActivitiesActivity target) {
    // Binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitedActivitiesActivity_ViewBinding(final LimitedActivitiesActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the view is missing or of
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.LimitedActivitiesRecy = Utils.findRequiredViewAsType(source, R.id.limited_activities_recy, "field 'LimitedActivitiesRecy'", RecyclerView.class);
    target.sortAllTxt = Utils.findRequiredViewAsType(source, R.id.sort_all_txt, "field 'sortAllTxt'", TextView.class);
    target.sortComprehensiveTxt = Utils.findRequiredViewAsType(source, R.id.sort_comprehensive_txt, "field 'sortComprehensiveTxt'", TextView.class);
    target.sortBusinessCircleTxt = Utils.findRequiredViewAsType(source, R.id.sort_business_circle_txt, "field 'sortBusinessCircleTxt'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.itemTopLayout = Utils.findRequiredViewAsType(source, R.id.item_top_layout, "field 'itemTopLayout'", QMUILinearLayout.class);
    target.limittedLayout = Utils.findRequiredViewAsType(source, R.id.limitted_layout, "field 'limittedLayout'", QMUIRelativeLayout.class);
    target.image_all_sort = Utils.findRequiredViewAsType(source, R.id.image_all_sort, "field 'image_all_sort'", ImageView.class);
    target.image_comprehensive = Utils.findRequiredViewAsType(source, R.id.image_comprehensive, "field 'image_comprehensive'", ImageView.class);
    target.image_business_circle = Utils.findRequiredViewAsType(source, R.id.image_business_circle, "field 'image_business_circle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_all_sort, "method 'onClick'");
    view2131297667 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so rapid taps do
    // not toggle a popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_comprehensive, "method 'onClick'");
    view2131297675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_business_circle, "method 'onClick'");
    view2131297670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitedActivitiesActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.LimitedActivitiesRecy = null;
    target.sortAllTxt = null;
    target.sortComprehensiveTxt = null;
    target.sortBusinessCircleTxt = null;
    target.smartRefreshLayout = null;
    target.itemTopLayout = null;
    target.limittedLayout = null;
    target.image_all_sort = null;
    target.image_comprehensive = null;
    target.image_business_circle = null;

    // Removing the listeners stops these views from holding the activity through them.
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
    view2131297675.setOnClickListener(null);
    view2131297675 = null;
    view2131297670.setOnClickListener(null);
    view2131297670 = null;
  }
}
