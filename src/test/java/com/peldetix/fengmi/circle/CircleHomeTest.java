/*
 * Drives the circle home screen for circle 6 through one signed-in session. The first load is
 * checked by the requests it sends and the texts it shows. A result from the info screen, a tab
 * switch and a confirmed join are then each followed by the requests they cause. Request counts
 * add up over the whole test, so each assertion expects the total so far.
 */
package com.peldetix.fengmi.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.home.CircleHomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CircleHomeTest extends CircleAppTest {

    private static CircleHomeActivity openHome() {
        Bundle extras = new Bundle();
        // The home screen is given the circle through the "circleId" extra, and 6 is the id that
        // every request path below carries.
        extras.putInt("circleId", 6);
        return open(CircleHomeActivity.class, extras);
    }

    /** Job 99: a circle's home shows its profile, pinned and sorted posts; joining it. */
    @Test
    public void circleHomeShowsPostsAndJoins() {
        login();
        CircleHomeActivity activity = openHome();
        assertEquals(1, server.requests("POST circle/6/detail").size());
        assertEquals(1, server.requests("GET circle/6/topicList?page=1&sort=1&limit=20").size());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("夜跑团") && shown.contains("成员  12") && shown.contains("夜跑路线和集合时间"));
        assertTrue(texts(laidOut(activity.findViewById(R.id.lyFgm).findViewById(R.id.recyclerView))).contains("今晚下雨暂停"));

        // the info screen saved a change: the detail reloads, its one pinned post listed once
        activity.findViewById(R.id.ivCircleHead).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        // Handing back RESULT_OK from the info screen is what this test expects to trigger a
        // second detail request.
        shadowOf(activity).receiveResult(info, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(2, server.requests("POST circle/6/detail").size());
        // One child in lyTopPost after the reload shows that the pinned post replaced the first
        // load's row rather than being appended to it.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.lyTopPost)).getChildCount());

        ((CommonTabLayout) activity.findViewById(R.id.tablayout)).getChildAt(1).performClick(); // 精华
        settle();
        assertEquals(1, server.requests("GET circle/6/topicList?page=1&sort=3&limit=20").size());

        TextView join = activity.findViewById(R.id.tvIsJoin);
        assertEquals("加入", join.getText().toString());
        join.performClick();
        find(dialog(), "确定").performClick();
        settle();
        assertEquals(1, server.requests("POST circle/join?circleIds=6").size());
        // After a confirmed join, the same button reads 分享 instead of 加入.
        assertEquals("分享", join.getText().toString());
    }
}
