/*
 * Adapts a list of DynamicItemBean items to rows inflated from item_img_circle_detail, keeping the
 * given Context and handling its own item taps.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.DynamicItemBean;

import java.util.List;

public class CircleTrendsDetailAdapter extends BaseQuickAdapter<DynamicItemBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {
    private final Context context;

    public CircleTrendsDetailAdapter(Context context, @Nullable List<DynamicItemBean> data) {
        super(R.layout.item_img_circle_detail, data);
        this.context = context;
        // Registering itself in the constructor routes row taps to this object's onItemClick; a
        // later setOnItemClickListener call would replace it.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicItemBean item) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
