/*
 * Wires MoveActivity's views: assigns the image_nearby_add field and sends clicks on
 * image_nearby_add, image_back and tv_search to onClick. Each clicked view is kept in a field so
 * that unbind can remove its listener.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class MoveActivity_ViewBinding implements Unbinder {
  private MoveActivity target;

  private View imageNearbyAddView;

  private View imageBackView;

  private View tvSearchView;

  @UiThread
  public MoveActivity_ViewBinding(MoveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveActivity_ViewBinding(final MoveActivity target, View source) {
    this.target = target;

    View view;
    // The view is required, so a layout without this id throws here, quoting the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.image_nearby_add, "field 'image_nearby_add' and method 'onClick'");
    target.image_nearby_add = Utils.castView(view, R.id.image_nearby_add, "field 'image_nearby_add'", ImageView.class);
    imageNearbyAddView = view;
    // DebouncingOnClickListener ignores further taps until the first one is reset, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // image_back and tv_search are only wired for clicks and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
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
    MoveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching views that are
    // already nulled.
    this.target = null;

    target.image_nearby_add = null;

    // Removing each listener lets the views drop the anonymous listeners, which hold a reference
    // to the activity.
    imageNearbyAddView.setOnClickListener(null);
    imageNearbyAddView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
