/*
 * Binds views from a periphery fragment's layout to fields of PeripheryFragment and routes seven
 * click targets to its single onClick handler. The constructor looks up each view by id in the
 * given root view and writes it into the fragment. For click targets it also keeps the view here,
 * so the listener can be removed later. unbind reverses this: it clears the fragment's view fields
 * and detaches every listener the constructor set. Construct once after the layout exists and call
 * unbind once when the views are discarded, because a second unbind throws.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

public class PeripheryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private PeripheryFragment target;

  /**
   * Views that received a click listener, kept so unbind can detach it; the three relative_* views
   * are click-only and have no matching field in the fragment.
   */
  private View icMoreView;
  private View itemTypeOneView;
  private View itemTypeTwoView;
  private View edtSearchView;
  private View relativeAllSortView;
  private View relativeComprehensiveView;
  private View relativeBusinessCircleView;

  /**
   * Each required lookup throws if the id is absent from source or the view is not of the
   * requested class, and its description string names the field or method in the error, so a
   * layout missing any of these ids cannot be bound.
   */
  @UiThread
  public PeripheryFragment_ViewBinding(final PeripheryFragment target, View source) {
    this.target = target;

    target.layHeader = Utils.findRequiredViewAsType(source, R.id.lay_header, "field 'layHeader'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Reused for each click target: the view is looked up without a type, cast when the fragment
    // also has a field for it, stored in its *View field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ic_more, "field 'icMore' and method 'onClick'");
    target.icMore = Utils.castView(view, R.id.ic_more, "field 'icMore'", ImageView.class);
    icMoreView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset, so a rapid double tap calls onClick once; the clicked view is passed on because all
    // seven targets share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peripheryRecy = Utils.findRequiredViewAsType(source, R.id.periphery_recy, "field 'peripheryRecy'", RecyclerView.class);
    target.peripheryBanner = Utils.findRequiredViewAsType(source, R.id.periphery_banner, "field 'peripheryBanner'", Banner.class);
    target.sortAllTxt = Utils.findRequiredViewAsType(source, R.id.sort_all_txt, "field 'sortAllTxt'", TextView.class);
    target.sortComprehensiveTxt = Utils.findRequiredViewAsType(source, R.id.sort_comprehensive_txt, "field 'sortComprehensiveTxt'", TextView.class);
    target.sortBusinessCircleTxt = Utils.findRequiredViewAsType(source, R.id.sort_business_circle_txt, "field 'sortBusinessCircleTxt'", TextView.class);
    target.peripheryLayout = Utils.findRequiredViewAsType(source, R.id.periphery_layout, "field 'peripheryLayout'", QMUIRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.item_type_one_layout, "field 'itemTypeOneLayout' and method 'onClick'");
    target.itemTypeOneLayout = Utils.castView(view, R.id.item_type_one_layout, "field 'itemTypeOneLayout'", CardView.class);
    itemTypeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_type_two_layout, "field 'itemTypeTwoLayout' and method 'onClick'");
    target.itemTypeTwoLayout = Utils.castView(view, R.id.item_type_two_layout, "field 'itemTypeTwoLayout'", CardView.class);
    itemTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.itemTopLayout = Utils.findRequiredViewAsType(source, R.id.item_top_layout, "field 'itemTopLayout'", QMUILinearLayout.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.edtSearch, "field 'edtSearch' and method 'onClick'");
    // Stored as a plain View, so no type check is made for edtSearch.
    target.edtSearch = view;
    edtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.image_all_sort = Utils.findRequiredViewAsType(source, R.id.image_all_sort, "field 'image_all_sort'", ImageView.class);
    target.image_comprehensive = Utils.findRequiredViewAsType(source, R.id.image_comprehensive, "field 'image_comprehensive'", ImageView.class);
    target.image_business_circle = Utils.findRequiredViewAsType(source, R.id.image_business_circle, "field 'image_business_circle'", ImageView.class);
    // Bound only for its click; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.relative_all_sort, "method 'onClick'");
    relativeAllSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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

  /**
   * this.target is cleared before anything else, so a second call hits the null check and throws
   * instead of nulling the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    PeripheryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to views of the discarded layout; fragment code that reads
    // these fields after unbind gets null.
    target.layHeader = null;
    target.titleLayout = null;
    target.appbar = null;
    target.icMore = null;
    target.peripheryRecy = null;
    target.peripheryBanner = null;
    target.sortAllTxt = null;
    target.sortComprehensiveTxt = null;
    target.sortBusinessCircleTxt = null;
    target.peripheryLayout = null;
    target.itemTypeOneLayout = null;
    target.itemTypeTwoLayout = null;
    target.smartRefreshLayout = null;
    target.back = null;
    target.itemTopLayout = null;
    target.containerLayout = null;
    target.edtSearch = null;
    target.image_all_sort = null;
    target.image_comprehensive = null;
    target.image_business_circle = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the fragment;
    // each view reference is then nulled as well.
    icMoreView.setOnClickListener(null);
    icMoreView = null;
    itemTypeOneView.setOnClickListener(null);
    itemTypeOneView = null;
    itemTypeTwoView.setOnClickListener(null);
    itemTypeTwoView = null;
    edtSearchView.setOnClickListener(null);
    edtSearchView = null;
    relativeAllSortView.setOnClickListener(null);
    relativeAllSortView = null;
    relativeComprehensiveView.setOnClickListener(null);
    relativeComprehensiveView = null;
    relativeBusinessCircleView.setOnClickListener(null);
    relativeBusinessCircleView = null;
  }
}
