/*
 * ButterKnife binding for the location screen: the constructor finds the title bar and MapView by
 * id and wires the navigation view's clicks to the activity's onClick. unbind clears the fields,
 * the click listener and its view reference.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class BusinessLocationActivity_ViewBinding implements Unbinder {
  private BusinessLocationActivity target;

  /**
   * The clicked view is kept so unbind can detach its listener later.
   */
  private View view2131297459;

  @UiThread
  public BusinessLocationActivity_ViewBinding(BusinessLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessLocationActivity_ViewBinding(final BusinessLocationActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    view = Utils.findRequiredView(source, R.id.navigation_txt, "method 'onClick'");
    view2131297459 = view;
    // A debouncing listener forwards the click to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessLocationActivity target = this.target;
    // Calling unbind twice throws, because the target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.map = null;

    // Clearing the listener removes the view's hold on this binding and, through it, on the
    // activity.
    view2131297459.setOnClickListener(null);
    view2131297459 = null;
  }
}
