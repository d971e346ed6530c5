/*
 * Binds the five views AfterSalesRequestActivity uses (the goods list, the return-method radio
 * group, the reason field, the request text and the reason spinner) and releases them on unbind.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class AfterSalesRequestActivity_ViewBinding implements Unbinder {
  private AfterSalesRequestActivity target;

  @UiThread
  public AfterSalesRequestActivity_ViewBinding(AfterSalesRequestActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSalesRequestActivity_ViewBinding(AfterSalesRequestActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // stated class.
    target.recycler_good = Utils.findRequiredViewAsType(source, R.id.recycler_good, "field 'recycler_good'", RecyclerView.class);
    target.radiogroup_method = Utils.findRequiredViewAsType(source, R.id.radiogroup_method, "field 'radiogroup_method'", RadioGroup.class);
    target.edit_reason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'edit_reason'", EditText.class);
    target.tv_request = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tv_request'", TextView.class);
    target.spinner_reason = Utils.findRequiredViewAsType(source, R.id.spinner_reason, "field 'spinner_reason'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSalesRequestActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast with this exception instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any use of the activity's bound fields gets null, so callbacks that arrive
    // later must not touch them.
    target.recycler_good = null;
    target.radiogroup_method = null;
    target.edit_reason = null;
    target.tv_request = null;
    target.spinner_reason = null;
  }
}
