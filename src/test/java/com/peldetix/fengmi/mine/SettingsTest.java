/*
 * Covers the settings screen and the notification screen. When logged in, the settings screen
 * loads the contact number for shop 0 and shows it on the service item. It opens the about page in
 * the shared web view with its own title and opens friend settings. On a confirmed sign-out it
 * deletes the stored login and opens the login screen. The second test runs without logging in,
 * opens the notification and tone screen, and checks that tapping the sound label flips the sound
 * switch.
 */
package com.peldetix.fengmi.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.CommonWebviewActivity;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.FriendsSetActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MineSetActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.NoticeAndToneSetActivity;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.suke.widget.SwitchButton;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {

    @Test
    public void settingsShowServiceOpenPagesAndSignOut() {
        login();
        MineSetActivity set = open(MineSetActivity.class, null);
        // The contact lookup is issued when the screen opens, with shopId 0.
        assertEquals("GET default/contact?shopId=0", server.requests("default/contact").get(0));
        assertEquals("客服电话 0592-5201314", ((TextView) set.findViewById(R.id.item_call_service)).getText().toString());

        set.findViewById(R.id.item_about_mine).performClick();
        settle();
        Intent about = shadowOf(set).getNextStartedActivity();
        // Opened by hand with the about extras, which carry the title shown in the web view's
        // title bar.
        CommonWebviewActivity web = open(CommonWebviewActivity.class, about.getExtras());
        assertEquals("关于我们", ((CommonTitleBar) web.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());

        set.findViewById(R.id.item_friends_set).performClick();
        settle();
        assertEquals(FriendsSetActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        set.findViewById(R.id.item_sign_out).performClick();
        settle();
        // Sign-out goes through a confirmation dialog, and its positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // readObject returns null once the stored login is gone.
        assertNull(AES256SerializableObject.readObject(RuntimeEnvironment.getApplication(), "login_info"));
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noticeAndToneSwitchesToggleFromTheirLabels() {
        // No login() here, because the notice screen opens from settings without a session.
        MineSetActivity set = open(MineSetActivity.class, null);
        set.findViewById(R.id.item_notice_set).performClick();
        settle();
        Intent next = shadowOf(set).getNextStartedActivity();
        NoticeAndToneSetActivity notice = open(NoticeAndToneSetActivity.class, next.getExtras());
        assertEquals("通知与提示音", ((CommonTitleBar) notice.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        SwitchButton sound = notice.findViewById(R.id.switch_btn_sound);
        // The initial state is read rather than assumed, so the check holds whichever way the
        // switch starts.
        boolean before = sound.isChecked();
        notice.findViewById(R.id.tv_sound).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the switch animates
        assertEquals(!before, sound.isChecked());
    }
}
