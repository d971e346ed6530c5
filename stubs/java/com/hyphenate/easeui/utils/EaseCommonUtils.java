/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/** Stand-in for EaseUI's EaseCommonUtils (UI kit of a chat SDK with a native library and its maker's server). */
public class EaseCommonUtils {

    /** Chat type 1 is a one-to-one chat, 2 a group, 3 a chat room. */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == 1) {
            return EMConversation.EMConversationType.Chat;
        }
        return chatType == 2 ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.ChatRoom;
    }

    /** A short text for a message in lists. */
    public static String getMessageDigest(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VIDEO:
                return "[视频]";
            default:
                return "[消息]";
        }
    }

    public static String getInitialLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        // The system transliterator (Android 10 and later) gives Chinese characters their pinyin.
        String first = name.substring(0, 1);
        String latin = Build.VERSION.SDK_INT >= 29
                ? Transliterator.getInstance("Han-Latin/Names; Latin-Ascii; Any-Upper").transliterate(first) : first;
        char letter = latin.isEmpty() ? '#' : Character.toUpperCase(latin.charAt(0));
        return letter >= 'A' && letter <= 'Z' ? String.valueOf(letter) : "#";
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
