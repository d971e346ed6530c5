/*
 * Inflates the address dialog layout and lets ButterKnife fill addressRecy with the RecyclerView
 * from that layout. setUiBeforeShow is empty, so this class sets no adapter or data on the list.
 */
package com.peldetix.fengmi.widget.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.UIUtils;

public class AddressDialog extends BaseDialog<AddressDialog> {
    @BindView(R.id.address_recy)
    RecyclerView addressRecy;

    public AddressDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View inflate = UIUtils.inflate(R.layout.view_dialog_address);
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void setUiBeforeShow() {

    }
}
