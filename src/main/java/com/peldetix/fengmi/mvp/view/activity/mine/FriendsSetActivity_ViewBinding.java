/*
 * Binds FriendsSetActivity's views by id. The constructor sets the activity's title bar and two
 * row fields, and routes both rows' clicks through debouncing listeners to the activity's single
 * onClick. unbind clears those fields and listeners. It can run only once per binding.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

/**
 * Binds the title bar and the two rows; both rows' clicks go to the activity's onClick.
 */
public class FriendsSetActivity_ViewBinding implements Unbinder {
  private FriendsSetActivity target;

  private View itemMsgSetView;
  private View itemPrivacySetView;

  @UiThread
  public FriendsSetActivity_ViewBinding(FriendsSetActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsSetActivity_ViewBinding(final FriendsSetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, quoting the given description, when the id is missing from the
    // layout, so a layout that drops one of these ids fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.item_msg_set, "field 'itemMsgSet' and method 'onClick'");
    target.itemMsgSet = Utils.castView(view, R.id.item_msg_set, "field 'itemMsgSet'", AppCompatTextView.class);
    itemMsgSetView = view;
    // The debouncing listener ignores a click that follows another before the main thread has
    // handled the first, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows share one onClick; the activity tells them apart by the clicked view p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy_set, "field 'itemPrivacySet' and method 'onClick'");
    target.itemPrivacySet = Utils.castView(view, R.id.item_privacy_set, "field 'itemPrivacySet'", AppCompatTextView.class);
    itemPrivacySetView = view;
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
    FriendsSetActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.itemMsgSet = null;
    target.itemPrivacySet = null;

    itemMsgSetView.setOnClickListener(null);
    itemMsgSetView = null;
    itemPrivacySetView.setOnClickListener(null);
    itemPrivacySetView = null;
  }
}
