/*
 * Copies ImageViewPagerActivity's pager, indicator text and save button into its fields and sends
 * save clicks to the activity's onClick. Views are found under a source view, by default the
 * window's decor view. unbind clears the fields and removes the click listener, and may be called
 * only once.
 */
package com.peldetix.fengmi.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

/**
 * Description: 查看大图
 */

public class ImageViewPagerActivity_ViewBinding implements Unbinder {
  private ImageViewPagerActivity target;

  /**
   * Kept apart from the target so the listener can still be removed after the target's fields are
   * nulled.
   */
  private View tvSaveView;

  @UiThread
  public ImageViewPagerActivity_ViewBinding(ImageViewPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageViewPagerActivity_ViewBinding(final ImageViewPagerActivity target, View source) {
    this.target = target;

    target.vpPics = Utils.findRequiredViewAsType(source, R.id.vp_pics, "field 'vpPics'", ViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    View view;
    // The lookup is split from the type check because the same view is needed both for the field
    // and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onClick.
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
    ImageViewPagerActivity target = this.target;
    // A second unbind throws instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPics = null;
    target.tvIndicator = null;
    target.tvSave = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the released activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
