/*
 * Reads the logged-in user's data, stored encrypted under the key login_info, back as a
 * LoginBean.DataBean.
 */
package com.peldetix.fengmi.utils;

import android.content.Context;

import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;

/**
 * 登录相关工具
 */
public class LoginUtils {

    /**
     * 获取用户登录信息
     *
     * @param mContext
     * @return
     */
    public static LoginBean.DataBean getUserInfo(Context mContext) {
        // The cast fails with ClassCastException if anything other than a DataBean was saved under
        // that key.
        return (LoginBean.DataBean) AES256SerializableObject.readObject(mContext, "login_info");
    }
}
