/*
 * Wires WalletActivity's annotated fields and its onClick handler to views found under the
 * activity's window. The constructor looks up each view by id, then casts and assigns it to the
 * activity field. For each clickable view it also keeps its own reference and installs a
 * debouncing listener that forwards to target.onClick. unbind undoes this once, clearing fields
 * and listeners, and throws if it is called again. item_account_detailed and
 * item_withdraw_detailed have only a click binding, so they get no activity field.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what detects a second unbind.
   */
  private WalletActivity target;

  /**
   * These references let unbind remove listeners even from views with no activity field, and after
   * the activity fields are cleared.
   */
  private View tvBalanceView;
  private View tvOrderEarningsView;
  private View tvInviteEarningsView;
  private View tvQuestionView;
  private View lyWaitPayView;
  private View applyWithdrawTxtView;
  private View itemAccountDetailedView;
  private View itemWithdrawDetailedView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a click listener.
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvBalance, "field 'tvBalance' and method 'onClick'");
    target.tvBalance = Utils.castView(view, R.id.tvBalance, "field 'tvBalance'", AppCompatTextView.class);
    tvBalanceView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderEarnings, "field 'tvOrderEarnings' and method 'onClick'");
    target.tvOrderEarnings = Utils.castView(view, R.id.tvOrderEarnings, "field 'tvOrderEarnings'", AppCompatTextView.class);
    tvOrderEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInviteEarnings, "field 'tvInviteEarnings' and method 'onClick'");
    target.tvInviteEarnings = Utils.castView(view, R.id.tvInviteEarnings, "field 'tvInviteEarnings'", AppCompatTextView.class);
    tvInviteEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuestion, "field 'tvQuestion' and method 'onClick'");
    target.tvQuestion = Utils.castView(view, R.id.tvQuestion, "field 'tvQuestion'", AppCompatTextView.class);
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvWaitPay has no click binding, so it is found and cast in one step.
    target.tvWaitPay = Utils.findRequiredViewAsType(source, R.id.tvWaitPay, "field 'tvWaitPay'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.lyWaitPay, "field 'lyWaitPay' and method 'onClick'");
    target.lyWaitPay = Utils.castView(view, R.id.lyWaitPay, "field 'lyWaitPay'", QMUILinearLayout.class);
    lyWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to the library's QMUILinearLayout, unlike lyWaitPay above, which uses the app's own
    // class imported in this file.
    target.itemWalletLayout = Utils.findRequiredViewAsType(source, R.id.item_wallet_layout, "field 'itemWalletLayout'", com.qmuiteam.qmui.layout.QMUILinearLayout.class);
    view = Utils.findRequiredView(source, R.id.apply_withdraw_txt, "field 'applyWithdrawTxt' and method 'onClick'");
    target.applyWithdrawTxt = Utils.castView(view, R.id.apply_withdraw_txt, "field 'applyWithdrawTxt'", AppCompatTextView.class);
    applyWithdrawTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views have only a click binding, so the view is kept here but never assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.item_account_detailed, "method 'onClick'");
    itemAccountDetailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_withdraw_detailed, "method 'onClick'");
    itemWithdrawDetailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is cleared first so that a repeated call throws, then the fields are nulled, then the
   * listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvOrderEarnings = null;
    target.tvInviteEarnings = null;
    target.tvQuestion = null;
    target.tvWaitPay = null;
    target.lyWaitPay = null;
    target.itemWalletLayout = null;
    target.applyWithdrawTxt = null;

    // Listeners are removed through the stored references because the activity fields were nulled
    // above, and two of the views never had one.
    tvBalanceView.setOnClickListener(null);
    tvBalanceView = null;
    tvOrderEarningsView.setOnClickListener(null);
    tvOrderEarningsView = null;
    tvInviteEarningsView.setOnClickListener(null);
    tvInviteEarningsView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    lyWaitPayView.setOnClickListener(null);
    lyWaitPayView = null;
    applyWithdrawTxtView.setOnClickListener(null);
    applyWithdrawTxtView = null;
    itemAccountDetailedView.setOnClickListener(null);
    itemAccountDetailedView = null;
    itemWithdrawDetailedView.setOnClickListener(null);
    itemWithdrawDetailedView = null;
  }
}
