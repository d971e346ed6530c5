/*
 * Checks the mine tab of the main screen in three login states. When logged in, the tab shows the
 * profile text and balance and fetches order counts, whose badges are read straight off the order
 * item views. When signed out, tapping the tab opens the login screen without asking for user
 * info. When the login has expired, the user-info failure is toasted, the order count request is
 * skipped, the stored login is wiped and the login screen opens.
 */
package com.peldetix.fengmi.mine;

import android.content.Intent;
import android.view.View;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MineSetActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTest {

    /**
     * Reads the private badgeText field by reflection. getDeclaredField looks only at the view's
     * own runtime class, so the field must be declared there and not in a superclass.
     */
    static String badge(View view) throws Exception {
        java.lang.reflect.Field f = view.getClass().getDeclaredField("badgeText");
        f.setAccessible(true);
        return (String) f.get(view);
    }

    @Test
    public void minePageShowsUserAndOrderBadges() throws Exception {
        login();
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tab_mine).performClick();
        settle();
        String shown = texts(main.findViewById(R.id.main_container));
        assertTrue(shown, shown.contains("蜂蜜小王") && shown.contains("热爱生活的邻居") && shown.contains("128.50"));
        assertEquals(1, server.requests("GET user/getOrderCount").size());
        assertEquals("2", badge(main.findViewById(R.id.item_two_txt)));
        assertEquals("99", badge(main.findViewById(R.id.item_three_txt)));
        // The fourth item has no badge text at all, so null is expected rather than an empty
        // string.
        assertEquals(null, badge(main.findViewById(R.id.item_four_txt)));
        main.findViewById(R.id.item_mine_editor).performClick();
        assertEquals(MineSetActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void minePageWithoutLoginOpensLogin() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tab_mine).performClick();
        settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(server.requests("user/getUserInfo").isEmpty());
    }

    @Test
    public void expiredLoginOnMinePageReturnsToLogin() {
        login();
        // Overridden after login, so a stored session exists but the server rejects it.
        server.override("user/getUserInfo", "{\"status\":9000,\"msg\":\"登录已失效\"}");
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tab_mine).performClick();
        settle();
        assertEquals("登录已失效", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // An empty list shows the order count is fetched only after user info succeeds.
        assertTrue(server.requests("user/getOrderCount").isEmpty());
        assertEquals(null, com.peldetix.fengmi.utils.encryption.AES256SerializableObject.readObject(main, "login_info"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
