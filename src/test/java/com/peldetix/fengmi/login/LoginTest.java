/*
 * Exercises ways into the app through the login screen under Robolectric: SMS code, password,
 * WeChat, QQ, skipping login, the agreement page and password reset. Each test types into fields,
 * clicks, and calls settle(). It then checks the requests the test server recorded, the latest
 * toast, the stored login_info record and the next started intent. Screens reached by an intent
 * are reopened by hand with that intent's extras, because Robolectric only records started
 * activities. Successful logins end in the shared check that user details were fetched, the IM
 * user was set and the main screen was started.
 */
package com.peldetix.fengmi.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.presenter.login.LoginPresenter;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.WebViewActivity;
import com.peldetix.fengmi.mvp.view.activity.login.BindPhoneActivity;
import com.peldetix.fengmi.mvp.view.activity.login.CheckVerificationActivity;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;
import com.peldetix.fengmi.mvp.view.activity.login.ModifyPasswordActivity;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.wxutils.observable.WechatObserver;
import com.peldetix.fengmi.utils.wxutils.utils.WechatHelper;
import com.peldetix.fengmi.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /**
     * Every test here starts from a type extra of 1, while the sign-out flow in AccountTest opens
     * the same screen with type 2.
     */
    static LoginActivity openLogin() {
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        return open(LoginActivity.class, extras);
    }

    /**
     * Sets the text without calling settle(). Callers settle themselves when typing alone should
     * start work, as a complete six-digit code does on the verification screen.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The click is followed by settle(), and checks made right after a click rely on its requests
     * and started intents being recorded by then.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /**
     * Pops the next recorded started intent. Robolectric returns null once none are left, which
     * the tests assert to show nothing was started.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns the first ImageButton among the title bar's direct children, or null. Nested buttons
     * are not searched.
     */
    static View leftButton(Activity activity) {
        android.view.ViewGroup bar = activity.findViewById(R.id.titleBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) return bar.getChildAt(i);
        }
        return null;
    }

    /**
     * getDeclaredField sees only fields declared by that exact class, which is why the presenter
     * lookup passes LoginActivity's superclass. A wrong name throws NoSuchFieldException.
     */
    static Field field(Class<?> cls, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Null means nothing is stored, as after sign-out or a failed login.
     */
    static Object loginInfo() {
        return AES256SerializableObject.readObject(RuntimeEnvironment.getApplication(), "login_info");
    }

    /** After a login the IM login runs with the user's details and the main screen opens. */
    static void assertImLoggedInAndMainOpened(Activity activity) {
        // Exactly one user-info fetch is allowed, so a caller must not leave an earlier fetch in
        // the same recording.
        assertEquals(1, server.requests("GET user/getUserInfo").size());
        assertEquals("1", EMClient.getInstance().getCurrentUser());
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void smsCodeLoginChecksTheCodeAndLogsIntoIm() {
        LoginActivity login = openLogin();
        type(login, R.id.input_land_account, "13800138000");
        assertTrue(login.findViewById(R.id.login_in_txt).isEnabled());
        click(login, R.id.login_in_txt);
        assertEquals(1, server.requests("POST user/getVerifyCode?phone=13800138000").size());
        Intent check = next(login);
        assertEquals(CheckVerificationActivity.class.getName(), check.getComponent().getClassName());

        CheckVerificationActivity verify = open(CheckVerificationActivity.class, check.getExtras());
        assertTrue(texts(verify.getWindow().getDecorView()).contains("验证码已发送至\n+86\t13800138000"));
        type(verify, R.id.input_delivery_code, "123456");
        // There is no submit click: the complete six-digit code alone leads to both the check and
        // the login call.
        settle();
        assertEquals(1, server.requests("GET user/checkVerifyCode?code=123456&phone=13800138000").size());
        assertEquals(1, server.requests("POST user/verifyLogin?code=123456&phone=13800138000").size());
        assertNotNull(loginInfo());
        assertImLoggedInAndMainOpened(verify);
    }

    @Test
    public void smsCodeRulesAndWrongCode() throws Exception {
        LoginActivity login = openLogin();
        View button = login.findViewById(R.id.login_in_txt);
        // Ten digits keep the button disabled; the eleven-digit number below enables it.
        type(login, R.id.input_land_account, "1380013800");
        assertFalse(button.isEnabled());
        type(login, R.id.input_land_account, "13800138000");
        click(login, R.id.login_in_txt);
        // Waits out the one-second window so the next click is accepted. Of the three clicks only
        // the last is dropped, which gives 2 code requests.
        Thread.sleep(1000);
        // A second click within a second of the last accepted one is dropped.
        click(login, R.id.login_in_txt);
        click(login, R.id.login_in_txt);
        assertEquals("亲，你点击过快，稍后点击", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.requests("user/getVerifyCode").size());

        server.override("user/checkVerifyCode", "{\"status\":500,\"msg\":\"验证码错误\"}");
        Bundle extras = new Bundle();
        extras.putString("phone", "13800138000");
        while (next(login) != null) ;
        // The loop above consumes every intent the accepted clicks started, so none of them can
        // answer a later next() call.
        CheckVerificationActivity verify = open(CheckVerificationActivity.class, extras);
        // Five digits are too short to send a check.
        type(verify, R.id.input_delivery_code, "12345");
        settle();
        assertTrue(server.requests("user/checkVerifyCode").isEmpty());
        type(verify, R.id.input_delivery_code, "000000");
        settle();
        // The overridden failure reply stops the flow after the check: no login call is made and
        // no screen is started.
        assertEquals(1, server.requests("user/checkVerifyCode").size());
        assertTrue(server.requests("user/verifyLogin").isEmpty());
        assertNull(next(verify));
    }

    @Test
    public void passwordLogin() {
        LoginActivity login = openLogin();
        // Password mode shows the password layout and relabels the switch to offer code login.
        click(login, R.id.login_type_txt);
        assertEquals(View.VISIBLE, login.findViewById(R.id.password_login_layout).getVisibility());
        assertTrue(texts(login.getWindow().getDecorView()).contains("验证码登录\n"));
        type(login, R.id.input_land_account, "13800138000");
        type(login, R.id.input_land_password, "abc000");
        server.override("user/login", "{\"status\":500,\"msg\":\"账号或密码错误\"}");
        click(login, R.id.login_in_txt);
        // The toast carries the msg of the failure reply, and nothing is stored or started.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(next(login));
        assertNull(loginInfo());

        // The reset drops the failure override, so the same account with the new password gets the
        // default success reply.
        server.reset();
        type(login, R.id.input_land_password, "abc123");
        click(login, R.id.login_in_txt);
        settle();
        assertEquals(1, server.requests("POST user/login?username=13800138000&password=abc123").size());
        assertImLoggedInAndMainOpened(login);
    }

    @Test
    public void wechatLoginWithoutWechatAndThenBindsPhone() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.login_wx);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("user/weixinLogin").isEmpty());

        // With WeChat there, its answer comes back through WXEntryActivity with an auth code.
        // (The stand-in has no WeChat app: the presenter's observer is registered as a sent
        // request leaves it.)
        Object presenter = field(login.getClass().getSuperclass(), "presenter").get(login);
        WechatHelper.getInstance().addWechatObserver(
                (WechatObserver) field(LoginPresenter.class, "mWechatAuthObserver").get(presenter));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        // A successful response with code wx-code-1 makes the entry screen finish and sends that
        // code in the weixinLogin request.
        entry.onResp(resp);
        settle();
        assertTrue(entry.isFinishing());
        assertEquals(1, server.requests("POST user/weixinLogin?code=wx-code-1").size());
        // An unbound WeChat user (the server's reply) goes on to bind a phone.
        assertEquals(BindPhoneActivity.class.getName(), next(login).getComponent().getClassName());
        BindPhoneActivity bind = open(BindPhoneActivity.class, null);
        View getCode = bind.findViewById(R.id.bind_get_verfication_code_txt);
        View confirm = bind.findViewById(R.id.confirm_txt);
        // Ten digits keep the get-code button off, and confirm stays off until a code is typed
        // after the eleven-digit number.
        type(bind, R.id.input_land_account, "1390013900");
        assertFalse(getCode.isEnabled());
        type(bind, R.id.input_land_account, "13900139000");
        assertTrue(getCode.isEnabled());
        assertFalse(confirm.isEnabled());
        click(bind, R.id.bind_get_verfication_code_txt);
        assertEquals(1, server.requests("POST user/getVerifyCode?phone=13900139000").size());
        type(bind, R.id.input_verfication_code, "654321");
        assertTrue(confirm.isEnabled());
        click(bind, R.id.confirm_txt);
        settle();
        // Binding posts the typed code and phone, and then the usual login checks apply to the
        // bind screen.
        assertEquals(1, server.requests("POST user/bindingPhone?code=654321&phone=13900139000").size());
        assertImLoggedInAndMainOpened(bind);
    }

    @Test
    public void qqLoginThenBindsPhone() {
        LoginActivity login = openLogin();
        click(login, R.id.login_qq);
        assertTrue(server.requests("user/qqLogin").isEmpty());

        // Registering a package with QQ's package name in the shadow package manager is enough for
        // the second click to send the login request.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        click(login, R.id.login_qq);
        assertEquals(1, server.requests("POST user/qqLogin").size());
        assertEquals(BindPhoneActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void resetPasswordBySmsCode() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.login_type_txt);
        click(login, R.id.item_free_login_txt);
        // In password mode the link opens the sheet, whose "忘记密码" opens the reset screen.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.item_one_txt).performClick();
        Intent modify = next(login);
        assertEquals(ModifyPasswordActivity.class.getName(), modify.getComponent().getClassName());

        ModifyPasswordActivity reset = open(ModifyPasswordActivity.class, modify.getExtras());
        View nextBtn = reset.findViewById(R.id.item_next_btn);
        assertFalse(nextBtn.isEnabled());
        type(reset, R.id.input_account_txt, "13800138000");
        click(reset, R.id.item_next_btn);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.item_step_two_layout).getVisibility());
        click(reset, R.id.modify_get_verfication_code_txt);
        assertEquals(1, server.requests("POST user/getVerifyCode?phone=13800138000").size());
        // After waiting 300 ms and settling, the get-code label reads 60s.
        Thread.sleep(300);
        settle();
        assertEquals("60s", ((TextView) reset.findViewById(R.id.modify_get_verfication_code_txt)).getText().toString());
        type(reset, R.id.input_verfication_code, "888888");
        click(reset, R.id.item_next_btn);
        // An all-digit password raises the toast and keeps the next button disabled; a mix of
        // letters and digits enables it.
        type(reset, R.id.input_land_account, "123456");
        assertEquals("为了账号安全,密码必须包含数字和字母", ShadowToast.getTextOfLatestToast());
        assertFalse(nextBtn.isEnabled());
        type(reset, R.id.input_land_account, "abc123");
        click(reset, R.id.item_next_btn);
        assertEquals(1, server.requests("POST user/setPasswordByCode?code=888888&phone=13800138000&password=abc123").size());
        assertEquals("密码找回成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reset.isFinishing());
    }

    @Test
    public void skipLoginAndReadAgreement() {
        LoginActivity login = openLogin();
        // In the default code mode this link goes straight to the main screen, unlike password
        // mode, where it opens the sheet.
        click(login, R.id.item_free_login_txt);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // The back key and the title bar's image button each start the main screen as well.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        leftButton(login).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());

        click(login, R.id.login_agreement_txt);
        Intent web = next(login);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity page = open(WebViewActivity.class, web.getExtras());
        assertTrue(texts(page.getWindow().getDecorView()).contains("《蜂米用户协议》"));
        assertEquals("http://api.app.example/pages/privacyAgreement.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
