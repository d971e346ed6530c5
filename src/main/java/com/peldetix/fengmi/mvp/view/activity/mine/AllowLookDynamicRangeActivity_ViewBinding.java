/*
 * Assigns radiogroup and linear_icon of AllowLookDynamicRangeActivity from a layout and clears
 * them on unbind. Each lookup throws if an id is missing or the view type differs, and unbind
 * throws if called a second time.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class AllowLookDynamicRangeActivity_ViewBinding implements Unbinder {
  private AllowLookDynamicRangeActivity target;

  @UiThread
  public AllowLookDynamicRangeActivity_ViewBinding(AllowLookDynamicRangeActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllowLookDynamicRangeActivity_ViewBinding(AllowLookDynamicRangeActivity target,
      View source) {
    this.target = target;

    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.linear_icon = Utils.findRequiredViewAsType(source, R.id.linear_icon, "field 'linear_icon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllowLookDynamicRangeActivity target = this.target;
    // A null target means unbind already ran, so the fields are not touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radiogroup = null;
    target.linear_icon = null;
  }
}
