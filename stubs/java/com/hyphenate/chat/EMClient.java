/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.util.PathUtil;

/**
 * Stand-in for Easemob's EMClient (maker's chat server; the SDK loads a native library). Any
 * non-empty account logs in; conversations and messages live in memory per user. Callbacks are
 * delivered on the main looper.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMPushManager pushManager = new EMPushManager();
    private EMOptions options = new EMOptions();
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        if (options != null) {
            this.options = options;
        }
        PathUtil.getInstance().initDirs(context.getApplicationContext());
    }

    public void login(String username, String password, EMCallBack callback) {
        handler.post(() -> {
            if (TextUtils.isEmpty(username)) {
                callback.onError(101, "invalid user name");
            } else if (TextUtils.isEmpty(password)) {
                callback.onError(102, "invalid password");
            } else {
                currentUser = username;
                callback.onSuccess();
            }
        });
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        handler.post(() -> {
            currentUser = null;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return options.getAutoLogin() && currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    /** Groups would come from the server; there are none to load. */
    public static class EMGroupManager {
        public void loadAllGroups() {
        }
    }

    /** Keeps the nickname that offline pushes would show. */
    public static class EMPushManager {
        private String pushNickname;

        public boolean updatePushNickname(String nickname) {
            pushNickname = nickname;
            return true;
        }
    }
}
