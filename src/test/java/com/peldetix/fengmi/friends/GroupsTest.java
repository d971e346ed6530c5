/*
 * Covers friend groups: creating one with chosen contacts, editing its members, and deleting it,
 * each checked by the form posts sent to the test server. Confirmations appear as dialog
 * fragments, and confirm() presses the sure button of the newest one. Screens started by a click
 * are built from the recorded Intent, and results are handed back by hand with receiveResult,
 * since no real back stack runs. The swipe menu is driven by reading the swipe list's private
 * listener and building a menu bridge through reflection.
 */
package com.peldetix.fengmi.friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoiceContactActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.CreatFriendGroupActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.GroupHomeActivity;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GroupsTest extends FriendsAppTest {

    /**
     * The first settle lets the dialog fragment just shown be committed before the list is read;
     * the last fragment is then taken as that dialog, its sure button is clicked, and a second
     * settle lets the request it starts go out.
     */
    private static void confirm(AppCompatActivity activity) {
        settle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        ((DialogFragment) fragments.get(fragments.size() - 1)).getDialog().findViewById(R.id.tv_sure).performClick();
        settle();
    }

    @Test
    public void createsAGroupWithChosenFriends() {
        login();
        Bundle extras = new Bundle();
        // This test opens the groups home with isFromFriendHome true, while the other test opens
        // it with no extras.
        extras.putBoolean("isFromFriendHome", true);
        GroupHomeActivity home = open(GroupHomeActivity.class, extras);
        String shown = texts(rows(home.findViewById(R.id.recycler_group)));
        // Each group row shows its name with the member count and the members' names joined by
        // commas, as in 同事(2) followed by two names.
        assertTrue(shown, shown.contains("同事(2)") && shown.contains("林小雨,陈大海") && shown.contains("邻居(1)"));

        home.findViewById(R.id.tv_creat_group).performClick();
        CreatFriendGroupActivity create = Robolectric.buildActivity(CreatFriendGroupActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TextView done = create.findViewById(R.id.btn_complete);
        ((TextView) create.findViewById(R.id.edit_group_name)).setText("球友");
        assertFalse(done.isEnabled()); // no member yet

        create.findViewById(R.id.tv_add_group_member).performClick();
        Intent choose = shadowOf(create).getNextStartedActivity();
        ChoiceContactActivity choice = Robolectric.buildActivity(ChoiceContactActivity.class, choose).setup().get();
        settle();
        ListView contacts = view(choice.findViewById(R.id.contact_list), ListView.class);
        // Positions 0 and 1 are the first two contacts in sorted order, ids 3 and 2.
        contacts.getAdapter().getView(0, null, contacts).performClick();
        contacts.getAdapter().getView(1, null, contacts).performClick();
        choice.findViewById(R.id.btn_complete).performClick();
        // The choice screen's result Intent is passed with RESULT_CANCELED and the members still
        // arrive, so the create screen reads them without checking the result code.
        shadowOf(create).receiveResult(choose, Activity.RESULT_CANCELED, shadowOf(choice).getResultIntent());
        assertTrue(done.isEnabled());
        done.performClick();
        settle();
        String sent = server.requests("POST social/createGroup").get(0);
        // memberIds joins the ids in the order chosen with a caret, encoded as %5E, so 3%5E2 means
        // 3 then 2.
        assertTrue(sent, sent.contains("name=%E7%90%83%E5%8F%8B") && sent.contains("memberIds=3%5E2"));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
        assertTrue(server.requests("GET social/myGroups").size() > 1); // the groups reload
    }

    @Test
    public void editsRemovesMembersAndDeletesAGroup() throws Exception {
        login();
        GroupHomeActivity home = open(GroupHomeActivity.class, null);
        SwipeRecyclerView groups = home.findViewById(R.id.recycler_group);
        // getOriginAdapter gives the screen's own adapter beneath the swipe list's wrapper; its
        // item click listener opens the group.
        BaseQuickAdapter adapter = (BaseQuickAdapter) groups.getOriginAdapter();
        // Position 0 is group 11, which opens for editing.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        CreatFriendGroupActivity edit = Robolectric.buildActivity(CreatFriendGroupActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        settle();
        assertEquals(1, server.requests("GET social/groupMemberList?groupId=11").size());
        ListView members = view(edit.findViewById(R.id.group_member_list), ListView.class);
        // Group 11 starts with two members.
        assertEquals(2, members.getCount());
        // A long press on the first member, id 2, asks to remove it, and confirm() accepts.
        members.getOnItemLongClickListener().onItemLongClick(members, null, 0, 0);
        confirm(edit);
        assertEquals(1, server.requests("POST social/removeGroupMember?groupId=11&memberIds=2").size());
        // The list shrinks from 2 to 1 right after the removal.
        assertEquals(1, members.getCount());
        edit.findViewById(R.id.btn_complete).performClick();
        settle();
        String sent = server.requests("POST social/editGroup").get(0);
        // Saving sends the remaining member 3 and the name the group already had.
        assertTrue(sent, sent.contains("groupId=11") && sent.contains("memberIds=3") && sent.contains("name=%E5%90%8C%E4%BA%8B"));

        // The swipe list keeps its menu listener in a private field, which is read here by
        // reflection.
        OnItemMenuClickListener menu = ReflectionHelpers.getField(home.findViewById(R.id.recycler_group), "mOnItemMenuClickListener");
        Class<?> controller = Class.forName("com.yanzhenjie.recyclerview.Controller");
        // The proxy returns false from every boolean method and null from all others, so a bridge
        // can be made without a real menu.
        Object noMenu = Proxy.newProxyInstance(controller.getClassLoader(), new Class[]{controller}, (p, m, a) -> m.getReturnType() == boolean.class ? false : null);
        // The bridge is built through its first public constructor with the proxy and the two
        // numbers that constructor takes.
        SwipeMenuBridge bridge = (SwipeMenuBridge) SwipeMenuBridge.class.getConstructors()[0].newInstance(noMenu, -1, 0);
        // Clicks the menu for adapter position 1, group 12, which asks to delete it.
        menu.onItemClick(bridge, 1);
        confirm(home);
        assertEquals(1, server.requests("POST social/deleteGroup?groupId=12").size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
