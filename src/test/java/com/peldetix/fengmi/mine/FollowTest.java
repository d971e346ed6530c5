/*
 * Opens the follow screen and checks both of its pages. The first page is the circle list, loaded
 * on open and grouped under created, joined and frequently visited headings. Tapping the tag in
 * the sixth circle row posts a clear of the circle access list and then reloads the circle center,
 * which is why that GET count rises to two. The second pager page holds the talks list.
 */
package com.peldetix.fengmi.mine;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.FollowActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FollowTest extends AppTest {

    @Test
    public void myCirclesAndTalks() {
        login();
        FollowActivity follow = open(FollowActivity.class, null);
        assertEquals(1, server.requests("GET circle/myCircleCenter").size());
        View circles = follow.findViewById(R.id.circle_recy);
        String rows = texts(Rows.lay(circles));
        assertTrue(rows, rows.contains("我创建的圈子") && rows.contains("湖里跑团") && rows.contains("我加入的圈子")
                && rows.contains("宝妈交流群") && rows.contains("我常逛的圈子") && rows.contains("美食探店"));
        Rows.row(circles, 5).findViewById(R.id.follow_right_tag).performClick();
        settle();
        assertEquals(1, server.requests("POST circle/clearCircleAccessList").size());
        assertEquals(2, server.requests("GET circle/myCircleCenter").size());

        ((ViewPager) follow.findViewById(R.id.pager)).setCurrentItem(1);
        settle();
        assertEquals(1, server.requests("GET social/myTalksCenter").size());
        String talks = texts(Rows.lay(follow.findViewById(R.id.topicofconversation_recy)));
        assertTrue(talks, talks.contains("我创建的话题") && talks.contains("小区停车难") && talks.contains("我参与的话题") && talks.contains("家常菜谱"));
    }
}
