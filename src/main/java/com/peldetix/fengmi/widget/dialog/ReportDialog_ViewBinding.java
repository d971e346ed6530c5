/*
 * Binds the report dialog's reason group, text box and save button to its fields, and sends
 * save-button clicks to the dialog's onClick. unbind nulls the fields and detaches the listener,
 * and it may run only once.
 */
package com.peldetix.fengmi.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.RadioGroup;

public class ReportDialog_ViewBinding implements Unbinder {
    private ReportDialog target;

    private View btnSaveClickView;

    @UiThread
    public ReportDialog_ViewBinding(ReportDialog target) {
        // This form searches the dialog window's decor view, so the window must exist and hold the
        // report layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportDialog_ViewBinding(final ReportDialog target, View source) {
        this.target = target;

        View view;
        // The group is looked up as the app's own RadioGroup layout class. A view of another type
        // at this id makes the lookup throw.
        target.rgReport = Utils.findRequiredViewAsType(source, R.id.rgReport, "field 'rgReport'", RadioGroup.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
        // Save is the only view here that gets a click listener. The reason group's listener is
        // attached by the dialog itself.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatTextView.class);
        btnSaveClickView = view;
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
        ReportDialog target = this.target;
        // A null target means the binding was already cleared, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgReport = null;
        target.edtContent = null;
        target.btnSave = null;

        // The kept view is used because target.btnSave was nulled just above. Removing the
        // listener stops a late tap from submitting a report.
        btnSaveClickView.setOnClickListener(null);
        btnSaveClickView = null;
    }
}
