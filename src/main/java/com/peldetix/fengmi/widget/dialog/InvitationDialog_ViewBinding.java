/*
 * Binds the invitation dialog's close icon, invitation text and save text to the dialog's fields,
 * and sends clicks on the close icon and the save text to the dialog's onClick. unbind undoes
 * every field and listener it set. The binding must be built once the dialog's window holds its
 * content, because each lookup requires its view to exist. unbind may run only once.
 */
package com.peldetix.fengmi.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class InvitationDialog_ViewBinding implements Unbinder {
    private InvitationDialog target;

    private View dialogCloseClickView;
    private View itemSaveClickView;

    @UiThread
    public InvitationDialog_ViewBinding(InvitationDialog target) {
        // The one-argument form searches the whole window's decor view, so target.getWindow() must
        // already be non-null when this is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvitationDialog_ViewBinding(final InvitationDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialog_close, "field 'dialogClose' and method 'onClick'");
        target.dialogClose = Utils.castView(view, R.id.dialog_close, "field 'dialogClose'", AppCompatImageView.class);
        // The clicked view is kept here because unbind nulls the dialog's field first and then
        // still needs this reference to detach the listener.
        dialogCloseClickView = view;
        // The debouncing listener ignores a repeat tap until the current click has been handled,
        // so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.itemInvitationTxt = Utils.findRequiredViewAsType(source, R.id.item_invitation_txt, "field 'itemInvitationTxt'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.item_save_txt, "field 'itemSaveTxt' and method 'onClick'");
        target.itemSaveTxt = Utils.castView(view, R.id.item_save_txt, "field 'itemSaveTxt'", AppCompatTextView.class);
        itemSaveClickView = view;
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
        InvitationDialog target = this.target;
        // A null target marks a binding that has already been cleared, so a second unbind throws
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogClose = null;
        target.itemInvitationTxt = null;
        target.itemSaveTxt = null;

        // Detaching the listeners stops a late click from reaching the dialog after its fields are
        // gone.
        dialogCloseClickView.setOnClickListener(null);
        dialogCloseClickView = null;
        itemSaveClickView.setOnClickListener(null);
        itemSaveClickView = null;
    }
}
