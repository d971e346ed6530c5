/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for EaseUI's EaseChatFragment (UI kit of Easemob's chat SDK: native library and its
 * maker's server): title bar, the message list on relative_content and the input menu, built in
 * code. Arguments: "userId" and "chatType" (1 single, 2 group, 3 chat room). Messages are sent
 * through the in-memory EMClient; the helper hears clicks and may add message attributes and
 * custom rows.
 */
public class EaseChatFragment extends EaseBaseFragment {
    /**
     * Only the picture item is registered, with no icon, while EaseUI's chat fragment also
     * registers take-picture and location items, each with its own icon and request code.
     */
    protected static final int REQUEST_CODE_LOCAL = 3;
    protected static final int ITEM_PICTURE = 2;

    protected int chatType;
    protected String toChatUsername;
    protected EMConversation conversation;
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    protected RelativeLayout relative_content;
    /** All messages are in memory, so there is never an older page to load. */
    protected boolean haveMoreData = true;
    protected EaseChatInputMenu.ExtendMenuItemClickListener extendMenuItemClickListener;
    protected EaseChatFragmentHelper chatFragmentHelper;

    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState, false);
    }

    /** roaming would fetch history from the server; here all history is local. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, boolean roaming) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(context);
        root.addView(titleBar, LinearLayout.LayoutParams.MATCH_PARENT, EaseCommonUtils.dip2px(context, 48));
        relative_content = new RelativeLayout(context);
        root.addView(relative_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        messageList = new EaseChatMessageList(context);
        relative_content.addView(messageList, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        inputMenu = new EaseChatInputMenu(context);
        root.addView(inputMenu);
        return root;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        chatType = args.getInt("chatType", 1);
        toChatUsername = args.getString("userId");
        extendMenuItemClickListener = (itemId, view) -> {
            if (chatFragmentHelper == null || !chatFragmentHelper.onExtendMenuItemClick(itemId, view)) {
                onExtendMenuItemClick(itemId);
            }
        };
        registerExtendMenuItem();
        inputMenu.setSendListener(this::sendTextMessage);
        titleBar.setLeftLayoutClickListener(v -> getActivity().finish());
    }

    @Override
    protected void setUpView() {
        if (chatType == 1) {
            EaseUserUtils.setUserNick(toChatUsername, titleBar.getTitleView());
        } else {
            titleBar.setTitle(toChatUsername);
        }
        titleBar.setRightLayoutClickListener(v -> {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onEnterToChatDetails();
            }
        });
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }
        });
        messageList.init(conversation, chatFragmentHelper == null ? null : chatFragmentHelper.onSetCustomChatRowProvider());
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /** Typing notices travel through the server, so none are sent here. */
    protected boolean turnOnTyping() {
        return false;
    }

    protected void registerExtendMenuItem() {
        inputMenu.registerExtendMenuItem("图片", 0, ITEM_PICTURE, extendMenuItemClickListener);
    }

    /** The built-in items, for clicks the helper left alone. */
    protected void onExtendMenuItemClick(int itemId) {
        if (itemId == ITEM_PICTURE) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_LOCAL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LOCAL && data != null && data.getData() != null) {
            sendPicByUri(data.getData());
        }
    }

    protected void sendPicByUri(Uri uri) {
        // Neither a missing path nor a missing file is checked before sending. EaseUI shows a
        // not-found toast and sends nothing in those cases.
        String path = uri.getPath();
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            }
        }
        sendImageMessage(path);
    }

    /** Scrolls to a message of this conversation. */
    public void seekToMsg(String msgId) {
        messageList.seekTo(msgId);
    }

    /** Scrolls to the first message sent on the day of this time. */
    public void setFirstMsgIdOneDay(long time) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String wanted = day.format(new Date(time));
        for (EMMessage message : conversation.getAllMessages()) {
            if (day.format(new Date(message.getMsgTime())).equals(wanted)) {
                seekToMsg(message.getMsgId());
                return;
            }
        }
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    /**
     * A null message is not checked for here, while EaseUI returns early on one. EaseUI also
     * attaches a status callback for progress and failure before sending, which this stub does
     * not.
     */
    protected void sendMessage(EMMessage message) {
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLast();
    }
}
