/*
 * Adapts DynamicItemBean rows for the hot-circle list. `convert` fills the avatar, the name, the
 * formatted creation time and the content for each row. The adapter registers itself as its own
 * item-click listener. A tap opens FriendTrendsDetailActivity with the row's id in a bundle.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.hot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.DynamicItemBean;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic.detail.FriendTrendsDetailActivity;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

/**
 * Uses a single layout for every row, bound as the dynamics feed binds the same bean.
 */
public class CircleHotListAdapter extends BaseQuickAdapter<DynamicItemBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /*接通上下文*/
    private final Context context;
    public CircleHotListAdapter(Context context, @Nullable List<DynamicItemBean> data) {
        // One layout, passed to the base adapter, is used for every row.
        super(R.layout.list_item_circle_hot, data);
        this.context = context;
        // Registered here so every adapter instance handles its own clicks.
        setOnItemClickListener(this);
    }
    @Override
    protected void convert(BaseViewHolder helper, DynamicItemBean dataBean) {
        FrescoUtils.setImageURI(helper.getView(R.id.ivHead), dataBean.getAvatar());
        helper.setText(R.id.tvName, dataBean.getUserName())
            .setText(R.id.tvTime, DateUtils.timestampToDate(dataBean.getCreateTime(), "yyyy年MM月dd日"))
            .setText(R.id.tvContent, dataBean.getContent());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The id is sent as a string under "id" by concatenating it with an empty string.
        bundle.putString("id", "" + getData().get(position).getId());
        // The cast requires the adapter to be built with an Activity context; any other Context
        // throws ClassCastException on tap.
        JumpUtils.startForwardActivity((Activity) context, FriendTrendsDetailActivity.class, bundle, false);
    }

}
