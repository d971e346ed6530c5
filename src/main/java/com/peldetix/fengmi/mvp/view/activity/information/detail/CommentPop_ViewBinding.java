/*
 * Binds CommentPop's five view fields by id from a source view and clears them again in unbind.
 * Each lookup is required, so a layout without one of these ids fails at bind time and no field is
 * left null.
 */
package com.peldetix.fengmi.mvp.view.activity.information.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class CommentPop_ViewBinding implements Unbinder {
  private CommentPop target;

  @UiThread
  public CommentPop_ViewBinding(CommentPop target) {
    // Without a source view, the lookups run against the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentPop_ViewBinding(CommentPop target, View source) {
    this.target = target;

    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", AppCompatEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.ivClearLocation = Utils.findRequiredViewAsType(source, R.id.ivClearLocation, "field 'ivClearLocation'", ImageView.class);
    target.linear_location = Utils.findRequiredViewAsType(source, R.id.linear_location, "field 'linear_location'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentPop target = this.target;
    // target is nulled on the first unbind, so a second one throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.tvSubmit = null;
    target.tvLocation = null;
    target.ivClearLocation = null;
    target.linear_location = null;
  }
}
