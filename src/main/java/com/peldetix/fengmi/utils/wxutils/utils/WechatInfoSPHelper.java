package com.peldetix.fengmi.utils.wxutils.utils;

import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

/**
 * The last WeChat authorization code, kept in the app's preferences for the server login.
 */
public class WechatInfoSPHelper {
    private static final String KEY_AUTH_CODE = "wechat_auth_code";

    public static void saveAuthCode(String code) {
        SPUtils.put(UIUtils.getContext(), KEY_AUTH_CODE, code);
    }

    public static String getAuthCode() {
        return (String) SPUtils.get(UIUtils.getContext(), KEY_AUTH_CODE, "");
    }
}
