/*
 * A dialog that only shows the verification layout; it binds no views, handles no clicks and sets
 * nothing before showing.
 */
package com.peldetix.fengmi.widget.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.UIUtils;

public class VerificationDialog extends BaseDialog<SwitchSexDialog> {


    public VerificationDialog(Context context) {
        super(context);

    }

    @Override
    public View onCreateView() {
        View view = UIUtils.inflate(R.layout.view_dialog_verfication);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforeShow() {
    }
}
