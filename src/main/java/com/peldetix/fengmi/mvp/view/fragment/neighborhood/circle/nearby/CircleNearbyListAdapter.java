package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.nearby;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.DynamicItemBean;

import java.util.List;

/**
 * Rows inflate list_item_circle_nearby. The adapter also handles its own item clicks, registered
 * once in the constructor.
 */
public class CircleNearbyListAdapter extends BaseQuickAdapter<DynamicItemBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    private final Context context;

    public CircleNearbyListAdapter(Context context, @Nullable List<DynamicItemBean> data) {
        super(R.layout.list_item_circle_nearby, data);
        this.context = context;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicItemBean item) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
