/*
 * Shows chosen hobby tags by name, each with an ivClose button. The button is registered as a
 * child-click target, so the owner's item-child-click listener handles removal.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.HobbyBean;

import java.util.List;

public class HobbySelectAdapter extends BaseQuickAdapter<HobbyBean, BaseViewHolder> {


    public HobbySelectAdapter(int layoutResId, @Nullable List<HobbyBean> data) {
        super(R.layout.ad_hobby_select, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HobbyBean labelGroupEntity) {
        helper.setText(R.id.tvChannelName, labelGroupEntity.getTagName());
        // ivClose taps are routed to the adapter's OnItemChildClickListener, not handled in this
        // class.
        helper.addOnClickListener(R.id.ivClose);
    }
}
