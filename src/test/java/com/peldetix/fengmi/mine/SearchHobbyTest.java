/*
 * Tests the hobby search screen opened from the picker. The picker starts with one chosen hobby
 * and is made visible, and its search action starts the search activity. The test sends that
 * activity's extras through a Parcel before opening it. The search screen loads the full
 * dictionary, refuses an empty query and filters results as text is typed. A tap on a result adds
 * it to the choice count on both the search screen and the picker.
 */
package com.peldetix.fengmi.mine;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.view.activity.mine.IndustryHobbyChoiceActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.SearchHobbySortActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchHobbyTest extends AppTest {

    @Test
    public void searchHobbiesAndPickOne() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndustryHobbyChoiceActivity.class)
                .putExtra(Constans.fromType, 1).putExtra(Constans.sort_id, "21").putExtra(Constans.sort_name, "跑步");
        IndustryHobbyChoiceActivity choice = Robolectric.buildActivity(IndustryHobbyChoiceActivity.class, intent).setup().visible().get();
        settle();
        choice.findViewById(R.id.tv_search).performClick();
        settle();
        // The extras cross to the new screen as a parcel, as on a device (a copy of the chosen list).
        android.os.Parcel parcel = android.os.Parcel.obtain();
        shadowOf(choice).getNextStartedActivity().getExtras().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SearchHobbySortActivity search = open(SearchHobbySortActivity.class, android.os.Bundle.CREATOR.createFromParcel(parcel));
        // The query string is stripped so only the method and path are compared.
        assertEquals("GET common/dictionary/10011/allSubDict", server.requests("allSubDict").get(0).replaceAll("\\?.*", ""));
        EditText key = search.findViewById(R.id.edit_search);
        // Pressing search on an empty field shows a toast instead of searching.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // Typing alone filters the list, with no search action sent.
        key.setText("读");
        settle();
        String rows = texts(Rows.lay(search.findViewById(R.id.recycler_search)));
        assertTrue(rows, rows.contains("读书") && rows.contains("读诗") && !rows.contains("跑步"));
        Rows.row(search.findViewById(R.id.recycler_search), 0).performClick();
        settle();
        assertEquals(2, search.getAlreadyChoiceNum());
        // The picker's count rises from one to two as well, although the search screen received
        // its list as a parcel copy.
        assertEquals(2, choice.getAlreadyChoiceNum());
    }
}
