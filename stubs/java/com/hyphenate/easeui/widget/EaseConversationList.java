/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for EaseUI's EaseConversationList (UI kit of a chat SDK with a native library): one row
 * per conversation with avatar, name, last message and its time, built in code.
 */
public class EaseConversationList extends ListView {
    private final List<EMConversation> shown = new ArrayList<>();
    private List<EMConversation> conversations = new ArrayList<>();
    private String filter = "";
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return bindRow(convertView == null ? createRow() : (LinearLayout) convertView, getItem(position));
        }
    };

    /**
     * Only a code constructor: the real EaseConversationList can also be inflated from a layout
     * file, which needs a constructor taking an AttributeSet.
     */
    public EaseConversationList(Context context) {
        super(context);
    }

    public void init(List<EMConversation> conversationList) {
        conversations = conversationList;
        setAdapter(adapter);
        refresh();
    }

    public EMConversation getItem(int position) {
        return (EMConversation) getItemAtPosition(position);
    }

    public void refresh() {
        shown.clear();
        for (EMConversation conversation : conversations) {
            if (TextUtils.isEmpty(filter) || nameOf(conversation).contains(filter)) {
                shown.add(conversation);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Shows only conversations whose name contains the text. */
    public void filter(CharSequence text) {
        filter = text.toString();
        refresh();
    }

    private static String nameOf(EMConversation conversation) {
        EaseUser user = conversation.isGroup() ? null : EaseUserUtils.getUserInfo(conversation.conversationId());
        return user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : conversation.conversationId();
    }

    /**
     * Rows built here show avatar, name, last message and time only; the real EaseUI conversation
     * row also shows an unread message count.
     */
    private LinearLayout createRow() {
        Context context = getContext();
        int pad = EaseCommonUtils.dip2px(context, 10);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        int size = EaseCommonUtils.dip2px(context, 48);
        row.addView(new EaseImageView(context), new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        TextView name = new TextView(context);
        name.setTextSize(16);
        name.setTextColor(Color.BLACK);
        TextView message = new TextView(context);
        message.setSingleLine(true);
        message.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(name);
        texts.addView(message);
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(new TextView(context));
        return row;
    }

    private LinearLayout bindRow(LinearLayout row, EMConversation conversation) {
        LinearLayout texts = (LinearLayout) row.getChildAt(1);
        EaseUserUtils.setUserAvatar(getContext(), conversation.conversationId(), (EaseImageView) row.getChildAt(0));
        ((TextView) texts.getChildAt(0)).setText(nameOf(conversation));
        EMMessage last = conversation.getLastMessage();
        ((TextView) texts.getChildAt(1)).setText(last == null ? "" : EaseCommonUtils.getMessageDigest(last));
        ((TextView) row.getChildAt(2)).setText(last == null ? "" : DateUtils.getTimestampString(new Date(last.getMsgTime())));
        return row;
    }
}
