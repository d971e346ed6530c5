/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * Stand-in for EaseUI's EaseCustomChatRowProvider (UI kit of a chat SDK with a native library):
 * lets the app draw its own message rows. Types above 0 are the app's; 0 means the default row.
 */
public interface EaseCustomChatRowProvider {
    /** Must be greater than the largest type returned. */
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
