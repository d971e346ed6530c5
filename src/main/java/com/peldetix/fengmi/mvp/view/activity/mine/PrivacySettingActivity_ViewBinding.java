/*
 * Wires a PrivacySettingActivity to its layout. It stores the notification switch in the
 * activity's switchButton field. It gives seven row views debouncing click listeners that all
 * forward to the activity's onClick, which tells them apart by id. The seven views are kept in
 * fields so that unbind can detach their listeners. unbind also nulls switchButton and may run
 * only once.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.peldetix.fengmi.R;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; the null check in unbind relies on this.
   */
  private PrivacySettingActivity target;

  /**
   * One field per clicked view; the switch itself gets no listener here, and toggling goes through
   * the tv_switch_notify row.
   */
  private View tvAddMethodView;
  private View tvBlackMemberView;
  private View tvNoBeSeeView;
  private View tvNoSeeView;
  private View tvFriendLookAreaView;
  private View tvBlackLookAreaView;
  private View tvSwitchNotifyView;

  @UiThread
  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    // Binding against the decor view lets ids anywhere in the window resolve; an absent id throws
    // instead of yielding null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookup that throws if the view is missing or is not a SwitchButton, so the activity
    // can use switchButton without null checks after binding.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_notify, "field 'switchButton'", SwitchButton.class);
    // Every listener forwards the clicked view itself, so the activity's switch on its id picks
    // the action and the order of attachment has no effect.
    view = Utils.findRequiredView(source, R.id.tv_add_method, "method 'onClick'");
    tvAddMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black_member, "method 'onClick'");
    tvBlackMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_be_see, "method 'onClick'");
    tvNoBeSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_see, "method 'onClick'");
    tvNoSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend_look_area, "method 'onClick'");
    tvFriendLookAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black_look_area, "method 'onClick'");
    tvBlackLookAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_notify, "method 'onClick'");
    tvSwitchNotifyView = view;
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
    PrivacySettingActivity target = this.target;
    // A second unbind throws here, before it would call setOnClickListener on view fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;

    // Detaching each listener removes its reference to the activity, which it holds through the
    // final target parameter.
    tvAddMethodView.setOnClickListener(null);
    tvAddMethodView = null;
    tvBlackMemberView.setOnClickListener(null);
    tvBlackMemberView = null;
    tvNoBeSeeView.setOnClickListener(null);
    tvNoBeSeeView = null;
    tvNoSeeView.setOnClickListener(null);
    tvNoSeeView = null;
    tvFriendLookAreaView.setOnClickListener(null);
    tvFriendLookAreaView = null;
    tvBlackLookAreaView.setOnClickListener(null);
    tvBlackLookAreaView = null;
    tvSwitchNotifyView.setOnClickListener(null);
    tvSwitchNotifyView = null;
  }
}
