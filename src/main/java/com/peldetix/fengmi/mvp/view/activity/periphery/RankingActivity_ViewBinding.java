/*
 * Attaches RankingActivity's annotated view fields and its onClick handler to views found under a
 * root view, and detaches them again in unbind. The constructor assigns each required view by id
 * to the matching target field, then routes clicks on the three tab containers to target.onClick.
 * unbind nulls those fields and listeners and may be called only once per binding.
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

/**
 * The three clickable tab views are kept so that unbind can remove their listeners.
 */
public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  private View relativeAllSortView;
  private View relativeComprehensiveView;
  private View relativeBusinessCircleView;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is absent or the view
    // has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.sortAllTxt = Utils.findRequiredViewAsType(source, R.id.sort_all_txt, "field 'sortAllTxt'", TextView.class);
    target.sortComprehensiveTxt = Utils.findRequiredViewAsType(source, R.id.sort_comprehensive_txt, "field 'sortComprehensiveTxt'", TextView.class);
    target.sortBusinessCircleTxt = Utils.findRequiredViewAsType(source, R.id.sort_business_circle_txt, "field 'sortBusinessCircleTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.itemTopLayout = Utils.findRequiredViewAsType(source, R.id.item_top_layout, "field 'itemTopLayout'", QMUILinearLayout.class);
    target.limittedLayout = Utils.findRequiredViewAsType(source, R.id.limitted_layout, "field 'limittedLayout'", QMUIRelativeLayout.class);
    target.image_all_sort = Utils.findRequiredViewAsType(source, R.id.image_all_sort, "field 'image_all_sort'", ImageView.class);
    target.image_comprehensive = Utils.findRequiredViewAsType(source, R.id.image_comprehensive, "field 'image_comprehensive'", ImageView.class);
    target.image_business_circle = Utils.findRequiredViewAsType(source, R.id.image_business_circle, "field 'image_business_circle'", ImageView.class);
    // The debouncing listener drops rapid repeat clicks, so a fast double tap does not open and
    // close a popup at once.
    view = Utils.findRequiredView(source, R.id.relative_all_sort, "method 'onClick'");
    relativeAllSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the three tabs calls the same target.onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_comprehensive, "method 'onClick'");
    relativeComprehensiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_business_circle, "method 'onClick'");
    relativeBusinessCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // A second call to unbind fails here, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.sortAllTxt = null;
    target.sortComprehensiveTxt = null;
    target.sortBusinessCircleTxt = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.itemTopLayout = null;
    target.limittedLayout = null;
    target.image_all_sort = null;
    target.image_comprehensive = null;
    target.image_business_circle = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding a reference to it.
    relativeAllSortView.setOnClickListener(null);
    relativeAllSortView = null;
    relativeComprehensiveView.setOnClickListener(null);
    relativeComprehensiveView = null;
    relativeBusinessCircleView.setOnClickListener(null);
    relativeBusinessCircleView = null;
  }
}
