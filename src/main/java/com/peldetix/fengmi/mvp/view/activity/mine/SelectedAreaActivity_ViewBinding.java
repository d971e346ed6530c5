/*
 * Binds SelectedAreaActivity's annotated fields to views found under a root view. Clicks on the
 * retry label and the three area labels are sent to target.onClick through ButterKnife's
 * DebouncingOnClickListener. Each clickable view is also kept in a field of its own so unbind can
 * remove its listener. unbind clears every reference and can run only once.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class SelectedAreaActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private SelectedAreaActivity target;

  /**
   * view2131297709 and the three fields below hold the clickable views, so unbind can remove their
   * listeners without looking the views up again.
   */
  private View view2131297709;

  private View view2131297786;

  private View view2131297782;

  private View view2131297781;

  @UiThread
  public SelectedAreaActivity_ViewBinding(SelectedAreaActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedAreaActivity_ViewBinding(final SelectedAreaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type, so the layout must contain every one of these ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.localAddress = Utils.findRequiredViewAsType(source, R.id.local_address, "field 'localAddress'", TextView.class);
    // Clickable views are first fetched as plain View, so the same object can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.retry_location, "field 'retryLocation' and method 'onClick'");
    target.retryLocation = Utils.castView(view, R.id.retry_location, "field 'retryLocation'", TextView.class);
    view2131297709 = view;
    // The debouncing listener ignores more clicks until its reset posted on the main thread has
    // run, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_province, "field 'selectedProvince' and method 'onClick'");
    target.selectedProvince = Utils.castView(view, R.id.selected_province, "field 'selectedProvince'", TextView.class);
    view2131297786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_city, "field 'selectedCity' and method 'onClick'");
    target.selectedCity = Utils.castView(view, R.id.selected_city, "field 'selectedCity'", TextView.class);
    view2131297782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_area, "field 'selectedArea' and method 'onClick'");
    target.selectedArea = Utils.castView(view, R.id.selected_area, "field 'selectedArea'", TextView.class);
    view2131297781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.searchRecy = Utils.findRequiredViewAsType(source, R.id.search_recy, "field 'searchRecy'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedAreaActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.localAddress = null;
    target.retryLocation = null;
    target.selectedProvince = null;
    target.selectedCity = null;
    target.selectedArea = null;
    target.searchRecy = null;
    target.footer = null;
    target.refreshLayout = null;

    // Removing the listeners means the views no longer hold the anonymous classes, which refer to
    // the activity.
    view2131297709.setOnClickListener(null);
    view2131297709 = null;
    view2131297786.setOnClickListener(null);
    view2131297786 = null;
    view2131297782.setOnClickListener(null);
    view2131297782 = null;
    view2131297781.setOnClickListener(null);
    view2131297781 = null;
  }
}
