package com.peldetix.fengmi.utils.wxutils.observable;

/**
 * Hears the outcome of a WeChat authorization from WechatHelper: WechatHelper.AUTH_SUCCESS (166)
 * once the auth code is saved, WechatHelper.AUTH_FAILED (167) when it was denied or failed.
 */
public abstract class WechatObserver {

    public abstract void handleStateChange(int state);
}
