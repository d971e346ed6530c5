/*
 * Binds LoginActivity's fields to views in the given view tree and fails fast when a required id
 * is missing or has the wrong type. Clicks on the six clickable views are forwarded to
 * LoginActivity.onClick through debouncing listeners. Each clickable view is also kept in a
 * private field so unbind can detach its listener. unbind then clears every bound field and may
 * run only once per binding.
 */
package com.peldetix.fengmi.mvp.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.edit.ClearEditText;
import com.peldetix.fengmi.widget.edit.PasswordEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; null afterwards marks the binding as
     * released.
     */
    private LoginActivity target;

    /**
     * Each of these six fields holds one view that received a click listener; it is kept only so
     * unbind can remove that listener.
     */
    private View view7f080105;
    private View view7f080124;
    private View view7f0800fd;
    private View view7f08010b;
    private View view7f08010a;
    private View view7f0800dd;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Looks up the id under source and casts it. The quoted text names the field for the error
        // raised when the view is absent or of another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.inputLandAccount = Utils.findRequiredViewAsType(source, R.id.input_land_account, "field 'inputLandAccount'", ClearEditText.class);
        target.inputLandPassword = Utils.findRequiredViewAsType(source, R.id.input_land_password, "field 'inputLandPassword'", PasswordEditText.class);
        target.msgLoginTxt = Utils.findRequiredViewAsType(source, R.id.msg_login_txt, "field 'msgLoginTxt'", AppCompatTextView.class);
        // A view with both a field and a click handler is found once, cast for the field, and then
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.login_type_txt, "field 'loginTypeTxt' and method 'onClick'");
        target.loginTypeTxt = Utils.castView(view, R.id.login_type_txt, "field 'loginTypeTxt'", AppCompatTextView.class);
        view7f080124 = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before its
        // re-enable, posted to the main thread, has run, so a rapid double tap reaches onClick
        // once. For login_in_txt this comes on top of LoginActivity's own 1000 ms check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.loginThirdLayout = Utils.findRequiredViewAsType(source, R.id.login_third_layout, "field 'loginThirdLayout'", QMUILinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login_agreement_txt, "field 'loginAgreementTxt' and method 'onClick'");
        target.loginAgreementTxt = Utils.castView(view, R.id.login_agreement_txt, "field 'loginAgreementTxt'", AppCompatTextView.class);
        view7f080105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_in_txt, "field 'loginInTxt' and method 'onClick'");
        target.loginInTxt = Utils.castView(view, R.id.login_in_txt, "field 'loginInTxt'", AppCompatTextView.class);
        view7f08010b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.passwordLoginLayout = Utils.findRequiredViewAsType(source, R.id.password_login_layout, "field 'passwordLoginLayout'", QMUILinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login_wx, "field 'loginWx' and method 'onClick'");
        target.loginWx = Utils.castView(view, R.id.login_wx, "field 'loginWx'", AppCompatImageView.class);
        view7f0800fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onClick'");
        target.loginQq = Utils.castView(view, R.id.login_qq, "field 'loginQq'", AppCompatImageView.class);
        view7f08010a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_free_login_txt, "field 'itemFreeLoginTxt' and method 'onClick'");
        target.itemFreeLoginTxt = Utils.castView(view, R.id.item_free_login_txt, "field 'itemFreeLoginTxt'", AppCompatTextView.class);
        view7f0800dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the check above catches any repeat call.
        this.target = null;

        // Nulling the fields drops the binding's view references from the activity object.
        target.titleBar = null;
        target.inputLandAccount = null;
        target.inputLandPassword = null;
        target.msgLoginTxt = null;
        target.loginTypeTxt = null;
        target.loginThirdLayout = null;
        target.loginAgreementTxt = null;
        target.loginInTxt = null;
        target.passwordLoginLayout = null;
        target.loginWx = null;
        target.loginQq = null;
        target.itemFreeLoginTxt = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the released activity.
        view7f080124.setOnClickListener(null);
        view7f080124 = null;
        view7f080105.setOnClickListener(null);
        view7f080105 = null;
        view7f08010b.setOnClickListener(null);
        view7f08010b = null;
        view7f0800fd.setOnClickListener(null);
        view7f0800fd = null;
        view7f08010a.setOnClickListener(null);
        view7f08010a = null;
        view7f0800dd.setOnClickListener(null);
        view7f0800dd = null;
    }
}
