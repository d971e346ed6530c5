/*
 * Receives WeChat SDK results: onCreate hands the launching intent to the shared API, which calls
 * back onResp. Successful logins pass their auth code on to token checking, and successful shares
 * show a toast and post a "share" event on RxBus. Denial, cancel and any other error code all send
 * the same user-confirm message, and the activity finishes after every response.
 */
package com.peldetix.fengmi.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.tools.ToastManage;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.peldetix.fengmi.utils.wxutils.utils.SucceedAndFailedHandler;
import com.peldetix.fengmi.utils.wxutils.utils.WechatHelper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static, so a listener set here outlives a single activity instance; it is null-checked
     * before use.
     */
    private static SucceedAndFailedHandler mWXHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatHelper.getInstance().getApi().handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq baseReq) {


    }

    // 微信授权与分享回调
    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                WechatHelper.getInstance().sendUserConfirmMessage(167);
                break;
            case BaseResp.ErrCode.ERR_OK:
                // type：1为授权，2为分享
                int type = baseResp.getType();
                if (mWXHandler != null)
                    mWXHandler.onSuccess(type);
                if (type == 1) {
                    SendAuth.Resp sp = ((SendAuth.Resp) baseResp);
                    String code = sp.code;
                    Log.e("COMMAND_SENDAUTH", "auth code received");
                    WechatHelper.getInstance().checkAccessToken(code);
                } else if (type == 2) {
                    ToastManage.s(MobSDK.getContext(), "分享成功");
                    RxBus.getDefault().post("share");
                }
                break;
            default:
                WechatHelper.getInstance().sendUserConfirmMessage(167);
                break;
        }
        // Runs after every branch, so the activity never stays open once the response is handled.
        finish();
    }
}
