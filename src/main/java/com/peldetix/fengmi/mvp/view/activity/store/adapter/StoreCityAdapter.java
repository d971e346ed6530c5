/*
 * Shows each city's area name in a row of item_store_city_list and marks one row as selected via
 * the text view's selected state.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.StoreCityBean;

import java.util.List;

public class StoreCityAdapter extends BaseQuickAdapter<StoreCityBean.DataBean, BaseViewHolder> {

    /**
     * Layout position of the highlighted row, set from outside; -1 matches no row. convert reads
     * it, so a change shows only once rows are rebound.
     */
    public int mSelectedPosition = -1;

    public StoreCityAdapter(@Nullable List<StoreCityBean.DataBean> data) {
        super(R.layout.item_store_city_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreCityBean.DataBean item) {
        TextView tv_city = helper.getView(R.id.tv_city);
        tv_city.setSelected(mSelectedPosition == helper.getLayoutPosition());
        tv_city.setText(item.getAreaName());
    }


}
