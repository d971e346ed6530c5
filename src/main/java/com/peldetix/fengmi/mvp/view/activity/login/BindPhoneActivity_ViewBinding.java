/*
 * Binds BindPhoneActivity's views and routes clicks on the send-code and confirm buttons to its
 * onClick. The two clickable views are also kept in this binding, so that unbind can remove their
 * listeners as well as clearing the activity's fields. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat clicks before they reach onClick.
 */
package com.peldetix.fengmi.mvp.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.edit.ClearEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View bindGetVerficationCodeTxtView;

  private View confirmTxtView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.inputLandAccount = Utils.findRequiredViewAsType(source, R.id.input_land_account, "field 'inputLandAccount'", ClearEditText.class);
    target.inputVerficationCode = Utils.findRequiredViewAsType(source, R.id.input_verfication_code, "field 'inputVerficationCode'", ClearEditText.class);
    // findRequiredView plus castView is used here instead of findRequiredViewAsType, because the
    // plain View is needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.bind_get_verfication_code_txt, "field 'bindGetVerficationCodeTxt' and method 'onClick'");
    target.bindGetVerficationCodeTxt = Utils.castView(view, R.id.bind_get_verfication_code_txt, "field 'bindGetVerficationCodeTxt'", AppCompatTextView.class);
    bindGetVerficationCodeTxtView = view;
    // Both buttons share one handler, and onClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_txt, "field 'confirmTxt' and method 'onClick'");
    target.confirmTxt = Utils.castView(view, R.id.confirm_txt, "field 'confirmTxt'", AppCompatTextView.class);
    confirmTxtView = view;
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
    BindPhoneActivity target = this.target;
    // Calling unbind twice throws, so the owner must call it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.inputLandAccount = null;
    target.inputVerficationCode = null;
    target.bindGetVerficationCodeTxt = null;
    target.confirmTxt = null;

    // Listeners are removed here, after the fields are nulled, using the views this binding kept.
    bindGetVerficationCodeTxtView.setOnClickListener(null);
    bindGetVerficationCodeTxtView = null;
    confirmTxtView.setOnClickListener(null);
    confirmTxtView = null;
  }
}
