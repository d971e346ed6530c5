/*
 * Attaches debouncing click listeners to the two withdrawal-password entries in a
 * PasswordManagerActivity, and both listeners forward to its onClick. The two views are kept here
 * so that unbind can remove those listeners. No view goes into the activity's fields, since the
 * activity only needs the clicks.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class PasswordManagerActivity_ViewBinding implements Unbinder {
  private PasswordManagerActivity target;

  private View modifyWithdrawPasswordView;
  private View forgetWithdrawPasswordView;

  @UiThread
  public PasswordManagerActivity_ViewBinding(PasswordManagerActivity target) {
    // Looks views up under the window's decor view; a missing id makes findRequiredView throw
    // rather than return null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordManagerActivity_ViewBinding(final PasswordManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.modify_withdraw_password, "method 'onClick'");
    modifyWithdrawPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_withdraw_password, "method 'onClick'");
    forgetWithdrawPasswordView = view;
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
    PasswordManagerActivity target = this.target;
    // target becomes null on the first unbind, so a second call throws here before it can call
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    modifyWithdrawPasswordView.setOnClickListener(null);
    modifyWithdrawPasswordView = null;
    forgetWithdrawPasswordView.setOnClickListener(null);
    forgetWithdrawPasswordView = null;
  }
}
