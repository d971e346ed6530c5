/*
 * Shows one ad_guess_like row per string in the backing list, with the row layout fixed by the
 * constructor; convert writes none of the string values into the row.
 */
package com.peldetix.fengmi.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;

import java.util.List;

/**
 * 猜您喜欢
 */
public class GuessLikeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public GuessLikeAdapter(int layoutResId, @Nullable List<String> data) {
        super(R.layout.ad_guess_like, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
