/*
 * Shows a dialog and hands its inflated layout to ButterKnife, which wires the add-bank text view
 * so that a tap opens AddBankCardActivity through JumpUtils.
 */
package com.peldetix.fengmi.widget.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BaseDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.AddBankCardActivity;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

public class AddBankCardDialog extends BaseDialog<AddBankCardDialog> {


    public AddBankCardDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View inflate = UIUtils.inflate(R.layout.view_dialog_add_bank_card);
        // Binding to the freshly inflated view attaches the click listener before the view is
        // returned to BaseDialog.
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    @OnClick({R.id.add_bank_txt})
    public void onClick(View v) {
        // Only add_bank_txt is registered in @OnClick, so each further id listed there needs its
        // own case here.
        switch (v.getId()) {
            case R.id.add_bank_txt:
                JumpUtils.startForwardActivity(mContext, AddBankCardActivity.class, null, false);
                break;
        }
    }

    @Override
    public void setUiBeforeShow() {

    }
}
