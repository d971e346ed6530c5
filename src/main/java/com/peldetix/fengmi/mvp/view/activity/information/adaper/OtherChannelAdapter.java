/*
 * Binds the remaining channels into the same item_channel layout and shows only the name. Unlike
 * MineChannelAdapter, it hides the close icon on every row and registers no child click. Taps
 * therefore reach only the item click listener.
 */
package com.peldetix.fengmi.mvp.view.activity.information.adaper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.ChannelBean;

import java.util.List;

public class OtherChannelAdapter extends BaseQuickAdapter<ChannelBean.DataBean, BaseViewHolder> {


    public OtherChannelAdapter(int layoutResId, @Nullable List<ChannelBean.DataBean> data) {
        super(R.layout.item_channel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChannelBean.DataBean item) {
        helper.setGone(R.id.ivClose, false);
        helper.setText(R.id.tvChannelName, item.getName());
    }
}
