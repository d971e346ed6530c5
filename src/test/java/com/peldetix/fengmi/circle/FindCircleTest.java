/*
 * Drives the circle-finding screen through its three entry types with Robolectric, checking both
 * what it shows and which requests it sends. Each test logs in, opens FindCircleActivity with a
 * "type" extra and lays out its recycler views so rows are bound. It then clicks a join or search
 * control, calls settle() to run pending work, and counts the requests the shared server recorded.
 * Judged by the titles checked, type 0 lists circles, type 1 lists talks and type 2 leads to the
 * activity search screen.
 */
package com.peldetix.fengmi.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.FindCircleActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.SearchCircleTopicAcActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FindCircleTest extends AppTest {

    /**
     * RecyclerView creates and binds rows only during layout, so texts() and
     * findViewHolderForAdapterPosition would find no rows without this; the 1080 by 4000 box is
     * tall enough to bind the rows these tests touch.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Packs the entry type into the "type" extra before opening the screen; the tests pass 0, 1 or
     * 2.
     */
    private static FindCircleActivity openFind(int fromType) {
        Bundle extras = new Bundle();
        extras.putInt("type", fromType);
        return open(FindCircleActivity.class, extras);
    }

    /** Job 96: circles of the first category, joining one; talks of a category, joining one. */
    @Test
    public void findCircleByCategoryAndJoin() {
        login();
        FindCircleActivity activity = openFind(0);
        assertTrue(texts(activity.findViewById(R.id.title_bar)).contains("发现圈子"));
        // Opening with type 0 must fetch the category dictionary and the circle type list exactly
        // once, the latter with type=21 in its query.
        assertEquals(1, server.requests("GET common/dictionary/10043/subDict").size());
        assertEquals(1, server.requests("GET circle/typeList").size());
        assertTrue(server.requests("GET circle/typeList").get(0).contains("type=21"));
        assertTrue(texts(laidOut(activity.findViewById(R.id.recycler_left_sort))).contains("摄影"));
        RecyclerView right = laidOut(activity.findViewById(R.id.recycler_right_data));
        assertTrue(texts(right).contains("夜跑团"));
        // Row 1 starts unjoined; clicking its button should post a join for circle 6, and settle()
        // lets that response arrive.
        TextView join = right.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_join);
        assertEquals("加入", join.getText().toString());
        join.performClick();
        settle();
        assertEquals(1, server.requests("POST circle/join?circleIds=6").size());
        // Laying out again rebinds the row, so its button shows the joined state.
        laidOut(right);
        assertEquals("已加入", ((TextView) right.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_join)).getText().toString());

        // A second screen with type 1 lists talks; joining its first row posts joinTalkRoom for
        // talk 31.
        FindCircleActivity talks = openFind(1);
        assertTrue(texts(talks.findViewById(R.id.title_bar)).contains("加入话题"));
        right = laidOut(talks.findViewById(R.id.recycler_right_data));
        assertTrue(texts(right).contains("#小区停车难#"));
        right.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_join).performClick();
        settle();
        assertEquals(1, server.requests("POST social/joinTalkRoom?talkId=31").size());
    }

    /** Job 97: the title bar's search of 加入活动; searching activities by a typed word lists the matches. */
    @Test
    public void searchActivitiesByKeyword() {
        login();
        FindCircleActivity find = openFind(2);
        // Robolectric only records the Intent the title bar's right button starts, so the test
        // opens the search screen itself with that Intent's extras.
        click(((CommonTitleBar) find.findViewById(R.id.title_bar)).getRightImageButton());
        Intent search = shadowOf(find).getNextStartedActivity();
        assertEquals(SearchCircleTopicAcActivity.class.getName(), search.getComponent().getClassName());
        SearchCircleTopicAcActivity activity = open(SearchCircleTopicAcActivity.class, search.getExtras());
        assertTrue(texts(activity.findViewById(R.id.title_bar)).contains("搜索活动"));
        ((EditText) activity.findViewById(R.id.edit_search)).setText("游园");
        // Typing alone starts the search once pending work runs; no submit button is pressed.
        settle();
        // Exactly one request carries this keyword value, and the first request with any keyword
        // is the event type list query.
        assertEquals(1, server.requests("keyword=%E6%B8%B8%E5%9B%AD").size());
        assertTrue(server.requests("keyword=").get(0).startsWith("GET event/typeList"));
        assertTrue(texts(laidOut(activity.findViewById(R.id.recycler_search))).contains("中秋游园会"));
    }
}
