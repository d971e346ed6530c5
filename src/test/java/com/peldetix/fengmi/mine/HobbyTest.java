/*
 * Exercises the two-level picker that chooses hobbies or an industry for the profile. The profile
 * screen starts the picker for a result, and the tests build the picker from that captured intent.
 * Tapping a first-level row loads second-level entries from the dictionary endpoint, and tapping a
 * second-level row selects or unselects it. The first test feeds the picker's result back into the
 * profile, the second checks the selection mark, and the third starts the picker with preset ids
 * and saves them through a confirmation dialog.
 */
package com.peldetix.fengmi.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.DataActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.IndustryHobbyChoiceActivity;
import com.peldetix.fengmi.constants.Constans;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HobbyTest extends AppTest {

    @Test
    public void hobbiesChosenReturnToProfile() {
        login();
        DataActivity data = open(DataActivity.class, null);
        data.findViewById(R.id.item_hobby_layout).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(data).getNextStartedActivityForResult();
        // Built from the captured intent so the picker sees the same extras the profile screen
        // sent, including the two hobbies already chosen.
        IndustryHobbyChoiceActivity choice = Robolectric.buildActivity(IndustryHobbyChoiceActivity.class, sent.intent).setup().get();
        settle();
        assertEquals("当前爱好:", ((TextView) choice.findViewById(R.id.tv_flag)).getText().toString());
        assertEquals(2, choice.getAlreadyChoiceNum());
        assertTrue(server.requests("GET common/dictionary/10011/subDict").size() == 1);

        Rows.row(choice.findViewById(R.id.recycler_one_level_sort), 0).performClick();
        settle();
        // Tapping the first category adds one dictionary fetch. Its path may carry either the
        // category id or the root id, so the two counts are summed and two are expected in all.
        assertEquals(2, server.requests("common/dictionary/21/subDict").size() + server.requests("common/dictionary/10011/subDict").size());
        Rows.row(choice.findViewById(R.id.recycler_two_level_sort), 2).performClick();
        settle();
        Rows.row(choice.findViewById(R.id.recycler_two_level_sort), 3).performClick();
        settle();
        Rows.row(choice.findViewById(R.id.recycler_two_level_sort), 4).performClick();
        settle();
        // Count trace: the two preset hobbies plus rows 2 and 3 reach the cap of four, so the tap
        // on row 4 is refused with this toast.
        assertEquals("兴趣爱好最多只能选择4个", ShadowToast.getTextOfLatestToast());
        Rows.row(choice.findViewById(R.id.recycler_two_level_sort), 1).performClick();
        settle();
        // Row 1 is one of the preset hobbies, so tapping it unselects it and the count drops from
        // four to three.
        assertEquals(3, choice.getAlreadyChoiceNum());

        choice.findViewById(R.id.image_back).performClick();
        settle();
        assertTrue(choice.isFinishing());
        // Robolectric does not route results between activities, so the picker's result code and
        // intent are handed to the profile screen by hand.
        shadowOf(data).receiveResult(sent.intent, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        // The three remaining hobby names are shown joined with hyphens.
        assertEquals("跑步-读书-旅行", ((TextView) data.findViewById(R.id.hobby_txt)).getText().toString());
    }

    @Test
    public void industryChosenShowsItsMark() {
        login();
        DataActivity data = open(DataActivity.class, null);
        data.findViewById(R.id.item_industry_layout).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(data).getNextStartedActivityForResult();
        IndustryHobbyChoiceActivity choice = Robolectric.buildActivity(IndustryHobbyChoiceActivity.class, sent.intent).setup().get();
        settle();
        Rows.row(choice.findViewById(R.id.recycler_one_level_sort), 0).performClick();
        settle();
        android.view.View twoLevel = choice.findViewById(R.id.recycler_two_level_sort);
        Rows.row(twoLevel, 1).performClick();
        settle();
        assertEquals(android.view.View.VISIBLE, Rows.row(twoLevel, 1).findViewById(R.id.image_select_icon).getVisibility());
    }

    @Test
    public void hobbySaveSendsChosenIds() {
        login();
        // Ids and names are passed as caret-separated lists, here two hobbies.
        Intent intent = new Intent().putExtra(Constans.fromType, 2).putExtra(Constans.sort_id, "21^23").putExtra(Constans.sort_name, "跑步^读书");
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), IndustryHobbyChoiceActivity.class);
        IndustryHobbyChoiceActivity choice = Robolectric.buildActivity(IndustryHobbyChoiceActivity.class, intent).setup().get();
        settle();
        choice.findViewById(R.id.tv_save).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The caret in "21^23" is percent-encoded as %5E in the saved request.
        assertEquals("POST user/modifyUserProfile?interestIds=21%5E23", server.requests("user/modifyUserProfile").get(0));
        // After a confirmed save the picker sets result code 1 and finishes.
        assertEquals(1, shadowOf(choice).getResultCode());
        assertTrue(choice.isFinishing());
    }
}
