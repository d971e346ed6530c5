/*
 * Butter Knife binding for CreatFriendGroupActivity. It fills the title bar, name field and member
 * list fields, and sends clicks on the add-member view to the activity's onClick. unbind nulls the
 * fields and detaches that click listener.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.im.widget.CustomContactList;
import com.peldetix.fengmi.widget.edit.ClearEditText;

public class CreatFriendGroupActivity_ViewBinding implements Unbinder {
  private CreatFriendGroupActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View addGroupMemberView;

  @UiThread
  public CreatFriendGroupActivity_ViewBinding(CreatFriendGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatFriendGroupActivity_ViewBinding(final CreatFriendGroupActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.editGroupName = Utils.findRequiredViewAsType(source, R.id.edit_group_name, "field 'editGroupName'", ClearEditText.class);
    target.groupMemberList = Utils.findRequiredViewAsType(source, R.id.group_member_list, "field 'groupMemberList'", CustomContactList.class);
    // The error text names the method, not a field, because this view is bound only for its click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_add_group_member, "method 'onClick'");
    addGroupMemberView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the next frame, so a double
    // tap opens the picker once.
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
    CreatFriendGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editGroupName = null;
    target.groupMemberList = null;

    // Detaching the listener releases its reference to the activity once the bindings are cleared.
    addGroupMemberView.setOnClickListener(null);
    addGroupMemberView = null;
  }
}
