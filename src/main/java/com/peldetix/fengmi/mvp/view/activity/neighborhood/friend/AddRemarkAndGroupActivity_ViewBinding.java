/*
 * Connects AddRemarkAndGroupActivity to its layout by finding the title bar, remark box and group
 * label in a source view and storing them in the activity. unbind clears those three fields and
 * throws if called twice. No click listeners are set here; the activity attaches its own.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.edit.ClearEditText;

public class AddRemarkAndGroupActivity_ViewBinding implements Unbinder {
  private AddRemarkAndGroupActivity target;

  @UiThread
  public AddRemarkAndGroupActivity_ViewBinding(AddRemarkAndGroupActivity target) {
    // The lookup root is the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRemarkAndGroupActivity_ViewBinding(AddRemarkAndGroupActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.edit_remark_name = Utils.findRequiredViewAsType(source, R.id.edit_remark_name, "field 'edit_remark_name'", ClearEditText.class);
    target.tv_add_group_member = Utils.findRequiredViewAsType(source, R.id.tv_add_group_member, "field 'tv_add_group_member'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRemarkAndGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edit_remark_name = null;
    target.tv_add_group_member = null;
  }
}
