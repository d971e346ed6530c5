package com.peldetix.fengmi.utils.wxutils.utils;

import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.wxutils.observable.WechatObserver;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat login through the OpenSDK. authorizeByWechat opens WeChat; its answer comes back through
 * WXEntryActivity, which calls checkAccessToken with the code (the app's server exchanges it) or
 * sendUserConfirmMessage(AUTH_FAILED). Observers hear 166 or 167.
 */
public class WechatHelper {
    /** The app's id on the WeChat open platform. */
    public static final String WX_APP_ID = "WX_APP_ID";
    public static final int AUTH_SUCCESS = 166;
    public static final int AUTH_FAILED = 167;

    private static WechatHelper instance;
    private final List<WechatObserver> observers = new ArrayList<>();
    private final IWXAPI api;

    private WechatHelper() {
        api = WXAPIFactory.createWXAPI(UIUtils.getContext(), WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    public static synchronized WechatHelper getInstance() {
        if (instance == null) {
            instance = new WechatHelper();
        }
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void addWechatObserver(WechatObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeWechatObserver(WechatObserver observer) {
        observers.remove(observer);
    }

    /** Asks WeChat for an auth code; without WeChat installed the observers hear AUTH_FAILED. */
    public void authorizeByWechat() {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(UIUtils.getContext(), "请先安装微信");
            sendUserConfirmMessage(AUTH_FAILED);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /** Keeps the auth code for the server login and reports success. */
    public void checkAccessToken(String code) {
        WechatInfoSPHelper.saveAuthCode(code);
        sendUserConfirmMessage(AUTH_SUCCESS);
    }

    public void sendUserConfirmMessage(int state) {
        for (WechatObserver observer : new ArrayList<>(observers)) {
            observer.handleStateChange(state);
        }
    }
}
