/*
 * Walks the friend privacy screens: the privacy page with its dynamics switch, the add-me-by-phone
 * page, the dynamics visibility range, the blacklist and the list of members barred from seeing
 * the user. Each change is a POST to the same settings path with one query parameter. Recorded
 * POSTs accumulate across screens within a test, so later assertions read them at indexes 1 and 2.
 * Two tests make the server refuse a change and check that the switch keeps its old state, so the
 * next tap sends the same value again.
 */
package com.peldetix.fengmi.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.view.activity.mine.AddMeMethodActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.AllowLookDynamicRangeActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.FriendsSetActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MyBlackMemberActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.NoBeSeeActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.PrivacySettingActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoiceContactActivity;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PrivacyTest extends AppTest {

    /**
     * Runs the main looper one second ahead so the switch's toggle animation finishes before its
     * checked state is read.
     */
    static void animate() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void privacySettingsLoadAndChange() {
        login();
        FriendsSetActivity friends = open(FriendsSetActivity.class, null);
        friends.findViewById(R.id.item_privacy_set).performClick();
        Intent next = shadowOf(friends).getNextStartedActivity();
        // Opened by hand with the extras the friends page sent, since Robolectric only records the
        // start.
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class, next.getExtras());
        animate();
        assertEquals("GET social/settings", server.requests("social/settings").get(0));
        SwitchButton dynamic = privacy.findViewById(R.id.switch_notify);
        assertTrue(dynamic.isChecked());
        // The tap goes to the label beside the switch. The switch starts checked, so the request
        // turns dynamics off with value 0.
        privacy.findViewById(R.id.tv_switch_notify).performClick();
        settle();
        animate();
        assertEquals("POST social/settings?dynamic=0", server.requests("POST social/settings").get(0));
        assertFalse(dynamic.isChecked());

        privacy.findViewById(R.id.tv_add_method).performClick();
        AddMeMethodActivity addMe = open(AddMeMethodActivity.class, shadowOf(privacy).getNextStartedActivity().getExtras());
        addMe.findViewById(R.id.tv_switch_phone).performClick();
        settle();
        animate();
        // This is the second POST in the test, after the dynamics change. The phone switch starts
        // unchecked, so the tap sends findByTel=1.
        assertEquals("POST social/settings?findByTel=1", server.requests("POST social/settings").get(1));
        assertTrue(((SwitchButton) addMe.findViewById(R.id.switch_phone)).isChecked());

        settle();
        privacy.findViewById(R.id.tv_friend_look_area).performClick();
        AllowLookDynamicRangeActivity range = open(AllowLookDynamicRangeActivity.class, shadowOf(privacy).getNextStartedActivity().getExtras());
        LinearLayout icons = range.findViewById(R.id.linear_icon);
        // The third icon marks the range saved before any change.
        assertEquals(View.VISIBLE, icons.getChildAt(2).getVisibility());
        ((RadioButton) range.findViewById(R.id.radio_three_days)).setChecked(true);
        settle();
        // Choosing the three-day option sends friendRange=1 and moves the mark from the third icon
        // to the second.
        assertEquals("POST social/settings?friendRange=1", server.requests("POST social/settings").get(2));
        assertEquals(View.VISIBLE, icons.getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, icons.getChildAt(2).getVisibility());
    }

    @Test
    public void aRefusedFindByPhoneChangeIsSentAgain() {
        login();
        AddMeMethodActivity addMe = open(AddMeMethodActivity.class, null);
        // Overridden after the screen opens, so only the tap's POST gets the failure reply.
        server.override("social/settings", "{\"status\":500,\"msg\":\"设置失败\"}");
        addMe.findViewById(R.id.tv_switch_phone).performClick();
        settle();
        assertFalse(((SwitchButton) addMe.findViewById(R.id.switch_phone)).isChecked());
        // Restores normal replies before the second tap.
        server.reset();
        addMe.findViewById(R.id.tv_switch_phone).performClick();
        settle();
        // The refused change left the switch off, so the retry asks for findByTel=1 again rather
        // than 0.
        assertEquals("POST social/settings?findByTel=1", server.requests("POST social/settings").get(0));
    }

    @Test
    public void aFailedSwitchKeepsTheValueForTheNextTap() {
        login();
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class, null);
        SwitchButton dynamic = privacy.findViewById(R.id.switch_notify);
        server.override("social/settings", "{\"status\":500,\"msg\":\"设置失败\",\"data\":null}");
        privacy.findViewById(R.id.tv_switch_notify).performClick();
        settle();
        animate();
        // The refused change leaves the switch checked once its animation has run.
        assertTrue(dynamic.isChecked());
        server.reset();
        privacy.findViewById(R.id.tv_switch_notify).performClick();
        settle();
        // The failed tap did not flip the value, so the retry still sends dynamic=0.
        assertEquals("POST social/settings?dynamic=0", server.requests("POST social/settings").get(0));
    }

    @Test
    public void blacklistShowsMembers() {
        login();
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class, null);
        privacy.findViewById(R.id.tv_black_member).performClick();
        MyBlackMemberActivity black = open(MyBlackMemberActivity.class, shadowOf(privacy).getNextStartedActivity().getExtras());
        assertEquals(1, server.requests("GET social/myBlackList").size());
        String rows = texts(Rows.lay(black.findViewById(R.id.recycler_black)));
        assertTrue(rows, rows.contains("陈大伟") && rows.contains("周小丽"));
    }

    @Test
    public void hideFromMembersAndRemoveOne() {
        login();
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class, null);
        privacy.findViewById(R.id.tv_no_be_see).performClick();
        NoBeSeeActivity ban = open(NoBeSeeActivity.class, shadowOf(privacy).getNextStartedActivity().getExtras());
        // The grid holds the two members, followed by an add tile at position 2 and a remove tile
        // at position 3.
        View grid = ban.findViewById(R.id.recycler_member);
        String rows = texts(Rows.lay(grid));
        assertTrue(rows, rows.contains("林小雨") && rows.contains("陈大海"));
        // The remove tile is tapped before the first member's delete mark. That delete posts the
        // member's id as banUser, and the list is fetched again, which gives two ban-list GETs.
        Rows.row(grid, 3).findViewById(R.id.relative_reduce).performClick();
        Rows.row(grid, 0).findViewById(R.id.image_delete_item).performClick();
        settle();
        assertEquals("POST social/settings?banUser=3", server.requests("POST social/settings").get(0));
        assertEquals(2, server.requests("GET social/myBanList").size());

        Rows.row(grid, 2).findViewById(R.id.relative_add).performClick();    // 添加: the friends on the list come chosen
        // The picker is started for a result, and its extras are reused to open it directly.
        ChoiceContactActivity pick = open(ChoiceContactActivity.class, shadowOf(ban).getNextStartedActivityForResult().intent.getExtras());
        pick.findViewById(R.id.btn_complete).performClick();
        // Completing at once returns the two friends that came preselected.
        assertEquals(2, ((ArrayList<?>) shadowOf(pick).getResultIntent().getSerializableExtra(Constans.user_info)).size());

        // A type extra of 1 switches the same screen to the hidden-from list, which loads from its
        // own endpoint.
        NoBeSeeActivity hide = open(NoBeSeeActivity.class, new Intent().putExtra("type", 1).getExtras());
        assertEquals(1, server.requests("GET social/myHideList").size());
    }
}
