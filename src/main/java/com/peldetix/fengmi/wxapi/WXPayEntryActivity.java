/*
 * Receives WeChat Pay's answer: onCreate hands the launching intent to WechatHelper's shared api,
 * which then calls onResp; success is posted on RxBus, while a cancel or any other error code only
 * shows a toast.
 */
package com.peldetix.fengmi.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.tools.ToastManage;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.peldetix.fengmi.enity.EventBean;
import com.peldetix.fengmi.utils.wxutils.utils.WechatHelper;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must be handled with this activity as the handler, or onResp is never called
        // and, since finish runs only there, the screen stays open.
        WechatHelper.getInstance().getApi().handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq baseReq) {


    }

    // 微信支付回调
    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // What the pay dialogs wait for: PendingPayTypeDialog the string, payTypeDialog
                // the EventBean of the same name.
                RxBus.getDefault().post("支付成功");
                EventBean eventBean = new EventBean();
                eventBean.setName("支付成功");
                RxBus.getDefault().post(eventBean);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastManage.s(MobSDK.getContext(), "支付取消");
                break;
            default:
                ToastManage.s(MobSDK.getContext(), "支付失败");
                break;
        }
        // Runs for every error code, so this empty activity closes after each response and the
        // user is back on the screen below.
        finish();
    }
}
