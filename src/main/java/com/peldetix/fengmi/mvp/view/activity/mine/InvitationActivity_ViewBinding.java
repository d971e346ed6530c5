/*
 * Binds InvitationActivity's title bar and rules text fields by id, and sends taps on the share
 * text to its onClick through a debouncing listener. unbind nulls the fields, detaches that
 * listener and can run only once. The share view is held here because it has no field in the
 * activity, and unbind needs it to remove the listener.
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

public class InvitationActivity_ViewBinding implements Unbinder {

    private InvitationActivity target;

    private View invitationShareTxtView;

    @UiThread
    public InvitationActivity_ViewBinding(InvitationActivity invitationActivity) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(invitationActivity, invitationActivity.getWindow().getDecorView());
    }

    @UiThread
    public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'",
                CommonTitleBar.class);
        target.equityContentTxt = Utils.findRequiredViewAsType(source, R.id.equity_content_txt,
                "field 'equityContentTxt'", AppCompatTextView.class);
        // Missing invitation_share_txt throws, naming onClick in the message.
        view = Utils.findRequiredView(source, R.id.invitation_share_txt, "method 'onClick'");
        invitationShareTxtView = view;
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
        InvitationActivity invitationActivity = this.target;
        // Throws on a second call rather than repeating the cleanup.
        if (invitationActivity == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        invitationActivity.titleBar = null;
        invitationActivity.equityContentTxt = null;
        // Clearing the listener drops the view's reference back to the activity.
        invitationShareTxtView.setOnClickListener(null);
        this.invitationShareTxtView = null;
    }
}
