package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.hot;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.DynamicItemBean;

import java.util.List;

/**
 * Uses a single layout for every row. convert fills nothing, so rows show the layout as inflated.
 */
public class CircleHotListAdapter extends BaseQuickAdapter<DynamicItemBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /*接通上下文*/
    private final Context context;
    public CircleHotListAdapter(Context context, @Nullable List<DynamicItemBean> data) {
        super(R.layout.list_item_circle_hot, data);
        this.context = context;
        // Registers the adapter itself, so row clicks go to onItemClick below.
        setOnItemClickListener(this);
    }
    @Override
    protected void convert(BaseViewHolder helper, DynamicItemBean dataBean) {


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
