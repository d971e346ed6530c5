/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;

/**
 * Stand-in for EaseUI's EaseChatRowPresenter (UI kit of a chat SDK with a native library): builds
 * one message row once, then fills it for each message shown in it. Clicks go to
 * itemClickListener.
 */
public abstract class EaseChatRowPresenter {
    protected View chatRow;
    protected EMMessage message;
    protected int position;
    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;

    public View createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        chatRow = onCreateChatRow(cxt, message, position, adapter);
        return chatRow;
    }

    public void setup(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        onBindChatRow(message);
    }

    protected abstract View onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    protected abstract void onBindChatRow(EMMessage message);
}
