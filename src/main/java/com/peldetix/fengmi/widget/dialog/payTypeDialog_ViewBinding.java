/*
 * Connects a payTypeDialog to its layout. It fills the five view fields from a source view and
 * routes taps on the close icon and on the pay text to the sheet's onClick through debouncing
 * listeners. unbind clears the fields and both listeners, and it works only once.
 */
package com.peldetix.fengmi.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class payTypeDialog_ViewBinding implements Unbinder {
  private payTypeDialog target;

  /**
   * These are the two clickable views, kept so that unbind can remove their listeners.
   */
  private View view2131296573;

  private View view2131297508;

  /**
   * There is only a two-argument constructor here, unlike the dialog bindings, so a source view
   * must always be passed.
   */
  @UiThread
  public payTypeDialog_ViewBinding(final payTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dimsss_close, "field 'dimsssClose' and method 'onClick'");
    target.dimsssClose = Utils.castView(view, R.id.dimsss_close, "field 'dimsssClose'", AppCompatImageView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons and the group are only looked up, and checked changes are handled by the
    // sheet's own listener on payBtnGroups.
    target.payBtnOne = Utils.findRequiredViewAsType(source, R.id.pay_btn_one, "field 'payBtnOne'", RadioButton.class);
    target.payBtnTwo = Utils.findRequiredViewAsType(source, R.id.pay_btn_two, "field 'payBtnTwo'", RadioButton.class);
    target.payBtnGroups = Utils.findRequiredViewAsType(source, R.id.pay_btn_groups, "field 'payBtnGroups'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.payment_txt, "field 'paymentTxt' and method 'onClick'");
    target.paymentTxt = Utils.castView(view, R.id.payment_txt, "field 'paymentTxt'", AppCompatTextView.class);
    view2131297508 = view;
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
    payTypeDialog target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dimsssClose = null;
    target.payBtnOne = null;
    target.payBtnTwo = null;
    target.payBtnGroups = null;
    target.paymentTxt = null;

    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
  }
}
