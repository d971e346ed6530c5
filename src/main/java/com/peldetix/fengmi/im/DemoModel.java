/*
 * Reads and writes one private SharedPreferences file, with fixed keys for settings and the
 * current user. Other users' values go under a prefix plus the username. Every setter uses
 * apply(), so the new value is visible to reads at once while the disk write happens later.
 * Nothing here caches values, so each getter reads the preferences again.
 */
package com.peldetix.fengmi.im;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * Chat settings and profiles kept in the app's preferences: notification switches, the current
 * user's IM name, nickname and avatar, and the nickname and avatar saved for other users.
 */
public class DemoModel {
    private static final String PREFS_NAME = "im_model";
    private static final String KEY_NOTIFICATION = "setting_msg_notification";
    private static final String KEY_SOUND = "setting_msg_sound";
    private static final String KEY_VIBRATE = "setting_msg_vibrate";
    private static final String KEY_SHOW_TYPING = "setting_show_msg_typing";
    private static final String KEY_CURRENT_USER = "current_username";
    private static final String KEY_CURRENT_NICK = "current_user_nick";
    private static final String KEY_CURRENT_AVATAR = "current_user_avatar";
    /**
     * Per-user key prefixes: for username "u1" the nickname goes under "user_nick_u1" and the
     * avatar under "user_avatar_u1".
     */
    private static final String PREFIX_NICK = "user_nick_";
    private static final String PREFIX_AVATAR = "user_avatar_";

    private final SharedPreferences preferences;

    public DemoModel(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getSettingMsgNotification() {
        // Defaults to true, so notifications are on until a false value is written; sound and
        // vibrate below work the same way.
        return preferences.getBoolean(KEY_NOTIFICATION, true);
    }

    public void setSettingMsgNotification(boolean paramBoolean) {
        preferences.edit().putBoolean(KEY_NOTIFICATION, paramBoolean).apply();
    }

    public boolean getSettingMsgSound() {
        return preferences.getBoolean(KEY_SOUND, true);
    }

    public void setSettingMsgSound(boolean paramBoolean) {
        preferences.edit().putBoolean(KEY_SOUND, paramBoolean).apply();
    }

    public boolean getSettingMsgVibrate() {
        return preferences.getBoolean(KEY_VIBRATE, true);
    }

    public void setSettingMsgVibrate(boolean paramBoolean) {
        preferences.edit().putBoolean(KEY_VIBRATE, paramBoolean).apply();
    }

    /** Off unless switched on in the preferences; nothing in the app switches it on. */
    public boolean isShowMsgTyping() {
        return preferences.getBoolean(KEY_SHOW_TYPING, false);
    }

    public void setCurrentUserName(String username) {
        // apply() does not report a failed write, and passing null removes the key.
        preferences.edit().putString(KEY_CURRENT_USER, username).apply();
    }

    public String getCurrentUsername() {
        // Null until setCurrentUserName has run.
        return preferences.getString(KEY_CURRENT_USER, null);
    }

    public void setCurrentUserNick(String nick) {
        preferences.edit().putString(KEY_CURRENT_NICK, nick).apply();
    }

    public String getCurrentUserNick() {
        // Null when never set; the current avatar below works the same way.
        return preferences.getString(KEY_CURRENT_NICK, null);
    }

    public void setCurrentUserAvatar(String avatar) {
        preferences.edit().putString(KEY_CURRENT_AVATAR, avatar).apply();
    }

    public String getCurrentUserAvatar() {
        return preferences.getString(KEY_CURRENT_AVATAR, null);
    }

    /**
     * The key is built by string concatenation, so a null username is stored under
     * "user_nick_null".
     */
    public void saveContact(EaseUser user) {
        // A null nickname or avatar passed to putString removes that key. Saving a user without an
        // avatar therefore clears any avatar saved before.
        preferences.edit()
                .putString(PREFIX_NICK + user.getUsername(), user.getNickname())
                .putString(PREFIX_AVATAR + user.getUsername(), user.getAvatar())
                .apply();
    }

    /** Null when nothing was saved for this user. */
    public EaseUser getContact(String username) {
        // Null only when both keys are missing. If just the nickname was saved, the result has
        // that nickname and a null avatar.
        if (!preferences.contains(PREFIX_NICK + username) && !preferences.contains(PREFIX_AVATAR + username)) {
            return null;
        }
        EaseUser user = new EaseUser(username);
        user.setNickname(preferences.getString(PREFIX_NICK + username, null));
        user.setAvatar(preferences.getString(PREFIX_AVATAR + username, null));
        return user;
    }
}
