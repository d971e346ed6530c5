/*
 * Binds OptimizationScreenActivity's seven view fields by id and sends clicks on the three sort
 * labels to its onClick; unbind undoes both. Each clickable label is looked up once and cast to
 * its field's type. That same view is kept in a private field so unbind can detach its listener,
 * and it is given a DebouncingOnClickListener. The constructor that takes only the activity uses
 * the window's decor view as root. unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class OptimizationScreenActivity_ViewBinding implements Unbinder {
  private OptimizationScreenActivity target;

  /**
   * These label views are held here, apart from the activity's fields, because unbind nulls those
   * fields first but still has to remove the click listeners.
   */
  private View sortPriceTxtView;

  private View sortDiscountTxtView;

  private View sortSalesTxtView;

  @UiThread
  public OptimizationScreenActivity_ViewBinding(OptimizationScreenActivity target) {
    // The decor view spans the whole window, so every id in the screen's layout resolves under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptimizationScreenActivity_ViewBinding(final OptimizationScreenActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // One findRequiredView lookup serves both the field and the click binding. The description
    // string is used in the error thrown if the view is missing or the cast in castView fails.
    view = Utils.findRequiredView(source, R.id.sort_price_txt, "field 'sortPriceTxt' and method 'onClick'");
    target.sortPriceTxt = Utils.castView(view, R.id.sort_price_txt, "field 'sortPriceTxt'", AppCompatTextView.class);
    sortPriceTxtView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap does not open and
    // close the same popup in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three labels share target.onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", RelativeLayout.class);
    target.optimizatioScreenRecy = Utils.findRequiredViewAsType(source, R.id.optimizatio_screen_recy, "field 'optimizatioScreenRecy'", RecyclerView.class);
    target.optimizatioLayout = Utils.findRequiredViewAsType(source, R.id.optimizatio_layout, "field 'optimizatioLayout'", QMUIRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sort_discount_txt, "field 'sortDiscountTxt' and method 'onClick'");
    target.sortDiscountTxt = Utils.castView(view, R.id.sort_discount_txt, "field 'sortDiscountTxt'", TextView.class);
    sortDiscountTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_sales_txt, "field 'sortSalesTxt' and method 'onClick'");
    target.sortSalesTxt = Utils.castView(view, R.id.sort_sales_txt, "field 'sortSalesTxt'", TextView.class);
    sortSalesTxtView = view;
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
    OptimizationScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any clearing, so a repeated unbind reaches the exception above.
    this.target = null;

    target.titleBar = null;
    target.sortPriceTxt = null;
    target.viewTop = null;
    target.optimizatioScreenRecy = null;
    target.optimizatioLayout = null;
    target.sortDiscountTxt = null;
    target.sortSalesTxt = null;

    // Each listener captures target, so removing it drops the labels' last reference back to the
    // activity.
    sortPriceTxtView.setOnClickListener(null);
    sortPriceTxtView = null;
    sortDiscountTxtView.setOnClickListener(null);
    sortDiscountTxtView = null;
    sortSalesTxtView.setOnClickListener(null);
    sortSalesTxtView = null;
  }
}
