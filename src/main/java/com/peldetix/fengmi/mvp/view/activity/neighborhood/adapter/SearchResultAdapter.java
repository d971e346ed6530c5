/*
 * Lists text chat messages that match a search key. Each row shows the sender's avatar and name,
 * the formatted send time, and the message with the first occurrence of the key highlighted in
 * green. Callers supply results through the two-argument setNewData, so that convert has the key
 * it highlights. The adapter is its own click listener: a tap posts the message id on RxBus, then
 * opens ChatActivity for the user id given to the constructor.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.util.DateUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChatActivity;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.Date;
import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private String mUserId;
    /**
     * Every convert call reads this field. It stays null until setNewData(data, key) runs, and
     * indexOf needs it to be non-null.
     */
    private String searchKey;

    public SearchResultAdapter(@Nullable List<EMMessage> data,String mId) {
        super(R.layout.item_search_chat_recode, data);
        mUserId = mId;
        setOnItemClickListener(this);
    }

    /**
     * The key is stored before super.setNewData triggers the rebind, so the redrawn rows highlight
     * the new key.
     */
    public void setNewData(@Nullable List<EMMessage> data, String key) {
        searchKey = key;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EMMessage item) {
        EaseImageView image_header = helper.getView(R.id.image_header);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_message = helper.getView(R.id.tv_message);
        long time = item.getMsgTime();
        String stamp = DateUtils.getTimestampString(new Date(time));
        tv_time.setText(stamp);
        // Sent messages use the current IM user's avatar and the name stored under Constans.name,
        // which is empty if unset. Received messages look up avatar and nickname by the sender's
        // user name.
        if (item.direct() == EMMessage.Direct.SEND) {
            EaseUserUtils.setUserAvatar(mContext, EMClient.getInstance().getCurrentUser(), image_header);
            tv_name.setText((String) SPUtils.get(mContext, Constans.name, ""));
        } else {
            EaseUserUtils.setUserAvatar(UIUtils.getContext(), item.getUserName(), image_header);
            EaseUserUtils.setUserNick(item.getUserName(), tv_name);
        }
        // Only text messages can be bound, because the body is cast to EMTextMessageBody.
        EMTextMessageBody txtBody = (EMTextMessageBody) item.getBody();
        String messageContent = txtBody.getMessage();
        //找出搜索字段在字符串中的位置
        int index = messageContent.indexOf(searchKey);
        // There are three layouts. A message equal to the key is all green. A message starting
        // with the key becomes the green key plus the grey rest. Otherwise it becomes a grey
        // prefix, the green key and a grey suffix. For example, key "ab" in "xabyz" gives index 1
        // and the parts "x", "ab" and "yz".
        if(TextUtils.equals(searchKey,messageContent)){
            tv_message.setText(messageContent);
            tv_message.setTextColor(UIUtils.getColor(R.color.color_22D264));
        } else if (index == 0) {
            String messageContent2 = messageContent.substring(searchKey.length());
            CharSequence ssb = SpannableBuilder.create(mContext)
                    .append(searchKey, R.dimen.sp_12, R.color.color_22D264, true, false)
                    .append(messageContent2, R.dimen.sp_12, R.color.color_666666, true, false).build();

            tv_message.setText(ssb);
        } else {
            String messageContent1 = messageContent.substring(0, index);
            String messageContent2 = messageContent.substring(index + searchKey.length());
            CharSequence ssb = SpannableBuilder.create(mContext)
                    .append(messageContent1, R.dimen.sp_12, R.color.color_666666, true, false)
                    .append(searchKey, R.dimen.sp_12, R.color.color_22D264, true, false)
                    .append(messageContent2, R.dimen.sp_12, R.color.color_666666, true, false).build();

            tv_message.setText(ssb);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String msgId = getData().get(position).getMsgId();
        // The event carries the tapped message's id under code 806 and is posted before
        // ChatActivity opens with mUserId.
        RxBus.getDefault().post(new BaseEvent(msgId, 806));
        ChatActivity.openChatActivity(mContext, mUserId, 1);
    }

}
