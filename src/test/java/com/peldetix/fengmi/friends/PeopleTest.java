/*
 * Checks the friend lists reached from the friends screen's pager, and the recommend page of the
 * neighborhood tab. Each test moves a pager to its page, settles, checks the one list request, and
 * then finds the page's fragment with fragment() to read what it shows. Clicks are checked through
 * the next started Intent: a chat for a friend, the groups home for the header, and a card for a
 * nearby person.
 */
package com.peldetix.fengmi.friends;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChatActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.GroupHomeActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.NeighborhoodFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.FriendActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.friends.FriendsFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.NearbyFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.recommend.NearbyRecFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PeopleTest extends FriendsAppTest {

    @Test
    public void friendsListShowsContactsAndOpensChatAndGroups() {
        login();
        FriendActivity activity = open(FriendActivity.class, null);
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        settle();
        assertEquals(1, server.requests("GET social/getFmSnsFriends").size());
        FriendsFragment friends = fragment(activity, FriendsFragment.class);
        String shown = texts(friends.getView());
        ListView list = view(friends.getView(), ListView.class);
        assertTrue(shown, shown.contains("陈大海") && shown.contains("林小雨"));
        // Five entries: the groups header, the three friends and the count footer.
        assertEquals(5, list.getCount());

        // Position 2 is the second friend after the header, 林小雨, id 2.
        list.performItemClick(null, 2, 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra(ChatActivity.TAG)); // sorted: 陈大海, 林小雨, 王芳
        list.performItemClick(null, list.getCount() - 1, 0); // the count footer
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The groups header is clicked as a view built from the adapter rather than through
        // performItemClick, and it opens the groups home.
        list.getAdapter().getView(0, null, list).performClick(); // the groups header
        assertEquals(GroupHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nearbyPeopleAreFoundAroundTheLocationAndOpenTheirCard() {
        login();
        FriendActivity activity = open(FriendActivity.class, null);
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3);
        settle();
        assertEquals(1, server.requests("GET social/getNearUserVos?").size());
        String sent = server.requests("GET social/getNearUserVos?").get(0);
        assertTrue(sent, sent.contains("latitude=24.527371") && sent.contains("page=1"));
        phone(activity.getWindow().getDecorView());
        RecyclerView list = fragment(activity, NearbyFragment.class).getView().findViewById(R.id.recyclerView);
        String shown = texts(list);
        // Each row's relative age is followed by a • separator, and the distance is shown in
        // kilometres with two decimals, such as •0.35km.
        assertTrue(shown, shown.contains("林小雨") && shown.contains("读书") && shown.contains("周末约球")
                && shown.matches("(?s).*\\d+(年|个月|周|天)前•.*"));
        assertTrue(shown, shown.contains("•0.35km") && shown.contains("•1.20km"));

        // Child 1 is the second nearby person, user 3.
        list.getChildAt(1).performClick();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("3", card.getStringExtra("user_id"));
    }

    @Test
    public void recommendTabOfNeighborhoodShowsItsSections() {
        login();
        MainActivity main = open(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.tab_neighborhood)).performClick();
        settle();
        NeighborhoodFragment neighborhood = fragment(main, NeighborhoodFragment.class);
        ViewPager pages = neighborhood.getView().findViewById(R.id.viewPager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1); // 推荐, the last page
        assertEquals("推荐", pages.getAdapter().getPageTitle(pages.getCurrentItem()));
        settle();
        // The recommend page asks for page 0, while the other lists here start at page 1.
        assertEquals(1, server.requests("GET social/dynamicsList?page=0&limit=10").size());
        phone(main.getWindow().getDecorView());
        String shown = texts(fragment(main, NearbyRecFragment.class).getView().findViewById(R.id.recyclerView));
        // Its list shows the hot users and hot circles sections.
        assertTrue(shown, shown.contains("热门达人") && shown.contains("热门圈子"));
    }
}
