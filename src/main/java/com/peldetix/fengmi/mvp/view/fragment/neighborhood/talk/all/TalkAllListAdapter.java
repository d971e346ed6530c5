/*
 * Turns each topic record into a row of the list_item_talk_all layout and opens the topic detail
 * screen when a row is tapped. The adapter registers itself as its own item-click listener in the
 * constructor. convert fills the cover image, the title wrapped in # signs, the author, the
 * remark, the formatted creation time and the avatar. A participants line appears only when the
 * record has talk users.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.all;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.TalkAllBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkDeatilsActiity;
import com.peldetix.fengmi.utils.dataTimeUtil.DataTimeUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

/**
 * 列表适配器
 */
public class TalkAllListAdapter extends BaseQuickAdapter<TalkAllBean.DataBean.RecordsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private final Context context;

    public TalkAllListAdapter(Context context, @Nullable List<TalkAllBean.DataBean.RecordsBean> data) {
        super(R.layout.list_item_talk_all, data);
        this.context = context;
        // The adapter handles its own row taps through onItemClick, so callers do not have to set
        // a listener.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkAllBean.DataBean.RecordsBean item) {
        SimpleDraweeView sdvImg = helper.getView(R.id.ivContent);
        FrescoUtils.setImageURI(sdvImg, item.getTopImg());
        helper.setText(R.id.tvContent, "#" + item.getName() + "#")
                .setText(R.id.tv_admin_name, TextUtils.isEmpty(item.getUserName()) ? "匿名" : item.getUserName())
                .setText(R.id.item_remark, (item.getRemark()))
                .setText(R.id.tvTime, DataTimeUtils.longTime2FormatStringTime(item.getCreateTime(), "yyyy-MM-dd HH:mm", true));

        SimpleDraweeView imageView = (SimpleDraweeView) helper.getView(R.id.admin_avater_imge);
        FrescoUtils.setImageURI(imageView, item.getHeadImg());//头像
        // setGone with true makes layout1 visible and with false hides it. The count text comes
        // from getTalkNum, not from the size of the talk-user list.
        if (item.getTalkUsers().size() > 0) {
            helper.setGone(R.id.layout1, true);
            helper.setText(R.id.item_user_nums, "等" + item.getTalkNum() + "人参与讨论");
        } else {
            helper.setGone(R.id.layout1, false);
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The record id is turned into a string by concatenation and stored under Constans.talk_id
        // for the detail screen to read. The position indexes the adapter's current data list.
        bundle.putString(Constans.talk_id, "" + getData().get(position).getId());
        JumpUtils.startForwardActivity(mContext, TalkDeatilsActiity.class, bundle, false);
    }

}
