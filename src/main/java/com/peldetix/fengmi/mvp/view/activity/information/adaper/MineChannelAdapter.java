/*
 * Binds the user's own channels into item_channel rows, showing each channel's name and a close
 * icon. The close icon appears on every row except adapter position 0. Taps on the icon are
 * reported as child clicks to the adapter's item-child click listener.
 */
package com.peldetix.fengmi.mvp.view.activity.information.adaper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.ChannelBean;

import java.util.List;

public class MineChannelAdapter extends BaseQuickAdapter<ChannelBean.DataBean, BaseViewHolder> {

    public MineChannelAdapter(int layoutResId, @Nullable List<ChannelBean.DataBean> data) {
        super(R.layout.item_channel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChannelBean.DataBean item) {
        // setGone shows the view when the flag is true, so position 0 gets no close icon while
        // positions 1, 2, … each get one.
        helper.setGone(R.id.ivClose, helper.getAdapterPosition() > 0);
        helper.addOnClickListener(R.id.ivClose);
        helper.setText(R.id.tvChannelName, item.getName());
    }

}
