/*
 * Renders each nearby post as an avatar, a name, a formatted date and text, and opens the post's
 * detail screen when a row is tapped. The adapter registers itself as its own item click listener
 * in the constructor, so callers need not attach one.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.nearby;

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

public class CircleNearbyListAdapter extends BaseQuickAdapter<DynamicItemBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Used both to build the adapter and as the Activity that starts the detail screen, so it must
     * be an Activity instance or the cast in onItemClick fails.
     */
    private final Context context;

    public CircleNearbyListAdapter(Context context, @Nullable List<DynamicItemBean> data) {
        super(R.layout.list_item_circle_nearby, data);
        this.context = context;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicItemBean item) {
        // The creation timestamp is formatted with a year-month-day pattern that uses Chinese date
        // markers.
        FrescoUtils.setImageURI(helper.getView(R.id.ivHead), item.getAvatar());
        helper.setText(R.id.tvName, item.getUserName())
            .setText(R.id.tvTime, DateUtils.timestampToDate(item.getCreateTime(), "yyyy年MM月dd日"))
            .setText(R.id.tvContent, item.getContent());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The numeric id is turned into a string by concatenating it with an empty string, and
        // position indexes straight into getData.
        bundle.putString("id", "" + getData().get(position).getId());
        JumpUtils.startForwardActivity((Activity) context, FriendTrendsDetailActivity.class, bundle, false);
    }
}
