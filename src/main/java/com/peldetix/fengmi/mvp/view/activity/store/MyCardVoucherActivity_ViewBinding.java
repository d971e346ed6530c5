/*
 * Connects MyCardVoucherActivity's @BindView fields to views found by id, and releases them in
 * unbind. The one-argument constructor searches the window's decor view. Each lookup is required
 * and casts to the field's class, so a missing or mismatched view fails with the quoted field
 * name. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class MyCardVoucherActivity_ViewBinding implements Unbinder {
  private MyCardVoucherActivity target;

  @UiThread
  public MyCardVoucherActivity_ViewBinding(MyCardVoucherActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardVoucherActivity_ViewBinding(MyCardVoucherActivity target, View source) {
    this.target = target;

    // The ids and classes here must match the activity's @BindView annotations, since each lookup
    // casts to the declared class.
    target.radiogroup_switch = Utils.findRequiredViewAsType(source, R.id.radiogroup_switch, "field 'radiogroup_switch'", RadioGroup.class);
    target.radioNotUse = Utils.findRequiredViewAsType(source, R.id.radio_not_use, "field 'radioNotUse'", RadioButton.class);
    target.radioUseLog = Utils.findRequiredViewAsType(source, R.id.radio_use_log, "field 'radioUseLog'", RadioButton.class);
    target.radioLastTime = Utils.findRequiredViewAsType(source, R.id.radio_last_time, "field 'radioLastTime'", RadioButton.class);
    target.tv_not_use_line = Utils.findRequiredViewAsType(source, R.id.tv_not_use_line, "field 'tv_not_use_line'", TextView.class);
    target.tv_use_log_line = Utils.findRequiredViewAsType(source, R.id.tv_use_log_line, "field 'tv_use_log_line'", TextView.class);
    target.tv_last_time_line = Utils.findRequiredViewAsType(source, R.id.tv_last_time_line, "field 'tv_last_time_line'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_get_more_couponse = Utils.findRequiredViewAsType(source, R.id.tv_get_more_couponse, "field 'tv_get_more_couponse'", TextView.class);
    target.recyclerMyCardVoucher = Utils.findRequiredViewAsType(source, R.id.recyclerMyCardVoucher, "field 'recyclerMyCardVoucher'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardVoucherActivity target = this.target;
    // Marks the binding as used before nulling fields, so calling unbind twice is reported instead
    // of repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field goes back to null, and the activity keeps no view references after this.
    target.radiogroup_switch = null;
    target.radioNotUse = null;
    target.radioUseLog = null;
    target.radioLastTime = null;
    target.tv_not_use_line = null;
    target.tv_use_log_line = null;
    target.tv_last_time_line = null;
    target.smartRefreshLayout = null;
    target.tv_get_more_couponse = null;
    target.recyclerMyCardVoucher = null;
  }
}
