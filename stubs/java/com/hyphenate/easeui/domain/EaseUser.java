/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.easeui.domain;

import com.hyphenate.easeui.utils.EaseCommonUtils;

/** Stand-in for EaseUI's EaseUser (UI kit of a chat SDK with a native library and its maker's server). */
public class EaseUser {
    private final String username;
    private String nickname;
    private String avatar;
    private String initialLetter;
    private boolean select;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        initialLetter = null;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /** A to Z from the nickname (or user name), Chinese by its pinyin; "#" for anything else. */
    public String getInitialLetter() {
        if (initialLetter == null) {
            initialLetter = EaseCommonUtils.getInitialLetter(nickname != null ? nickname : username);
        }
        return initialLetter;
    }
}
