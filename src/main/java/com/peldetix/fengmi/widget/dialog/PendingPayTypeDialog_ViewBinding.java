/*
 * Binds the pay-type popup's close icon, both radio buttons, their group and the pay text to its
 * fields, and sends clicks on the close icon and the pay text to the popup's onClick. The caller
 * supplies the view to search, which must be the inflated content view holding every required id.
 * unbind reverses the work and may run only once.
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

/**
 * Only the two-argument constructor exists, so the source view must always be passed in
 * explicitly.
 */
public class PendingPayTypeDialog_ViewBinding implements Unbinder {
    private PendingPayTypeDialog target;

    private View dimsssCloseClickView;
    private View paymentTxtClickView;

    @UiThread
    public PendingPayTypeDialog_ViewBinding(final PendingPayTypeDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing from source, so a layout that lacks one
        // of these views fails at bind time.
        view = Utils.findRequiredView(source, R.id.dimsss_close, "field 'dimsssClose' and method 'onClick'");
        target.dimsssClose = Utils.castView(view, R.id.dimsss_close, "field 'dimsssClose'", AppCompatImageView.class);
        dimsssCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The radio buttons and group get only fields and no click listener. The popup attaches
        // its own checked-change listener to the group after binding.
        target.payBtnOne = Utils.findRequiredViewAsType(source, R.id.pay_btn_one, "field 'payBtnOne'", RadioButton.class);
        target.payBtnTwo = Utils.findRequiredViewAsType(source, R.id.pay_btn_two, "field 'payBtnTwo'", RadioButton.class);
        target.payBtnGroups = Utils.findRequiredViewAsType(source, R.id.pay_btn_groups, "field 'payBtnGroups'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.payment_txt, "field 'paymentTxt' and method 'onClick'");
        target.paymentTxt = Utils.castView(view, R.id.payment_txt, "field 'paymentTxt'", AppCompatTextView.class);
        paymentTxtClickView = view;
        // Debounced like the close icon, so a double tap on pay dispatches a single onClick. The
        // popup's paying flag separately blocks repeats while a request is in flight.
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
        PendingPayTypeDialog target = this.target;
        // A null target marks a binding that has already been cleared, so calling unbind twice
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dimsssClose = null;
        target.payBtnOne = null;
        target.payBtnTwo = null;
        target.payBtnGroups = null;
        target.paymentTxt = null;

        // The kept views are used here because the popup's fields were just nulled.
        dimsssCloseClickView.setOnClickListener(null);
        dimsssCloseClickView = null;
        paymentTxtClickView.setOnClickListener(null);
        paymentTxtClickView = null;
    }
}
