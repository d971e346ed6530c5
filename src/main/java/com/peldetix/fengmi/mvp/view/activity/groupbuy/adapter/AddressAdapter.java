/*
 * Binds a list of strings to rows inflated from ad_dialog_address; convert sets no views, so each
 * row shows the layout as it was inflated.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The layoutResId argument is not passed on, and every instance uses ad_dialog_address.
     */
    public AddressAdapter(int layoutResId, @Nullable List<String> data) {
        super(R.layout.ad_dialog_address, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
    }
}
