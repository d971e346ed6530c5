/*
 * Adapter for the joined-circle list that shows each CircleBean's name in a single text row.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.minejoin;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CircleBean;

import java.util.List;

public class MineCircleListAdapter extends BaseQuickAdapter<CircleBean, BaseViewHolder> {
    private final Context context;

    public MineCircleListAdapter(Context context, @Nullable List<CircleBean> data) {
        super(R.layout.item_simple_text, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleBean item) {
        // Only the name is shown; the id that MineCircleListActivity returns on a tap is read from
        // the adapter's data, not from the row.
        helper.setText(R.id.tvTitle, item.getName());
    }
}
