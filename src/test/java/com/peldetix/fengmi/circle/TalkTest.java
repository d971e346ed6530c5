/*
 * Exercises the talk screens: the talk tab inside MainActivity, the hot and nearby lists, a talk's
 * detail, its ranking and its info page. Tests log in, reach a screen either through talkPage or
 * by opening an activity with a "talk_id" extra of 31, click controls, and check started Intents,
 * recorded server requests, toasts and visible text. Several tests swap the server's canned talk
 * detail with server.override before opening or clicking, so the screen reacts to a joined,
 * missing or maker-owned talk. Confirmation dialogs are answered through the latest shadow
 * AlertDialog.
 */
package com.peldetix.fengmi.circle;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkDataActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkDeatilsActiity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkRankActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChatActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.CreatNewTopicActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.NeighborhoodFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.CircleActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.TalkActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TalkTest extends CircleAppTest {

    /** Opens the neighbourhood tab of the app and its 话题 page; returns that page's view. */
    static View talkPage(MainActivity main) {
        // Switching to the neighbourhood tab adds its fragment; settle() runs pending work so
        // getFragments() includes it.
        main.findViewById(R.id.tab_neighborhood).performClick();
        settle();
        View neighborhood = null;
        // Scans every attached fragment and keeps the view of the last NeighborhoodFragment; if
        // none is attached, neighborhood stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NeighborhoodFragment) neighborhood = f.getView();
        }
        ViewPager pager = neighborhood.findViewById(R.id.viewPager);
        // Page index 2 is the talk page; after settling, the pager's third child is returned as
        // its view.
        pager.setCurrentItem(2);
        settle();
        return pager.getChildAt(2);
    }

    /** Job 105: the talk home with its neighbourhood header, shortcuts and menu. */
    @Test
    public void talkHomeShowsTalksHeaderShortcutsAndMenu() {
        login();
        MainActivity main = open(MainActivity.class, null);
        View page = talkPage(main);
        assertEquals(1, server.requests("GET social/getAllTalks").size());
        // The header comes from social/index with exactly these coordinates in the query; any
        // other location would leave this count at zero.
        assertEquals(1, server.requests("GET social/index?latitude=24.527371&longitude=118.155413").size());
        String shown = texts(page);
        assertTrue(shown, shown.contains("#小区停车难#") && shown.contains("#楼下菜市场#"));
        // The participation line inside the list is only bound once the list is laid out.
        assertTrue(texts(laidOut(page.findViewById(R.id.recyclerView))).contains("等88人参与讨论"));

        // tvCircle starts CircleActivity; Robolectric records the Intent without launching it.
        page.findViewById(R.id.tvCircle).performClick();
        assertEquals(CircleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The more icon opens a popup whose create item starts CreatNewTopicActivity with
        // from_type 1; the default of -1 makes a missing extra fail the check.
        page.findViewById(R.id.ic_more).performClick();
        popup().findViewById(R.id.tvCreatTalk).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CreatNewTopicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("from_type", -1));
    }

    /** Job 106: the header's 火热参与 and 附近热议 open TalkActivity with the hot and nearby talks. */
    @Test
    public void hotAndNearbyTalks() {
        login();
        MainActivity main = open(MainActivity.class, null);
        View page = talkPage(main);
        // Each header link starts TalkActivity; opening it with that Intent's extras lets its
        // title and the endpoint it calls show which list was chosen.
        page.findViewById(R.id.tvTalkTopList).performClick();
        Intent hot = shadowOf(main).getNextStartedActivity();
        TalkActivity hotTalks = open(TalkActivity.class, hot.getExtras());
        assertTrue(texts(hotTalks.findViewById(R.id.titleBar)).contains("火热参与"));
        // Checking only that the list was requested allows it to be fetched more than once.
        assertFalse(server.requests("GET social/getTopTalks").isEmpty());
        assertTrue(texts(phone(hotTalks.getWindow().getDecorView())).contains("#楼下菜市场#"));

        page.findViewById(R.id.tvNearbyTalkList).performClick();
        TalkActivity nearby = open(TalkActivity.class, shadowOf(main).getNextStartedActivity().getExtras());
        assertTrue(texts(nearby.findViewById(R.id.titleBar)).contains("附近热议"));
        assertFalse(server.requests("GET social/getNearTalks").isEmpty());
        // Rows of the nearby list carry a distance, such as 350m.
        assertTrue(texts(laidOut(nearby.findViewById(R.id.container).findViewById(R.id.recyclerView))).contains("350m"));
    }

    /** Job 107: a talk's detail; joining it, then entering its group chat; collecting it. */
    @Test
    public void talkDetailJoinChatAndCollect() throws Exception {
        login();
        Bundle extras = new Bundle();
        extras.putString("talk_id", "31");
        TalkDeatilsActiity activity = open(TalkDeatilsActiity.class, extras);
        // The detail loads once by talk id; its fixture shows the talk name and a two-person
        // participation line, and the join button offers 加入话题.
        assertEquals(1, server.requests("GET social/getFmSnsTalk?talkId=31").size());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("#小区停车难#") && shown.contains("等2人参与讨论"));
        TextView join = activity.findViewById(R.id.item_join_txt);
        assertEquals("加入话题", join.getText().toString());

        // Before join is clicked, the canned detail is switched to isJoin 1, so the reload after a
        // successful join reports the talk as joined and the button becomes the chat entry.
        String joined = data("social/getFmSnsTalk.json")
                .replace("\"isJoin\":0", "\"isJoin\":1");
        server.override("social/getFmSnsTalk", joined);
        join.performClick();
        settle();
        assertEquals(1, server.requests("POST social/joinTalkRoom?talkId=31").size());
        assertEquals("进入聊天", join.getText().toString());
        // Once joined, the same button starts ChatActivity for the talk's group, whose id is
        // "room" followed by the talk id, here room31.
        join.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("room31", chat.getStringExtra(ChatActivity.TAG));

        // Collecting goes through the more popup and posts comment/collect with resource type 7
        // and the talk id, then toasts success.
        activity.findViewById(R.id.image_more).performClick();
        popup().findViewById(R.id.tv_collect).performClick();
        settle();
        assertEquals(1, server.requests("POST comment/collect?resourceType=7&resourceId=31").size());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the detail of talk 31, the id every request here is checked against.
     */
    private static TalkDeatilsActiity openTalk() {
        Bundle extras = new Bundle();
        extras.putString("talk_id", "31");
        return open(TalkDeatilsActiity.class, extras);
    }

    /** Job 107: a talk whose detail did not load; its more button and info row open nothing. */
    @Test
    public void talkDetailNotLoadedOpensNothing() {
        login();
        // A 500 status with null data leaves the detail unloaded, so both the more button and the
        // info row must start nothing.
        server.override("social/getFmSnsTalk", "{\"status\":500,\"msg\":\"话题不存在\",\"data\":null}");
        TalkDeatilsActiity talk = openTalk();
        talk.findViewById(R.id.image_more).performClick();
        click(talk.findViewById(R.id.item_data_layout));
        assertNull(shadowOf(talk).getNextStartedActivity());
    }

    /** Job 108: the talk's ranking from its detail; adding a ranked user as a friend. */
    @Test
    public void talkRankingAddsFriend() {
        login();
        TalkDeatilsActiity talk = openTalk();
        // item_more_txt starts TalkRankActivity, whose single ranking request must carry
        // talkId=31.
        talk.findViewById(R.id.item_more_txt).performClick();
        Intent next = shadowOf(talk).getNextStartedActivity();
        assertEquals(TalkRankActivity.class.getName(), next.getComponent().getClassName());
        TalkRankActivity activity = open(TalkRankActivity.class, next.getExtras());
        assertEquals(1, server.requests("GET social/getTalkTopUserList").size());
        assertTrue(server.requests("GET social/getTalkTopUserList").get(0).contains("talkId=31"));
        RecyclerView list = laidOut(activity.findViewById(R.id.recyclerView));
        assertTrue(texts(list).contains("活跃指数:98"));
        // Row 1 of the ranking is not yet a friend; confirming the dialog posts addFriend for user
        // 3.
        TextView add = row(list, 1).findViewById(R.id.tvAddFriend);
        assertEquals("加好友", add.getText().toString());
        add.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, server.requests("POST social/addFriend?friendId=3").size());
        // After adding, the ranking is fetched again, and the last recorded list request asks for
        // page 1.
        List<String> lists = server.requests("GET social/getTalkTopUserList");
        assertTrue(lists.get(lists.size() - 1), lists.get(lists.size() - 1).contains("page=1")); // reloaded
    }

    /** Job 109: the talk's info from its detail; a member leaves, the one who made it dissolves it. */
    @Test
    public void talkInfoLeaveAndDissolve() {
        login();
        // An inline detail with isJoin 1 and superAdmin 2 replaces the fixture, so the user is a
        // member of a talk whose maker has id 2.
        String joined = "{\"status\":200,\"msg\":\"ok\",\"data\":{\"id\":31,\"name\":\"小区停车难\",\"remark\":\"找不到车位\",\"userName\":\"林小雨\",\"createTime\":1765000000,\"isJoin\":1,\"superAdmin\":2,\"talkUsers\":[],\"attachment\":[]}}";
        server.override("social/getFmSnsTalk", joined);
        TalkDeatilsActiity talk = openTalk();
        talk.findViewById(R.id.item_data_layout).performClick();
        Intent next = shadowOf(talk).getNextStartedActivity();
        assertEquals(TalkDataActivity.class.getName(), next.getComponent().getClassName());

        // As a plain member, item_txt_one is hidden and item_txt_two leaves the talk; confirming
        // posts rexitTalk and finishes the page.
        TalkDataActivity member = open(TalkDataActivity.class, next.getExtras());
        assertTrue(texts(member.getWindow().getDecorView()).contains("题主心声\n找不到车位"));
        assertEquals(View.GONE, member.findViewById(R.id.item_txt_one).getVisibility());
        member.findViewById(R.id.item_txt_two).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, server.requests("POST social/rexitTalk?talkId=31").size());
        assertTrue(member.isFinishing());

        DemoHelper.getInstance().setCurrentUserName("2"); // signed in to chat as the talk's maker
        // With the chat user name equal to the superAdmin value, 2, the reopened page hides
        // item_txt_three and offers item_txt_one.
        TalkDataActivity maker = open(TalkDataActivity.class, next.getExtras());
        assertEquals(View.GONE, maker.findViewById(R.id.item_txt_three).getVisibility());
        // Confirming through item_txt_one posts disTalk and finishes the page.
        maker.findViewById(R.id.item_txt_one).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, server.requests("POST social/disTalk?talkId=31").size());
        assertTrue(maker.isFinishing());
    }
}
