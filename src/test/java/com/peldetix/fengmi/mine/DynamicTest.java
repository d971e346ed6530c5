/*
 * Drives the user-dynamics screen from two entry points and checks which feed it asks the stub
 * server for. The first test sets the IM helper's current user name and follows the mine tab into
 * the dynamics link. It then opens the target activity with the extras that tap produced. The
 * second test opens the screen directly with another user's id and nickname. Together they show
 * the screen choosing its endpoint and title by comparing the passed user id with the current user
 * name.
 */
package com.peldetix.fengmi.mine;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MineDynamicActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DynamicTest extends AppTest {

    @Test
    public void myDynamicsFromMinePage() {
        login();
        // The mine page passes this value on as the user id, so the extras checked below carry
        // "1".
        DemoHelper.getInstance().setCurrentUserName("1");
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tab_mine).performClick();
        settle();
        main.findViewById(R.id.tv_mini_dynamic).performClick();
        settle();
        Bundle extras = shadowOf(main).getNextStartedActivity().getExtras();
        assertEquals("1", extras.getString(Constans.userId));
        // Opened by hand with the captured extras, since Robolectric records the start but does
        // not launch the activity.
        MineDynamicActivity dynamics = open(MineDynamicActivity.class, extras);
        assertEquals("GET social/myDynamics?limit=10&page=1", server.requests("social/myDynamics").get(0));
        assertEquals("我的动态", ((CollapsingToolbarLayout) dynamics.findViewById(R.id.collapse)).getTitle().toString());
        String rows = texts(Rows.lay(dynamics.findViewById(R.id.recyclerMine)));
        assertTrue(rows, rows.contains("蜂蜜小王") && rows.contains("今天小区的桂花开了，好香") && rows.contains("周末一起去环岛路骑车吧"));
    }

    @Test
    public void anotherUsersDynamics() {
        login();
        DemoHelper.getInstance().setCurrentUserName("1");
        Bundle extras = new Bundle();
        extras.putString(Constans.userId, "5");
        extras.putString(Constans.nick_name, "邻居老李");
        MineDynamicActivity dynamics = open(MineDynamicActivity.class, extras);
        // User id "5" differs from the current name "1", so the per-user endpoint is used with the
        // id in its query instead of the own-feed endpoint.
        assertEquals("GET social/userDynamics?userId=5&limit=10&page=1", server.requests("social/userDynamics").get(0));
        assertEquals("好友动态", ((CollapsingToolbarLayout) dynamics.findViewById(R.id.collapse)).getTitle().toString());
        assertTrue(texts(Rows.lay(dynamics.findViewById(R.id.recyclerMine))).contains("分享一道家常菜：红烧排骨"));
    }
}
