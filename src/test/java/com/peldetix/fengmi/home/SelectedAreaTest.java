/*
 * Drives the residential-area picker through Robolectric. The home tab's address label starts the
 * picker for a result. The picker requests a zone list for a district and shows it. A tapped zone
 * is handed back to the main screen, which then reloads its nearby-shop and index data. Recorded
 * server requests live in the base class, so each test calls server.reset() just before the step
 * it checks and then reads the first matching request. The two later tests walk a province, city
 * and district dialog, whose list view is found by searching the dialog's view tree.
 */
package com.peldetix.fengmi.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.SelectedAreaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: picking a residential area from the home tab. */
public class SelectedAreaTest extends AppTest {

    /**
     * Casts the found view to TextView, so an id naming another widget type fails with
     * ClassCastException rather than with an assertion.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aPickedAreaBecomesTheHomeLocation() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.address_txt).performClick();
        // Only the intent is checked here, and started.intent is kept so the result can be routed
        // back to main later. The picker below is opened on its own, with no extras.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectedAreaActivity.class.getName(), started.intent.getComponent().getClassName());

        // The reset makes get(0) below the zone request made while this picker starts.
        server.reset();
        SelectedAreaActivity area = open(SelectedAreaActivity.class, null);
        String zones = server.requests("GET user/getZoneList").get(0);
        // Before any district is picked, the first page of 20 zones is asked for at the located
        // district and coordinates. The whole query is the failure message, so a missing part
        // shows in full.
        for (String part : new String[]{"areaId=350206", "latitude=24.527371", "longitude=118.155413", "limit=20", "page=1"}) {
            assertTrue(zones, zones.contains(part));
        }
        RecyclerView list = area.findViewById(R.id.search_recy);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        assertEquals(3, adapter.getData().size());
        String shown = texts(phone(area.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("嘉园小区") && shown.contains("枋湖花园") && shown.contains("五缘湾一号"));
        assertEquals("湖里区", text(area, R.id.selected_area));

        // The listener is called directly, with a null view and position 0, the first of the three
        // zones. The province extra joins 福建省, 厦门市 and 湖里区 into the single string checked below.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        assertTrue(area.isFinishing());
        Intent result = shadowOf(area).getResultIntent();
        assertEquals("嘉园小区", result.getStringExtra("area_name"));
        assertEquals("福建省厦门市湖里区", result.getStringExtra("area_province"));

        server.reset();
        // Replays the picker's result code and intent against the intent main started, so main
        // handles it as a returned result.
        shadowOf(main).receiveResult(started.intent, shadowOf(area).getResultCode(), result);
        settle();
        assertFalse(server.requests("GET shop/circumjacentShop?latitude=24.5281&longitude=118.1561").isEmpty());
        assertFalse(server.requests("GET default/index?shopId=12&latitude=24.5281&longitude=118.1561").isEmpty());
        assertEquals("嘉园小区", text(main, R.id.address_txt));
    }

    private static ListView pickerList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return find(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first pre-order search: the view itself is checked before its children, which are
     * tried in index order.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void anotherDistrictFromTheRegionFileIsSearchedWithoutTheLocation() {
        SelectedAreaActivity area = open(SelectedAreaActivity.class, null);
        server.reset();
        area.findViewById(R.id.selected_area).performClick();
        ListView list = pickerList();
        assertEquals("福建", list.getAdapter().getItem(0));
        // The same ListView serves every level. Each tap at position 0 changes its items to the
        // next level, so after two taps the list starts with 思明区.
        list.performItemClick(null, 0, 0);   // 福建
        list.performItemClick(null, 0, 0);   // 厦门
        assertEquals("思明区", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);   // 思明区
        settle();
        assertEquals("福建省", text(area, R.id.selected_province));
        assertEquals("厦门市", text(area, R.id.selected_city));
        assertEquals("思明区", text(area, R.id.selected_area));
        String zones = server.requests("GET user/getZoneList").get(0);
        // A district other than the located one is searched with latitude -1.0 instead of the
        // device position.
        assertTrue(zones, zones.contains("areaId=350203") && zones.contains("latitude=-1.0"));
    }

    @Test
    public void theLocatedDistrictPickedAgainIsSearchedAtTheLocation() {
        SelectedAreaActivity area = open(SelectedAreaActivity.class, null);
        server.reset();
        area.findViewById(R.id.selected_area).performClick();
        ListView list = pickerList();
        list.performItemClick(null, 0, 0);   // 福建
        list.performItemClick(null, 0, 0);   // 厦门
        // The loop has no bound, so it relies on 湖里区 being among the city's districts.
        int huli = 0;
        while (!"湖里区".equals(list.getAdapter().getItem(huli))) huli++;
        list.performItemClick(null, huli, huli);
        settle();
        String zones = server.requests("GET user/getZoneList").get(0);
        assertTrue(zones, zones.contains("areaId=350206") && zones.contains("latitude=24.527371") && zones.contains("longitude=118.155413"));
    }
}
