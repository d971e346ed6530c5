/*
 * Drives the friend-finding screens through Robolectric against the test server and checks both
 * the requests sent and what the screens show or start. Each test logs in first and opens its
 * screen with open(). After a click that leads to a request it usually calls settle() before
 * reading server.requests(). Started screens are not run: the next started Intent is read from the
 * shadow and its extras are checked, and a screen that needs them is then opened by hand with a
 * Bundle from extras(). Login, server and layout helpers come from FriendsAppTest and its parent.
 */
package com.peldetix.fengmi.friends;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.FriendJoinAcActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.AccurateAddFriendActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.AddFriendsActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChatActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.FreeMatchingActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.userjoin.UserCircleListActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.FriendActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.friendset.FriendSetActivity;
import com.peldetix.fengmi.widget.text.CustomRandomListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FindFriendsTest extends FriendsAppTest {

    /**
     * Builds a one-entry Bundle of string extras for open(); the Bundle comes back mutable, so a
     * caller can add more entries before opening the next screen with it.
     */
    private static android.os.Bundle extras(String key, String value) {
        android.os.Bundle b = new android.os.Bundle();
        b.putString(key, value);
        return b;
    }

    /**
     * Reads only the popup window the application showed last, so it must be called right after
     * the click that opens the popup wanted.
     */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    @Test
    public void findsFriendsByTagAndSex() {
        login();
        FriendActivity friends = open(FriendActivity.class, null);
        // The add button must start AddFriendsActivity; the started screen is not run, so it is
        // opened separately just below.
        friends.findViewById(R.id.image_nearby_add).performClick();
        assertEquals(AddFriendsActivity.class.getName(), shadowOf(friends).getNextStartedActivity().getComponent().getClassName());

        AddFriendsActivity activity = open(AddFriendsActivity.class, null);
        // Opening the screen on its own makes one tag search with sex=0 and limit=20, before any
        // filter is chosen.
        assertEquals(1, server.requests("GET social/findUserByTag?sex=0&limit=20").size());
        assertEquals("36人", ((TextView) activity.findViewById(R.id.tv_match_num)).getText().toString());
        CustomRandomListView tags = activity.findViewById(R.id.tag_list);
        assertTrue(texts(tags).contains("陈大海"));
        // Clicks every tag view whose text matches, since there is no break; a name shown twice
        // would start two screens, and only the first Intent is read below.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if ("陈大海".equals(((TextView) tags.getChildAt(i)).getText().toString())) tags.getChildAt(i).performClick();
        }
        Intent card = shadowOf(activity).getNextStartedActivity();
        // The clicked name opens a card for user 3, passed as a string extra named user_id.
        assertEquals("3", card.getStringExtra("user_id"));

        activity.findViewById(R.id.relative_switch_tag).performClick();
        // The tag switcher shows its choices in a popup, and its RecyclerView is laid out with
        // rows() before its texts are read.
        RecyclerView tagList = popup().findViewById(R.id.recycler_tag);
        assertTrue(texts(rows(tagList)).contains("羽毛球"));
        // The second row is expected to be the tag sent as tagId=22 below.
        tagList.getChildAt(1).performClick();
        settle();
        // Adds the counts for both parameter orders so the check holds however the query is built,
        // while still requiring exactly one such search.
        assertEquals(1, server.requests("GET social/findUserByTag?sex=0&limit=20&tagId=22").size()
                + server.requests("GET social/findUserByTag?tagId=22&sex=0&limit=20").size());

        // The settings icon opens the sex filter popup, and choosing women makes a third search.
        activity.findViewById(R.id.image_set).performClick();
        popup().findViewById(R.id.tv_sex_women).performClick();
        settle();
        // Index 2 is the third search: the first on opening, the second on the tag switch, the
        // third after the sex filter, so it must keep tagId=22 and add sex=2 for women.
        String last = server.requests("GET social/findUserByTag").get(2);
        assertTrue(last, last.contains("sex=2") && last.contains("tagId=22"));
    }

    @Test
    public void findsFriendByIdAndByFreeMatching() {
        login();
        AccurateAddFriendActivity byId = open(AccurateAddFriendActivity.class, null);
        TextView search = byId.findViewById(R.id.tv_search_content);
        ((TextView) byId.findViewById(R.id.edit_search)).setText("4");
        // Typing updates the search label at once, with the typed text after the prefix, before
        // any request is made.
        assertEquals("搜索:  4", search.getText().toString());
        search.performClick();
        settle();
        // The prefix ending in a question mark matches the id lookup whatever its parameter is
        // called; endsWith then checks the value 4 without naming the parameter.
        assertEquals(1, server.requests("GET social/findUserById?").size());
        assertTrue(server.requests("GET social/findUserById?").get(0).endsWith("=4"));
        Intent card = shadowOf(byId).getNextStartedActivity();
        assertEquals(BusinessCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("4", card.getStringExtra("user_id"));
        // After a hit the search screen finishes itself once the card is started.
        assertTrue(byId.isFinishing());

        // The matching screen runs its search after a delay, so the main looper is idled six
        // seconds to let that delayed work run before the single discoverUser request is checked.
        FreeMatchingActivity matching = open(FreeMatchingActivity.class, extras("header_url", "http://127.0.0.1/img/u1.png"));
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        settle();
        assertEquals(1, server.requests("GET social/discoverUser").size());
        // The match found is user 3, and the matching screen closes once the card is started.
        assertEquals("3", shadowOf(matching).getNextStartedActivity().getStringExtra("user_id"));
        assertTrue(matching.isFinishing());
    }

    @Test
    public void leavingFreeMatchingInItsSecondTurnMatchesNobody() {
        login();
        // frames come at their time rather than at once, so the rotation can be left midway
        ShadowChoreographer.setPaused(true);
        // setup().visible() brings the screen to resumed and attached to a window, so the rotation
        // starts while frames are paused.
        ActivityController<FreeMatchingActivity> matching = Robolectric.buildActivity(FreeMatchingActivity.class).setup().visible();
        // Thirty steps of 100 ms move the clock by 3.0 s, which lies inside the second turn's
        // span.
        for (int frame = 0; frame < 30; frame++) { // into the second turn, 2.7 s to 5.2 s
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Pause, stop and destroy are driven in that order, as leaving the screen would, while the
        // rotation is still running.
        matching.pause().stop().destroy();
        // Six more seconds pass every delay the screen could have set, so a match still scheduled
        // would have run by now; none may be requested or started.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(server.requests("GET social/discoverUser").isEmpty());
        assertNull(shadowOf(matching.get()).getNextStartedActivity());
    }

    @Test
    public void userCardShowsProfileAndAddsFriend() {
        login();
        BusinessCardActivity card = open(BusinessCardActivity.class, extras("user_id", "2"));
        // Opening the card requests the profile once, for the friendId taken from the user_id
        // extra.
        assertEquals(1, server.requests("GET social/getUserDetail?friendId=2").size());
        RecyclerView list = rows(card.findViewById(R.id.recyclerView));
        String shown = texts(list);
        // The rows must show the nickname, a profile text, the circles heading and a talk title;
        // the joined text is the assertion message, so a failure shows what was drawn.
        assertTrue(shown, shown.contains("林小雨") && shown.contains("热爱生活") && shown.contains("Ta的圈子") && shown.contains("小区停车难"));
        // The chat button stays hidden while the user is not yet a friend.
        assertEquals(View.GONE, card.findViewById(R.id.tv_chat).getVisibility());

        // The add button sits in the first row; its click sends addFriend for user 2, after which
        // the chat button shows.
        list.getChildAt(0).findViewById(R.id.tv_add).performClick();
        settle();
        assertEquals(1, server.requests("POST social/addFriend?friendId=2").size());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_chat).getVisibility());
        card.findViewById(R.id.tv_chat).performClick();
        Intent chat = shadowOf(card).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // ChatActivity reads the friend's id under the key ChatActivity.TAG, not under user_id.
        assertEquals("2", chat.getStringExtra(ChatActivity.TAG));
        settle();
        // getNextStartedActivity() has already consumed the chat Intent, so the next one read is
        // the settings screen's.
        card.findViewById(R.id.tvSet).performClick();
        Intent set = shadowOf(card).getNextStartedActivity();
        assertEquals(FriendSetActivity.class.getName(), set.getComponent().getClassName());
        // The settings screen is given the nickname shown on the card.
        assertEquals("林小雨", set.getStringExtra("nick_name"));
    }

    @Test
    public void userCardOpensTheUsersActivitiesTalksAndCircles() {
        login();
        BusinessCardActivity card = open(BusinessCardActivity.class, extras("user_id", "2"));
        RecyclerView list = rows(card.findViewById(R.id.recyclerView));
        // Gathers every Intent started by a section's more link, so that all of them are checked
        // together after the loop.
        java.util.List<Intent> opened = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View more = list.getChildAt(i).findViewById(R.id.tvSubtitle);
            // Only rows that have both a subtitle and a title beginning with Ta的 are clicked;
            // other rows lack one of the views, and findViewById returns null for them.
            if (more != null && list.getChildAt(i).findViewById(R.id.tvTitle) != null
                    && ((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString().startsWith("Ta的")) {
                more.performClick();
                Intent next = shadowOf(card).getNextStartedActivity();
                // A click that starts nothing leaves a null next Intent, which is not recorded.
                if (next != null) opened.add(next);
            }
        }
        StringBuilder names = new StringBuilder();
        // Each entry becomes the short class name plus its type extra and a space, with -1 when
        // there is no type, so activities give FriendJoinAcActivity0 and talks give
        // FriendJoinAcActivity1.
        for (Intent i : opened) names.append(i.getComponent().getShortClassName()).append(i.getIntExtra("type", -1)).append(' ');
        assertTrue(names.toString(), names.toString().contains("UserCircleListActivity") && names.toString().contains("FriendJoinAcActivity0")
                && names.toString().contains("FriendJoinAcActivity1"));

        // The same Bundle is reused: first it opens the user's activities, and after type 1 is
        // added it opens talks for the same user.
        android.os.Bundle acts = extras("user_id", "2");
        FriendJoinAcActivity activities = open(FriendJoinAcActivity.class, acts);
        // Activities load page 1 with ten items for the user in the extra.
        assertEquals(1, server.requests("GET event/userList?limit=10&page=1&userId=2").size());
        String shown = texts(rows(activities.findViewById(R.id.recycler_friend_join_ac)));
        assertTrue(shown, shown.contains("周末亲子烘焙") && shown.contains("湖边夜跑"));

        acts.putInt("type", 1);
        FriendJoinAcActivity talks = open(FriendJoinAcActivity.class, acts);
        assertEquals(1, server.requests("GET social/userTalks?limit=10&page=1&userId=2").size());
        shown = texts(rows(talks.findViewById(R.id.recycler_friend_join_ac)));
        assertTrue(shown, shown.contains("他的话题") || shown.contains("小区停车难"));
        // Talk times are shown as relative ages such as 3天前; the (?s) flag lets the dot match line
        // breaks, so the pattern can span the whole joined text.
        assertTrue(shown, shown.contains("推荐好吃的早餐店") && shown.matches("(?s).*\\d+(年|个月|周|天)前.*"));

        android.os.Bundle circleExtras = new android.os.Bundle();
        // UserCircleListActivity reads user_id as an int, unlike the string extras of the other
        // screens.
        circleExtras.putInt("user_id", 2);
        UserCircleListActivity circles = open(UserCircleListActivity.class, circleExtras);
        assertEquals(1, server.requests("GET circle/userJoinCircle?userId=2&limit=20&page=1").size());
        shown = texts(rows(circles.findViewById(R.id.recyclerView)));
        assertTrue(shown, shown.contains("烘焙圈") && shown.contains("已有23名蜂友加入"));
        ((SmartRefreshLayout) circles.findViewById(R.id.smartRefreshLayout)).autoRefresh();   // a pull reloads page 1
        settle();
        // The count of page-1 requests going from 1 to 2 shows that the refresh reloaded the first
        // page instead of asking for page 2.
        assertEquals(2, server.requests("GET circle/userJoinCircle?userId=2&limit=20&page=1").size());
    }
}
