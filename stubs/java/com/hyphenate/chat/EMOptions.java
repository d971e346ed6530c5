/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.chat;

/**
 * Stand-in for Easemob's EMOptions (maker's chat server; native library): only auto login, which
 * decides whether EMClient.isLoggedInBefore reports a kept login.
 */
public class EMOptions {
    private boolean autoLogin = true;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }
}
