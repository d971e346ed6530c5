/*
 * Looks up the distribution dialog's two radio buttons, their group and the close icon by id and
 * stores them in its fields. unbind sets them to null so the views are no longer held. The
 * one-argument constructor uses the window's decor view as the search root.
 */
package com.peldetix.fengmi.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class DistributionDialog_ViewBinding implements Unbinder {
  private DistributionDialog target;

  @UiThread
  public DistributionDialog_ViewBinding(DistributionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionDialog_ViewBinding(DistributionDialog target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, so the layout
    // must contain all four.
    target.sortBtnOne = Utils.findRequiredViewAsType(source, R.id.sort_btn_one, "field 'sortBtnOne'", RadioButton.class);
    target.sortBtnTwo = Utils.findRequiredViewAsType(source, R.id.sort_btn_two, "field 'sortBtnTwo'", RadioButton.class);
    target.sortGroup = Utils.findRequiredViewAsType(source, R.id.sort_group, "field 'sortGroup'", RadioGroup.class);
    target.itemClose = Utils.findRequiredViewAsType(source, R.id.item_close, "field 'itemClose'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionDialog target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortBtnOne = null;
    target.sortBtnTwo = null;
    target.sortGroup = null;
    target.itemClose = null;
  }
}
