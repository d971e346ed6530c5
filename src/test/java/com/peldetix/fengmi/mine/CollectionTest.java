/*
 * Robolectric tests for the three-page collections screen. The news page loads on open, the other
 * pages load when selected, and a long press confirmed in a dialog cancels a favourite and removes
 * its row. The second test cancels two shops before either cancel completes and expects both
 * requests sent and both rows gone.
 */
package com.peldetix.fengmi.mine;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.CollectionActivity;

import com.peldetix.fengmi.adapter.CollectionShopAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CollectionTest extends AppTest {

    @Test
    public void collectionsInThreePagesAndCancelOne() {
        login();
        CollectionActivity collection = open(CollectionActivity.class, null);
        // Opening the screen must request page 1 of the favourites with a limit of 20.
        assertEquals("GET news/myFavorite?limit=20&page=1", server.requests("news/myFavorite").get(0));
        ViewPager pager = collection.findViewById(R.id.pager);
        View news = pager.getChildAt(0).findViewById(R.id.recyclerView);
        String rows = texts(Rows.lay(news));
        assertTrue(rows, rows.contains("厦门地铁3号线全线贯通") && rows.contains("湖里区新增三处口袋公园"));

        Rows.row(news, 0).performLongClick();
        // The long press opens a confirm dialog, and Rows.click taps its view with the text 确定.
        Rows.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle();
        // The cancel carries resourceType 1 and the row's resourceId, and afterwards that row must
        // be gone from the list.
        assertEquals("POST comment/cancelCollect?resourceType=1&resourceId=71", server.requests("comment/cancelCollect").get(0));
        rows = texts(Rows.lay(news));
        assertFalse(rows, rows.contains("厦门地铁3号线全线贯通"));

        pager.setCurrentItem(1);
        settle();
        // Each later page loads only once it is selected, with exactly one request per page.
        assertEquals(1, server.requests("GET circle/myCollect").size());
        pager.setCurrentItem(2);
        settle();
        assertEquals(1, server.requests("GET circum/myCollectCircumShopList").size());
        String all = "";
        // Every attached child is searched, because a ViewPager's child order need not match page
        // order.
        for (int i = 0; i < pager.getChildCount(); i++) all += texts(Rows.lay(pager.getChildAt(i).findViewById(R.id.recyclerView)));
        assertTrue(all, all.contains("夜跑路线推荐") && all.contains("来自圈子：湖里跑团") && all.contains("阿杰沙茶面") && all.contains("36条评论"));
    }

    @Test
    public void twoShopsCancelledBeforeEitherReplyBothLeave() {
        login();
        CollectionActivity collection = open(CollectionActivity.class, null);
        ViewPager pager = collection.findViewById(R.id.pager);
        pager.setCurrentItem(2);
        settle();
        View shops = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View list = pager.getChildAt(i).findViewById(R.id.recyclerView);
            // The shop list is found by its adapter type rather than by child index.
            if (Rows.lay(list).getAdapter() instanceof CollectionShopAdapter) shops = list;
        }
        Rows.row(shops, 0).performLongClick();
        Rows.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Rows.row(shops, 1).performLongClick();
        Rows.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Both cancels are issued before settle(), so neither reply has arrived when the second
        // row is targeted; both rows must still disappear.
        settle();
        assertEquals(2, server.requests("POST comment/cancelCollect?resourceType=6").size());
        String rows = texts(Rows.lay(shops));
        assertFalse(rows, rows.contains("阿杰沙茶面") || rows.contains("鼓浪屿馅饼"));
    }
}
