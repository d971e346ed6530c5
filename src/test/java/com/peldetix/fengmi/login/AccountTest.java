/*
 * Covers two account flows on the settings and main screens. The first is signing out, where the
 * stored login_info record shows the outcome. The second is the version check made when the main
 * screen opens; that test swaps the checkVersion reply with server.override and reads the newest
 * alert dialog after each open.
 */
package com.peldetix.fengmi.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MineSetActivity;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    @Test
    public void signOutLogsOutOfImAndOpensLogin() {
        login();
        MineSetActivity set = open(MineSetActivity.class, null);
        set.findViewById(R.id.item_sign_out).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button backs out, and the encrypted login record is still readable
        // afterwards.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertNotNull(AES256SerializableObject.readObject(RuntimeEnvironment.getApplication(), "login_info"));

        set.findViewById(R.id.item_sign_out).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Confirming deletes the record, so readObject returns null. The login screen is then
        // started with a type extra of 2, where LoginTest opens it with 1.
        assertNull(AES256SerializableObject.readObject(RuntimeEnvironment.getApplication(), "login_info"));
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void startChecksForAnUpdate() {
        server.override("common/checkVersion", "{\"status\":200,\"msg\":\"成功\",\"data\":{\"version\":\"2.0.0\",\"isForce\":0,\"url\":\"http://127.0.0.1/apk/optional.apk\",\"desc\":\"可选\"}}");
        open(MainActivity.class, null);
        // A reply with isForce 0 and this version shows no dialog, unlike the default reply used
        // after the reset.
        assertEquals(1, server.requests("GET common/checkVersion?").size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The reset also drops the override: the dialog that follows shows a description other
        // than the one overridden above.
        server.reset();
        open(MainActivity.class, null);
        String request = server.requests("GET common/checkVersion?").get(0);
        assertEquals(true, request.contains("appType=2") && request.contains("type=2") && request.contains("currentVersion="));
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        String shown = texts(update.getWindow().getDecorView());
        assertTrue(shown, shown.contains("2.0.0") && shown.contains("1.修复已知问题\n2.优化登录体验") && shown.contains("升级") && shown.contains("取消"));

        // a forced update can't be closed; 升级 downloads the apk
        server.override("common/checkVersion", "{\"status\":200,\"msg\":\"成功\",\"data\":{\"version\":\"2.0.0\",\"isForce\":2,\"url\":\"http://127.0.0.1/apk/fengmi-2.0.0.apk\",\"desc\":\"必须升级\"}}");
        open(MainActivity.class, null);
        update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(!shadowOf(update).isCancelable() && !texts(update.getWindow().getDecorView()).contains("取消"));
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        // The download request goes to the path of the url in the forced reply.
        assertEquals(1, server.requests("GET /apk/fengmi-2.0.0.apk").size());
    }
}
