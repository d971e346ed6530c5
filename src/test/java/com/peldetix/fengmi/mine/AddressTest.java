/*
 * Robolectric tests for the address book: listing, adding with field-by-field validation, picking
 * a point on the map, choosing a tag, editing, deleting and searching a place on the map. Each add
 * step taps confirm and checks the toast for the first empty field, which fixes the order of the
 * checks as contact, phone, address, then detail. Screens started for a result are built from the
 * recorded intent, and their result is handed back with receiveResult so the parent's
 * onActivityResult runs as it would on a device.
 */
package com.peldetix.fengmi.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.AddAddressActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.AddressActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MapSelectionpointActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends AppTest {

    /**
     * Replaces the text of the view with that id; a view that is not an EditText throws
     * ClassCastException here.
     */
    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addAddressChecksEntriesPicksPointAndSaves() throws Exception {
        login();
        AddressActivity list = open(AddressActivity.class, null);
        String rows = texts(Rows.lay(list.findViewById(R.id.address_recy)));
        // The row text is passed as the assertion message, so a failure prints what the list
        // actually showed.
        assertTrue(rows, rows.contains("王小明") && rows.contains("福建省厦门市思明区软件园二期"));

        list.findViewById(R.id.add_address_txt).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The add screen is built from the extras of the intent the list started.
        AddAddressActivity add = open(AddAddressActivity.class, next.getExtras());
        add.findViewById(R.id.confirm_txt).performClick();
        settle();
        assertEquals("联系人不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.editor_name, "张三");
        add.findViewById(R.id.confirm_txt).performClick();
        settle();
        assertEquals("电话号码不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.editor_tel, "13700137000");
        add.findViewById(R.id.confirm_txt).performClick();
        settle();
        assertEquals("收获地址不能为空", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.item_address_layout).performClick();
        settle();
        // The map intent is taken from the recorded for-result start, so the map's result can
        // later be fed back to this request.
        ShadowActivity.IntentForResult forMap = shadowOf(add).getNextStartedActivityForResult();
        MapSelectionpointActivity map = Robolectric.buildActivity(MapSelectionpointActivity.class, forMap.intent).setup().get();
        settle();
        // Picking row 1 must finish the map with a result.
        Rows.row(map.findViewById(R.id.address_recy), 1).performClick();
        settle();
        assertTrue(map.isFinishing());
        // Without this call the address text stays empty and confirm keeps failing on the address
        // check.
        shadowOf(add).receiveResult(forMap.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        String picked = ((TextView) add.findViewById(R.id.item_address_deatils_txt)).getText().toString();
        assertTrue(picked.length() > 0);
        add.findViewById(R.id.confirm_txt).performClick();
        settle();
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.editor_address, "3号楼201");
        add.findViewById(R.id.item_choose_address_tag).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Row 1 of the tag sheet becomes the label, which the request body shows as 公司.
        Rows.row(sheet.findViewById(R.id.address_tag_recy), 1).performClick();
        add.findViewById(R.id.confirm_txt).performClick();
        settle();
        // The body is URL-decoded before matching because it carries Chinese values.
        String body = URLDecoder.decode(server.requests("POST user/addAddress").get(0), "UTF-8");
        assertTrue(body, body.contains("linkman=张三") && body.contains("tel=13700137000") && body.contains("detailAddress=3号楼201")
                && body.contains("label=公司") && body.contains("address=" + picked) && body.contains("provinceId=35"));
        assertEquals("地址添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertTrue(server.requests("GET user/myAddress").size() > 1); // the list reloads
    }

    @Test
    public void editAndDeleteAnAddress() {
        login();
        AddressActivity list = open(AddressActivity.class, null);
        // The edit icon of the first row starts the edit screen. Its extras are kept so the screen
        // can be opened twice, once to edit and once to delete.
        Rows.row(list.findViewById(R.id.address_recy), 0).findViewById(R.id.ivEdit).performClick();
        Bundle extras = shadowOf(list).getNextStartedActivity().getExtras();
        AddAddressActivity edit = open(AddAddressActivity.class, extras);
        // Opening with those extras must immediately fetch the address with id 7.
        assertEquals("GET user/getAddress?id=7", server.requests("user/getAddress").get(0));
        assertEquals("王小明", ((EditText) edit.findViewById(R.id.editor_name)).getText().toString());
        assertEquals("确认修改", ((TextView) edit.findViewById(R.id.confirm_txt)).getText().toString());
        type(edit, R.id.editor_tel, "13600136000");
        edit.findViewById(R.id.confirm_txt).performClick();
        settle();
        String body = server.requests("POST user/editAddress").get(0);
        // The edit body must keep the id and the loaded district alongside the new phone number.
        assertTrue(body, body.contains("id=7") && body.contains("tel=13600136000") && body.contains("districtId=350206"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // A second screen is opened from the same extras to test deletion.
        AddAddressActivity again = open(AddAddressActivity.class, extras);
        again.findViewById(R.id.delete_address_txt).performClick();
        settle();
        assertEquals("POST user/delAddress?id=7", server.requests("user/delAddress").get(0));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
    }

    @Test
    public void searchAPlaceOnTheMap() {
        login();
        // Built with setup and visible, so the map's views are attached to a window before the
        // search tap.
        MapSelectionpointActivity map = Robolectric.buildActivity(MapSelectionpointActivity.class).setup().visible().get();
        settle();
        map.findViewById(R.id.tv_search).performClick();
        ShadowActivity.IntentForResult forSearch = shadowOf(map).getNextStartedActivityForResult();
        com.peldetix.fengmi.mvp.view.activity.mine.MapSelectionpointSearchActivity search =
                Robolectric.buildActivity(com.peldetix.fengmi.mvp.view.activity.mine.MapSelectionpointSearchActivity.class, forSearch.intent).setup().visible().get();
        settle();
        ((android.support.v7.widget.SearchView) search.findViewById(R.id.searchView)).setQuery("公园", true);
        settle();
        android.view.View rows = search.findViewById(R.id.search_address_recy);
        assertTrue(Rows.lay(rows).getAdapter().getItemCount() > 0);
        Rows.row(rows, 0).performClick();
        assertEquals(2, shadowOf(search).getResultCode());
        // The search result code must be 2, and that same code is handed to the map's
        // onActivityResult.
        shadowOf(map).receiveResult(forSearch.intent, 2, shadowOf(search).getResultIntent());
        settle();
        assertTrue(map.isFinishing());
        Intent picked = shadowOf(map).getResultIntent();
        // The map then finishes with its own result, whose districtId must be six characters long
        // and whose latitude must be present.
        assertTrue(picked.getStringExtra("districtId").length() == 6 && picked.getStringExtra("latitude") != null);
    }
}
