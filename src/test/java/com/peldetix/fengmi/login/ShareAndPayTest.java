/*
 * Robolectric tests for the share sheet, the two pay-type dialogs, the WeChat reply activities and
 * the report dialog, all checked against the requests recorded by the test server. Popup-based
 * dialogs are reached through popup(), so a dialog's content can be read only after that dialog
 * has been shown. Payment flows check both the request sent and the toast or started activity that
 * follows. The pending-order test also installs a signed WeChat package and routes a pay reply
 * through the OpenSDK to reach the result screen.
 */
package com.peldetix.fengmi.login;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.order.CommitOrderActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.PaymentCompletedActivity;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.widget.dialog.PendingPayTypeDialog;
import com.peldetix.fengmi.widget.dialog.ReportDialog;
import com.peldetix.fengmi.widget.dialog.payTypeDialog;
import com.peldetix.fengmi.wxapi.WXEntryActivity;
import com.peldetix.fengmi.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareAndPayTest extends AppTest {

    /**
     * Returns the latest popup window for the whole application, not for one activity, so a dialog
     * shown later replaces the earlier one as the result.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void shareLinkToQqAndWechat() {
        PaymentCompletedActivity host = open(PaymentCompletedActivity.class, null);
        // The PaymentCompletedActivity serves only as the host window for the sheet.
        SharePopupWindow share = new SharePopupWindow(host);
        share.shareCommonLink("邻里活动", "周末一起来", "http://127.0.0.1/share/1", "http://127.0.0.1/img/share.png", "");
        share.showPopupWindow();
        View content = popup().getContentView();
        assertTrue(texts(content).contains("朋友圈"));

        // Installing a package named com.tencent.mobileqq makes QQ appear installed, so the QQ
        // share goes through. No WeChat package is installed, which is why the WeChat share below
        // ends at a different toast.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        content.findViewById(R.id.tv_qq).performClick();
        settle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        Platform.ShareParams sent = ShareSDK.getPlatform(QQ.NAME).getLastShareParams();
        assertEquals("http://127.0.0.1/share/1", sent.toMap().get("url"));
        // Sending a share must also close the sheet.
        assertTrue(!popup().isShowing());

        // The content view from the first show is reused here, which relies on the sheet keeping
        // one content view across shows.
        share.shareMultiImage(new String[]{"/sdcard/a.png", "/sdcard/b.png"});
        share.showPopupWindow();
        content.findViewById(R.id.tv_wechat).performClick();
        settle();
        assertEquals("请先安装客户端", ShadowToast.getTextOfLatestToast());
        // The share params are recorded even without the client, and a multi-image share must use
        // Platform.SHARE_IMAGE as its type.
        assertEquals(Platform.SHARE_IMAGE, ShareSDK.getPlatform(Wechat.NAME).getLastShareParams().toMap().get("shareType"));

        // WeChat's answer to a share comes back through WXEntryActivity.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // onResp is called directly with ERR_OK instead of arriving from WeChat; the entry must
        // toast and then finish.
        entry.onResp(resp);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void payCartOrderByWechatOrAlipay() throws Exception {
        Bundle cart = new Bundle();
        cart.putInt("order_type", 3);
        cart.putString("shop_id", "12");
        cart.putString("cart_id", "7");
        cart.putInt("delivery", 1);
        CommitOrderActivity host = open(CommitOrderActivity.class, cart);
        Map<String, Object> params = new HashMap<>();
        params.put("cartId", "7");
        // The cartId used in the pay request comes from this params map, not from the host's
        // extras.
        payTypeDialog dialog = new payTypeDialog(host, params, 3);
        dialog.showPopupWindow();
        View content = popup().getContentView();
        content.findViewById(R.id.payment_txt).performClick();
        settle();
        assertEquals("还没有选择支付方式", ShadowToast.getTextOfLatestToast());
        // With no radio button checked, tapping pay only toasts, and no cartPay request of any
        // kind is recorded.
        assertTrue(server.requests("cart/cartPay").isEmpty());

        ((RadioGroup) content.findViewById(R.id.pay_btn_groups)).check(R.id.pay_btn_two);
        content.findViewById(R.id.payment_txt).performClick();
        settle();
        // Choosing pay_btn_two sends exactly one cartPay request carrying payType=2, and with no
        // WeChat installed the flow then ends at the install-WeChat toast.
        assertEquals(1, server.requests("POST cart/cartPay?").size());
        assertTrue(server.requests("POST cart/cartPay?").get(0).contains("payType=2"));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // Alipay (the stand-in) answers that the user left without paying.
        ((RadioGroup) content.findViewById(R.id.pay_btn_groups)).check(R.id.pay_btn_one);
        content.findViewById(R.id.payment_txt).performClick();
        settle();
        // A fixed 300 ms sleep between two settle() calls gives the Alipay reply time to arrive,
        // and the toast is checked only after the second settle.
        Thread.sleep(300);
        settle();
        // get(1) is the second cartPay request, which shows that pay_btn_one maps to payType=3.
        assertTrue(server.requests("POST cart/cartPay?").get(1).contains("payType=3"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // A cancelled payment must start no activity from the host.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void pendingOrderPaidInWechatLandsOnTheResult() throws Exception {
        // WeChat on the phone, signed as the OpenSDK checks
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntryActivity");
        // The signature is built from the OpenSDK's own WX_APP_SIGNATURE constant, read
        // reflectively. Together with the pay-entry metadata, this makes the SDK accept the
        // installed package as WeChat and launch it for payment.
        wechat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        PaymentCompletedActivity host = open(PaymentCompletedActivity.class, null);
        PendingPayTypeDialog closed = new PendingPayTypeDialog(host, new HashMap<>(), 2);    // shown, closed unpaid
        closed.showPopupWindow();
        // If this dismissed dialog also reacted to the later pay reply, a second result intent
        // would be started and the null check after the result would fail.
        closed.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", 31);
        new PendingPayTypeDialog(host, map, 2).showPopupWindow();
        ((RadioGroup) popup().getContentView().findViewById(R.id.pay_btn_groups)).check(R.id.pay_btn_two);
        click(popup().getContentView().findViewById(R.id.payment_txt));
        String request = server.requests("POST order/obligationPay?").get(0);
        assertTrue(request.contains("orderId=31") && request.contains("payType=2"));
        Intent toWechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The pay request must start WeChat's package and carry the prepay id under the OpenSDK
        // extra key _wxapi_payreq_prepayid.
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        assertEquals("wx201410272009395522657a690389285100", toWechat.getStringExtra("_wxapi_payreq_prepayid"));

        // WeChat answers paid to the app's WXPayEntryActivity
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle paid = new Bundle();
        // The PayResp is written into a bundle and sent with MMessageActV2 to this app's
        // WXPayEntryActivity, the way the OpenSDK delivers replies. The resulting intent is
        // recorded rather than launched.
        resp.toBundle(paid);
        MMessageActV2.Args reply = new MMessageActV2.Args();
        reply.targetPkgName = host.getPackageName();
        reply.targetClassName = WXPayEntryActivity.class.getName();
        reply.bundle = paid;
        MMessageActV2.send(host, reply);
        Intent delivered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The OpenSDK handles an intent only when its wx_token_key extra holds this token, so the
        // token is added before the entry activity is built.
        delivered.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, delivered).create().get();
        settle();
        assertTrue(entry.isFinishing());
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ERR_OK must finish the entry activity and start PaymentCompletedActivity.
        assertEquals(PaymentCompletedActivity.class.getName(), result.getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());    // the one sheet answers

        // Earlier requests are cleared, so the relatedGoods count below reflects only this
        // screen's load.
        server.reset();
        PaymentCompletedActivity done = open(PaymentCompletedActivity.class, result.getExtras());
        String shown = texts(done.getWindow().getDecorView());
        // orderId 31 travels in the result extras through to the displayed order number.
        assertTrue(shown.contains("订单编号： 31"));
        assertTrue(shown.contains("去邀请"));
        assertTrue(server.requests("GET group/relatedGoods?").size() == 1);
    }

    @Test
    public void payTappedAgainOrSwitchedBeforeTheReplySendsOneRequest() {
        PaymentCompletedActivity host = open(PaymentCompletedActivity.class, null);
        Map<String, Object> cart = new HashMap<>();
        cart.put("cartId", "7");
        new payTypeDialog(host, cart, 3).showPopupWindow();
        // Each dialog gets two pay taps and then a switch to Alipay before any reply arrives. Only
        // one request may go out, and it must stay on the WeChat path.
        payTwiceByWechatThenChooseAlipay(popup().getContentView());
        assertEquals(1, server.requests("POST cart/cartPay?").size());
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        Map<String, Object> order = new HashMap<>();
        order.put("orderId", 31);
        new PendingPayTypeDialog(host, order, 2).showPopupWindow();
        payTwiceByWechatThenChooseAlipay(popup().getContentView());
        assertEquals(1, server.requests("POST order/obligationPay?").size());
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** All before the server's reply lands. */
    private static void payTwiceByWechatThenChooseAlipay(View content) {
        ((RadioGroup) content.findViewById(R.id.pay_btn_groups)).check(R.id.pay_btn_two);
        content.findViewById(R.id.payment_txt).performClick();
        // ButterKnife's DebouncingOnClickListener clears its static enabled flag on each click and
        // restores it only through a posted runnable. Setting it back to true lets the second
        // click reach the dialog, so the single-request rule is enforced by the dialog itself.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);    // a later tap
        content.findViewById(R.id.payment_txt).performClick();
        ((RadioGroup) content.findViewById(R.id.pay_btn_groups)).check(R.id.pay_btn_one);
        // Switching to pay_btn_one after the taps must not change the pay type already chosen,
        // because the WeChat toast is still expected afterwards.
        settle();
    }

    @Test
    public void reportNeedsAReason() {
        PaymentCompletedActivity host = open(PaymentCompletedActivity.class, null);
        // The request checked later carries resourceType=1 and resourceId=42, which fixes the
        // order of these two arguments.
        ReportDialog report = new ReportDialog(host, 1, 42);
        report.show();
        report.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("请说明举报原因", ShadowToast.getTextOfLatestToast());
        RadioGroup reasons = report.findViewById(R.id.rgReport);
        EditText content = report.findViewById(R.id.edtContent);
        // Checking the fourth reason enables the content box; with the box still empty, save must
        // send nothing.
        reasons.check(reasons.getChildAt(3).getId());
        assertTrue(content.isEnabled());
        report.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals(0, server.requests("comment/report").size());
        content.setText("刷屏");
        report.findViewById(R.id.btn_save).performClick();
        settle();
        settle();
        String request = server.requests("POST comment/report?").get(0);
        assertTrue(request.contains("resourceId=42") && request.contains("resourceType=1"));
        // The content parameter is matched in its percent-encoded UTF-8 form, so the check depends
        // on the body's exact encoding.
        assertTrue(request.contains("content=%E5%85%B6%E4%BB%96%E5%88%B7%E5%B1%8F"));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!report.isShowing());
    }
}
