/*
 * Binds WithDrawActivity's fields to views under its window and sends taps on the type selector
 * and the submit button to its onClick. Only those two views get debouncing listeners and stored
 * references; the other views are plain lookups. unbind nulls every field, removes both listeners,
 * and throws if the bindings were already cleared.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means unbind has already run.
   */
  private WithDrawActivity target;

  /**
   * These references let unbind remove the listeners after the activity fields have been nulled.
   */
  private View tvTakeTypeView;
  private View tvSubmitView;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Searches from the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call
    // and throws if the id is missing or the view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tvTakeType, "field 'tvTakeType' and method 'onClick'");
    target.tvTakeType = Utils.castView(view, R.id.tvTakeType, "field 'tvTakeType'", TextView.class);
    tvTakeTypeView = view;
    // Debounced, so quick repeated taps on the type selector are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtAliPayAccount = Utils.findRequiredViewAsType(source, R.id.edtAliPayAccount, "field 'edtAliPayAccount'", AppCompatEditText.class);
    target.lyAliPay = Utils.findRequiredViewAsType(source, R.id.lyAliPay, "field 'lyAliPay'", LinearLayout.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edtBankName, "field 'edtBankName'", AppCompatEditText.class);
    target.edtBankNum = Utils.findRequiredViewAsType(source, R.id.edtBankNum, "field 'edtBankNum'", AppCompatEditText.class);
    target.edtBranchBankName = Utils.findRequiredViewAsType(source, R.id.edtBranchBankName, "field 'edtBranchBankName'", AppCompatEditText.class);
    target.lyBankPay = Utils.findRequiredViewAsType(source, R.id.lyBankPay, "field 'lyBankPay'", LinearLayout.class);
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'edtUserName'", AppCompatEditText.class);
    target.edtTakePrice = Utils.findRequiredViewAsType(source, R.id.edtTakePrice, "field 'edtTakePrice'", AppCompatEditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", AppCompatTextView.class);
    target.edtRemarks = Utils.findRequiredViewAsType(source, R.id.edtRemarks, "field 'edtRemarks'", AppCompatEditText.class);
    target.tvMaxText = Utils.findRequiredViewAsType(source, R.id.tvMaxText, "field 'tvMaxText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", AppCompatTextView.class);
    tvSubmitView = view;
    // Submit is debounced too, which stops a quick double tap from sending requestWithdrawal
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling target first makes any second call throw IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    WithDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTakeType = null;
    target.edtAliPayAccount = null;
    target.lyAliPay = null;
    target.edtBankName = null;
    target.edtBankNum = null;
    target.edtBranchBankName = null;
    target.lyBankPay = null;
    target.edtUserName = null;
    target.edtTakePrice = null;
    target.tvBalance = null;
    target.edtRemarks = null;
    target.tvMaxText = null;
    target.tvSubmit = null;

    // Listeners are detached after the fields are nulled, so the views stop calling into the
    // released activity.
    tvTakeTypeView.setOnClickListener(null);
    tvTakeTypeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
