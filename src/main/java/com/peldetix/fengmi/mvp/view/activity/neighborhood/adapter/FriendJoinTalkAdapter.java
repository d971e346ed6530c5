/*
 * Binds the topics a friend has joined: rounded image, name, remark, relative creation time and a
 * participant count. The adapter is its own click listener, and a row tap opens the topic detail
 * screen with the record id, as a string, in an Intent extra under Constans.talk_id.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.FriendJoinTalkBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkDeatilsActiity;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.date.DateTimeUtil;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

import java.util.Date;
import java.util.List;

/**
 * 好友参与的话题
 */

public class FriendJoinTalkAdapter extends BaseQuickAdapter<FriendJoinTalkBean.DataBean.RecordsBean, BaseViewHolder> implements OnItemClickListener {
    /**
     * Registers this adapter as its own item-click listener.
     */
    public FriendJoinTalkAdapter(@Nullable List<FriendJoinTalkBean.DataBean.RecordsBean> data) {
        super(R.layout.item_friend_join_talk, data);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendJoinTalkBean.DataBean.RecordsBean item) {
        ImageView imageTalk= helper.getView(R.id.image_talk);
        TextView tv_talk_name=helper.getView(R.id.tv_talk_name);
        TextView tv_talk_des=helper.getView(R.id.tv_talk_des);
        TextView tv_time=helper.getView(R.id.tv_time);
        TextView tv_comment_num=helper.getView(R.id.tv_comment_num);

        ImageLoaderManager.loadRoundImage(mContext, item.getHeadImg(), imageTalk, UIUtils.getDimens(R.dimen.dp_5));
        tv_talk_name.setText(item.getName());
        tv_talk_des.setText(item.getRemark());
        // The time is converted in two steps: the timestamp is formatted as a yyyy-MM-dd HH:mm:ss
        // string and parsed back into a Date, which getFriendlytime turns into relative text.
        Date date= DateTimeUtil.StringToDate(DateUtils.timestampToDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        tv_time.setText(DateTimeUtil.getFriendlytime(date));
        // The count is followed by a fixed suffix, e.g. 12 gives "12人参与讨论>".
        tv_comment_num.setText(item.getTalkNum()+"人参与讨论>");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is an int here and is sent as a String, e.g. 42 goes in the extra as "42".
        int  talkId= getData().get(position).getId();
        Intent intent = new Intent(mContext, TalkDeatilsActiity.class);
        intent.putExtra(Constans.talk_id, talkId+"");
        mContext.startActivity(intent);
    }
}
