package com.peldetix.fengmi.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;

import java.util.List;

/**
 * "My group buys" rows. AssembleFragment fills it with placeholder strings, so a row shows only its
 * static layout.
 */
public class AssembleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * layoutResId is ignored (callers pass 0); rows always use ad_assemble.
     */
    public AssembleAdapter(int layoutResId, @Nullable List<String> data) {
        super(R.layout.ad_assemble, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
