/*
 * Drives the neighbourhood friend screens under Robolectric and checks the rules they enforce: the
 * tab needs a login, a post needs text, a partial audience needs a contact, and server refusals
 * reach the user as a toast. Each test opens activities through the inherited open helper and runs
 * pending work with settle. It then reads the outcome from the latest toast, the next started
 * activity or the state of a view. Server replies are swapped per endpoint with server.override
 * before the screen that calls that endpoint is used.
 */
package com.peldetix.fengmi.friends;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.AccurateAddFriendActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoicePermissionActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ReleaseDynamicActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RulesTest extends FriendsAppTest {

    @Test
    public void neighborhoodTabAsksToLogInFirst() {
        // No login() call comes first, so the tab click is made as a logged-out user and must
        // toast and start the login screen instead of switching tabs.
        MainActivity main = open(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.tab_neighborhood)).performClick();
        settle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void postingNeedsTextAndAPartialAudienceNeedsSomeone() {
        login();
        ReleaseDynamicActivity release = open(ReleaseDynamicActivity.class, null);
        EditText content = release.findViewById(R.id.edit_content);
        // Typing text and then clearing it checks that the button turns off again once the content
        // is empty, not only that it starts off.
        content.setText("有人吗");
        content.setText("");
        assertFalse(release.findViewById(R.id.btn_complete).isEnabled());

        ChoicePermissionActivity choice = open(ChoicePermissionActivity.class, null);
        RecyclerView permissions = rows(choice.findViewById(R.id.recycler_permission));
        permissions.getChildAt(2).findViewById(R.id.relative_item).performClick(); // 部分可见, nobody chosen
        choice.findViewById(R.id.btn_complete).performClick();
        assertEquals("至少选择一个联系人", ShadowToast.getTextOfLatestToast());
        // The activity must stay open so the user can still pick a contact.
        assertFalse(choice.isFinishing());
    }

    @Test
    public void serverRefusalsReachTheScreen() {
        login();
        // The status-500 body carries its msg, and the toast asserted below must show that msg
        // word for word.
        server.override("social/findUserById", "{\"status\":500,\"msg\":\"用户不存在\"}");
        AccurateAddFriendActivity byId = open(AccurateAddFriendActivity.class, null);
        ((TextView) byId.findViewById(R.id.edit_search)).setText("999");
        byId.findViewById(R.id.tv_search_content).performClick();
        settle();
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        // A failed lookup starts no card screen and leaves the search page open.
        assertNull(shadowOf(byId).getNextStartedActivity());
        assertFalse(byId.isFinishing());

        server.override("social/addFriend", "{\"status\":500,\"msg\":\"对方拒绝添加好友\"}");
        Bundle extras = new Bundle();
        extras.putString("user_id", "2");
        BusinessCardActivity card = open(BusinessCardActivity.class, extras);
        View add = rows(card.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_add);
        add.performClick();
        settle();
        assertEquals("对方拒绝添加好友", ShadowToast.getTextOfLatestToast());
        // After the refusal the card keeps its not-yet-a-friend state: the add button is still
        // shown and chat stays hidden.
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.tv_chat).getVisibility());
    }
}
