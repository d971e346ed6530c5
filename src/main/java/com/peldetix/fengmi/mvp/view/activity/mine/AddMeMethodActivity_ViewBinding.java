/*
 * Binds the phone-lookup switch and its label in AddMeMethodActivity to their fields, and clears
 * both in unbind.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.peldetix.fengmi.R;

public class AddMeMethodActivity_ViewBinding implements Unbinder {
  private AddMeMethodActivity target;

  @UiThread
  public AddMeMethodActivity_ViewBinding(AddMeMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMeMethodActivity_ViewBinding(AddMeMethodActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type.
    target.switch_phone = Utils.findRequiredViewAsType(source, R.id.switch_phone, "field 'switch_phone'", SwitchButton.class);
    target.tv_switch_phone = Utils.findRequiredViewAsType(source, R.id.tv_switch_phone, "field 'tv_switch_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMeMethodActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch_phone = null;
    target.tv_switch_phone = null;
  }
}
