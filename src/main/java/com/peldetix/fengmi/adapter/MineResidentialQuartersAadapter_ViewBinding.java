/*
 * Connects the six annotated view fields of MineResidentialQuartersAadapter to views found in a
 * source view. The constructor must run before the fields are read. Each lookup requires the view
 * to exist with the given id and type, or the lookup fails with an exception naming the field.
 * unbind nulls every field, and it can run only once per binding.
 */
package com.peldetix.fengmi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;

public class MineResidentialQuartersAadapter_ViewBinding implements Unbinder {
  private MineResidentialQuartersAadapter target;

  @UiThread
  public MineResidentialQuartersAadapter_ViewBinding(MineResidentialQuartersAadapter target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tvSignature, "field 'tvSignature'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvAddFriend = Utils.findRequiredViewAsType(source, R.id.tvAddFriend, "field 'tvAddFriend'", AppCompatTextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineResidentialQuartersAadapter target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind fails at
    // the check above.
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvSignature = null;
    target.tvTime = null;
    target.tvAddFriend = null;
    target.tvOrderNum = null;
  }
}
