/*
 * Covers the nearby-shops tab: its shop list and three filter menus, the empty list, and shop
 * search. choose taps a row in the latest label popup through the adapter's listener. lastList
 * returns the newest businessList request, so each filter step is checked against what was last
 * sent. Filters combine: a later pick keeps earlier ones, as groupBy=1 surviving the area choice
 * shows.
 */
package com.peldetix.fengmi.periphery;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.PeripheryStoreActivity;
import com.peldetix.fengmi.mvp.view.fragment.periphery.search.PeripherySearchActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class PeripheryTest extends PeripheryBase {

    /**
     * Fires the item listener with a null view, so only the row position matters, not a laid-out
     * row.
     */
    private static void choose(int row) {
        RecyclerView labels = popup().getContentView().findViewById(R.id.lable_recy);
        BaseQuickAdapter adapter = (BaseQuickAdapter) labels.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, row);
        settle();
    }

    private static String lastList() {
        // The pattern includes the ?, so only requests to that exact path with a query count; with
        // none sent, get fails.
        List<String> lists = server.requests("circum/businessList?");
        return lists.get(lists.size() - 1);
    }

    @Test
    public void browseNearbyShopsWithFilters() {
        MainActivity main = openTab();
        RecyclerView list = main.findViewById(R.id.periphery_recy);
        String shown = shown(list);
        assertTrue(shown, shown.contains("老街沙茶面") && shown.contains("128条评论") && shown.contains("350m")
                && shown.contains("满50减10") && shown.contains("悦享KTV"));
        // The first load is a single request with every filter at its default and no businessArea.
        String first = request("circum/businessList?");
        assertTrue(first, first.contains("isRanking=0") && first.contains("page=1") && first.contains("type=0")
                && first.contains("groupBy=0") && !first.contains("businessArea"));

        click(main.findViewById(R.id.relative_comprehensive));
        // The second sort button is 评分最高 and switches the list to groupBy=1.
        click(popup().getContentView().findViewById(R.id.sort_btn_two));
        assertTrue(lastList().contains("groupBy=1"));
        assertEquals("评分最高", ((TextView) main.findViewById(R.id.sort_comprehensive_txt)).getText().toString());

        click(main.findViewById(R.id.relative_all_sort));
        choose(1);
        assertTrue(lastList().contains("type=1"));
        assertEquals("美食", ((TextView) main.findViewById(R.id.sort_all_txt)).getText().toString());

        click(main.findViewById(R.id.relative_business_circle));
        // Row 2 of the area popup adds businessArea=12 while the earlier groupBy=1 is kept.
        choose(2);
        assertTrue(lastList(), lastList().contains("businessArea=12") && lastList().contains("groupBy=1"));
        // 全部商圈 drops the area filter again
        click(main.findViewById(R.id.relative_business_circle));
        choose(0);
        assertFalse(lastList().contains("businessArea"));

        // The list is laid out again after the reloads so that child 0 is a bound row.
        shown(list);
        click(list.getChildAt(0).findViewById(R.id.periphery_layout));
        assertEquals("101", opened(main, PeripheryStoreActivity.class).getStringExtra("shop_id"));
    }

    @Test
    public void noNearbyShopsShowsTheEmptyView() {
        // An empty record list leaves the adapter with no data and one empty view.
        server.override("circum/businessList", "{\"status\":200,\"msg\":\"success\",\"data\":{\"total\":0,\"pages\":0,\"records\":[]}}");
        MainActivity main = openTab();
        RecyclerView list = main.findViewById(R.id.periphery_recy);
        shown(list);
        assertEquals(0, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        assertEquals(1, ((BaseQuickAdapter) list.getAdapter()).getEmptyViewCount());
    }

    @Test
    public void searchShops() {
        MainActivity main = openTab();
        click(main.findViewById(R.id.edtSearch));
        PeripherySearchActivity search = open(PeripherySearchActivity.class, opened(main, PeripherySearchActivity.class).getExtras());
        EditText edit = search.findViewById(R.id.edtSearch);
        edit.setText("海");
        // Sending IME_ACTION_SEARCH stands for the keyboard's search key, which is what starts the
        // search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        String sent = request("search/circum");
        // The keyword goes out URL-encoded, with the first page, 10 per page and the device
        // latitude.
        assertTrue(sent, sent.contains("keyword=%E6%B5%B7") && sent.contains("page=1") && sent.contains("limit=10")
                && sent.contains("latitude=24.527371"));
        String shown = shown(search.findViewById(R.id.recyclerView));
        assertTrue(shown, shown.contains("海蛎煎老店") && shown.contains("海景咖啡"));
        assertEquals(View.GONE, search.findViewById(R.id.good_food_empty).getVisibility());
    }

    @Test
    public void searchChecksTheKeywordAndShowsNoMatches() {
        PeripherySearchActivity search = open(PeripherySearchActivity.class, null);
        EditText edit = search.findViewById(R.id.edtSearch);
        // A keyword of spaces only must send no search request.
        edit.setText("   ");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(server.requests("search/circum").isEmpty());

        // An empty result makes the good_food_empty view visible.
        server.override("search/circum", "{\"status\":200,\"msg\":\"success\",\"data\":{\"total\":0,\"pages\":0,\"records\":[]}}");
        edit.setText("不存在");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.good_food_empty).getVisibility());
    }
}
