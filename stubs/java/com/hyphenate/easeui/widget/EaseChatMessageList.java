/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.util.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for EaseUI's EaseChatMessageList (UI kit of a chat SDK with a native library): the
 * messages of one conversation, sent ones on the right. Rows of the app's custom types come from
 * its EaseCustomChatRowProvider; the others are built in code. Refreshes run on the main thread.
 */
public class EaseChatMessageList extends RelativeLayout {
    /**
     * A time line is shown when more than five minutes separate a message from the previous one.
     * EaseUI instead uses DateUtils.isCloseEnough, whose window is 30 seconds.
     */
    private static final long TIME_GAP = 5 * 60 * 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EMMessage> messages = new ArrayList<>();
    private final ListView listView;
    private EMConversation conversation;
    private EaseCustomChatRowProvider provider;
    private MessageListItemClickListener itemClickListener;
    private boolean showUserNick;

    public interface MessageListItemClickListener {
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return provider == null ? 1 : provider.getCustomChatRowTypeCount() + 1;
        }

        // All built-in messages share type 0, and a provider's type is used unchanged, so custom
        // types must run from 1 to getCustomChatRowTypeCount(). EaseUI gives each built-in kind
        // and direction its own type and shifts custom types past them.
        @Override
        public int getItemViewType(int position) {
            return provider == null ? 0 : Math.max(0, provider.getCustomChatRowType(messages.get(position)));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            if (getItemViewType(position) == 0) {
                return bindRow(convertView == null ? new LinearLayout(getContext()) : (LinearLayout) convertView, message, position);
            }
            EaseChatRowPresenter presenter;
            if (convertView == null) {
                presenter = provider.getCustomChatRow(message, position, this);
                convertView = presenter.createChatRow(getContext(), message, position, this);
                convertView.setTag(presenter);
            } else {
                presenter = (EaseChatRowPresenter) convertView.getTag();
            }
            presenter.setup(message, position, itemClickListener);
            return convertView;
        }
    };

    public EaseChatMessageList(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setDivider(null);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(EMConversation conversation, EaseCustomChatRowProvider provider) {
        this.conversation = conversation;
        this.provider = provider;
        listView.setAdapter(adapter);
        refreshSelectLast();
    }

    public void setItemClickListener(MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public ListView getListView() {
        return listView;
    }

    public void refresh() {
        runOnMain(() -> {
            messages.clear();
            if (conversation != null) {
                messages.addAll(conversation.getAllMessages());
            }
            adapter.notifyDataSetChanged();
        });
    }

    public void refreshSelectLast() {
        refresh();
        runOnMain(() -> listView.setSelection(messages.size() - 1));
    }

    /** Scrolls to the message with this id, if it is in the list. */
    public void seekTo(String msgId) {
        runOnMain(() -> {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgId().equals(msgId)) {
                    listView.setSelection(i);
                    return;
                }
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /** A time line when five minutes passed since the previous message, then avatar and bubble. */
    private LinearLayout bindRow(LinearLayout row, EMMessage message, int position) {
        Context context = getContext();
        int pad = EaseCommonUtils.dip2px(context, 8);
        row.removeAllViews();
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        if (position == 0 || message.getMsgTime() - messages.get(position - 1).getMsgTime() > TIME_GAP) {
            TextView time = new TextView(context);
            time.setGravity(Gravity.CENTER);
            time.setTextSize(12);
            time.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
            row.addView(time, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        boolean send = message.direct() == EMMessage.Direct.SEND;
        LinearLayout line = new LinearLayout(context);
        line.setGravity(send ? Gravity.END : Gravity.START);
        EaseImageView avatar = new EaseImageView(context);
        EaseUserUtils.setUserAvatar(context, message.getFrom(), avatar);
        avatar.setOnClickListener(v -> itemClickListener.onUserAvatarClick(message.getFrom()));
        avatar.setOnLongClickListener(v -> {
            itemClickListener.onUserAvatarLongClick(message.getFrom());
            return true;
        });
        LinearLayout bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setPadding(pad, 0, pad, 0);
        if (showUserNick && !send) {
            TextView nick = new TextView(context);
            nick.setTextSize(12);
            EaseUserUtils.setUserNick(message.getFrom(), nick);
            bubble.addView(nick);
        }
        View content = createContent(message, send);
        // The listener's boolean result is ignored, and no default action follows. In EaseUI a
        // false result lets the row's own handling run, and the listener is null-checked first.
        content.setOnClickListener(v -> itemClickListener.onBubbleClick(message));
        content.setOnLongClickListener(v -> {
            itemClickListener.onBubbleLongClick(message);
            return true;
        });
        bubble.addView(content);
        int size = EaseCommonUtils.dip2px(context, 40);
        if (send) {
            line.addView(bubble);
            line.addView(avatar, size, size);
        } else {
            line.addView(avatar, size, size);
            line.addView(bubble);
        }
        row.addView(line, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        return row;
    }

    private View createContent(EMMessage message, boolean send) {
        Context context = getContext();
        int size = EaseCommonUtils.dip2px(context, 120);
        if (message.getType() == EMMessage.Type.IMAGE || message.getType() == EMMessage.Type.VIDEO) {
            String path = message.getType() == EMMessage.Type.IMAGE
                    ? ((EMImageMessageBody) message.getBody()).getLocalUrl()
                    : ((EMVideoMessageBody) message.getBody()).getLocalThumb();
            ImageView image = new ImageView(context);
            image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(new File(path)).into(image);
            return image;
        }
        TextView text = new TextView(context);
        int pad = EaseCommonUtils.dip2px(context, 10);
        text.setPadding(pad, pad, pad, pad);
        text.setMaxWidth(2 * size);
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(send ? 0xFFA0E75A : Color.WHITE);
        text.setText(EaseCommonUtils.getMessageDigest(message));
        return text;
    }
}
