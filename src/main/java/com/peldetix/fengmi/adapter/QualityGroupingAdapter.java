/*
 * Binds a list of strings to rows of the layout passed in, and shows each row exactly as that
 * layout inflates, because convert sets no views.
 */
package com.peldetix.fengmi.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QualityGroupingAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public QualityGroupingAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
