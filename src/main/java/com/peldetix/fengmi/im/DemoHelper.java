package com.peldetix.fengmi.im;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.peldetix.fengmi.im.domain.RobotUser;
import com.peldetix.fengmi.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Joins the app to the chat SDK: starts EaseUI once, answers EaseUI's name and avatar lookups from
 * DemoModel, and keeps the current user's IM name and profile.
 */
public class DemoHelper {
    private static DemoHelper instance;
    private final Map<String, RobotUser> robotList = new HashMap<>();
    private DemoModel demoModel;
    private UserProfileManager userProManager;

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * Starts the chat SDK with auto login. Only the first call does anything; getModel calls it
     * with the application context when nothing else has.
     */
    public synchronized void init(Context context) {
        if (demoModel != null) {
            return;
        }
        demoModel = new DemoModel(context);
        EMOptions options = new EMOptions();
        options.setAutoLogin(true);
        EaseUI.getInstance().init(context, options);
        EaseUI.getInstance().setUserProfileProvider(this::getUserInfo);
    }

    public DemoModel getModel() {
        if (demoModel == null) {
            init(UIUtils.getContext());
        }
        return demoModel;
    }

    /** Robot accounts by user name; the app registers none. */
    public Map<String, RobotUser> getRobotList() {
        return robotList;
    }

    public synchronized UserProfileManager getUserProfileManager() {
        if (userProManager == null) {
            userProManager = new UserProfileManager();
        }
        return userProManager;
    }

    public void setCurrentUserName(String username) {
        getModel().setCurrentUserName(username);
    }

    public String getCurrentUsernName() {
        return getModel().getCurrentUsername();
    }

    /** Remembers the name and avatar shown for another user in chats and lists. */
    public void saveUserInfo(String userId, String avatar, String nickName) {
        EaseUser user = new EaseUser(userId);
        user.setAvatar(avatar);
        user.setNickname(nickName);
        getModel().saveContact(user);
    }

    private EaseUser getUserInfo(String username) {
        if (username != null && username.equals(EMClient.getInstance().getCurrentUser())) {
            return getUserProfileManager().getCurrentUserInfo();
        }
        return getModel().getContact(username);
    }

    /** The logged-in user's own nickname and avatar. */
    public class UserProfileManager {

        public void updateCurrentUserNickName(String nickName) {
            getModel().setCurrentUserNick(nickName);
        }

        public void setCurrentUserAvatar(String avatar) {
            getModel().setCurrentUserAvatar(avatar);
        }

        public EaseUser getCurrentUserInfo() {
            EaseUser user = new EaseUser(EMClient.getInstance().getCurrentUser());
            user.setNickname(getModel().getCurrentUserNick());
            user.setAvatar(getModel().getCurrentUserAvatar());
            return user;
        }
    }
}
