/*
 * Supplies a custom top bar for the picker library: one inflated layout is kept in topView, and
 * the cancel, confirm and title lookups all search that view.
 */
package com.peldetix.fengmi.widget.timepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.peldetix.fengmi.R;

import org.jaaksi.pickerview.topbar.ITopBar;

public class CustomTimePickerTopBar implements ITopBar {
    private View topView;
    private Context mContext;

    public CustomTimePickerTopBar(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View getTopBarView() {
       // Must run before the button and title getters, since they read topView, which stays null
       // until here; each call inflates a fresh view.
       topView = LayoutInflater.from(mContext).inflate(R.layout.layout_time_picture_topbar,null);
        return topView;
    }

    @Override
    public View getBtnCancel() {
        return topView.findViewById(R.id.btn_cancel);
    }

    @Override
    public View getBtnConfirm() {
        return topView.findViewById(R.id.btn_confirm);
    }

    @Override
    public TextView getTitleView() {
        return topView.findViewById(R.id.tv_title);
    }
}
