/*
 * Connects HomeFragment's fields to the views of its layout and routes clicks on the address text
 * and the more-icon to the fragment's onClick. Each lookup is by resource id and fails with an
 * exception naming the field when the view is missing or of the wrong type. unbind clears every
 * field and click listener set here, and it may run only once.
 */
package com.peldetix.fengmi.mvp.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.tips.TipView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View addressTxtView;
  private View viewMoreImgeView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws IllegalStateException if the layout has no view with this id; the
    // message names the field and the method.
    view = Utils.findRequiredView(source, R.id.address_txt, "field 'addressTxt' and method 'onClick'");
    target.addressTxt = Utils.castView(view, R.id.address_txt, "field 'addressTxt'", TextView.class);
    addressTxtView = view;
    // Debounced clicks let only the first tap of a quick burst reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_more_imge, "field 'viewMoreImge' and method 'onClick'");
    target.viewMoreImge = Utils.castView(view, R.id.view_more_imge, "field 'viewMoreImge'", ImageView.class);
    viewMoreImgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'tipView'", TipView.class);
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTxt = null;
    target.titleLayout = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.frame = null;
    target.viewMoreImge = null;
    target.tipView = null;
    target.goodFoodEmpty = null;
    target.containerLayout = null;

    // Listeners are removed so the views no longer hold the fragment after unbinding.
    addressTxtView.setOnClickListener(null);
    addressTxtView = null;
    viewMoreImgeView.setOnClickListener(null);
    viewMoreImgeView = null;
  }
}
