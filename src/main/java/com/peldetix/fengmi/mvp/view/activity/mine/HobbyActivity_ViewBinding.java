/*
 * Connects HobbyActivity's view fields to the views found under its window, and routes clicks on
 * the back icon and the save text to HobbyActivity.onClick. It follows ButterKnife's Unbinder
 * contract. The one-argument constructor searches the window's decor view. unbind clears every
 * field it set and detaches both click listeners, and it may run only once.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.MyDrawerLayout;

public class HobbyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private HobbyActivity target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View backView;

  private View itemSaveTxtView;

  @UiThread
  public HobbyActivity_ViewBinding(HobbyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HobbyActivity_ViewBinding(final HobbyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    backView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", Toolbar.class);
    target.itemRecy = Utils.findRequiredViewAsType(source, R.id.item_recy, "field 'itemRecy'", RecyclerView.class);
    target.itemOneRecy = Utils.findRequiredViewAsType(source, R.id.item_one_recy, "field 'itemOneRecy'", RecyclerView.class);
    target.itemTwoRecy = Utils.findRequiredViewAsType(source, R.id.item_two_recy, "field 'itemTwoRecy'", RecyclerView.class);
    target.itemThreeRecy = Utils.findRequiredViewAsType(source, R.id.item_three_recy, "field 'itemThreeRecy'", RecyclerView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", LinearLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", MyDrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.item_save_txt, "field 'itemSaveTxt' and method 'onClick'");
    target.itemSaveTxt = Utils.castView(view, R.id.item_save_txt, "field 'itemSaveTxt'", AppCompatTextView.class);
    itemSaveTxtView = view;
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
    HobbyActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleLayout = null;
    target.itemRecy = null;
    target.itemOneRecy = null;
    target.itemTwoRecy = null;
    target.itemThreeRecy = null;
    target.navigationView = null;
    target.drawerlayout = null;
    target.itemSaveTxt = null;

    // Detaching the listeners stops these views from calling into the activity after its fields
    // are cleared.
    backView.setOnClickListener(null);
    backView = null;
    itemSaveTxtView.setOnClickListener(null);
    itemSaveTxtView = null;
  }
}
