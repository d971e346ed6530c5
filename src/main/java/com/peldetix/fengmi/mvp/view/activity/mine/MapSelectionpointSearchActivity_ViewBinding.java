/*
 * Connects the search screen's views to its fields and routes taps on the back button to its
 * onClick. unbind reverses this: it clears the fields and detaches the click listener.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class MapSelectionpointSearchActivity_ViewBinding implements Unbinder {
  private MapSelectionpointSearchActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131296354;

  @UiThread
  public MapSelectionpointSearchActivity_ViewBinding(MapSelectionpointSearchActivity target) {
    // Uses the window's decor view as the root, so all the view lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSelectionpointSearchActivity_ViewBinding(final MapSelectionpointSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchAddressRecy = Utils.findRequiredViewAsType(source, R.id.search_address_recy, "field 'searchAddressRecy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296354 = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to target.onClick.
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
    MapSelectionpointSearchActivity target = this.target;
    // A second unbind fails, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchAddressRecy = null;
    target.smartRefreshLayout = null;
    target.searchView = null;

    // Detaching the listener stops it from holding the activity after unbind.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}
