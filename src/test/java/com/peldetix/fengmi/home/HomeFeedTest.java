/*
 * Checks the home tab of MainActivity: it asks for the shop nearest to the location, then loads
 * that shop's feed, and each kind of feed row opens or switches something different. openHome
 * stores the activity and its feed list in fields that the helpers read, so every test calls it
 * first. Rows are found by item type in the adapter's data. rowView shifts the data index by the
 * header count, because view positions include the headers while data indices do not.
 */
package com.peldetix.fengmi.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.HomeBean;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.information.InformationActivity;
import com.peldetix.fengmi.mvp.view.activity.information.detail.AcInformationDetail;
import com.peldetix.fengmi.mvp.view.activity.periphery.PeripheryStoreActivity;
import com.peldetix.fengmi.mvp.view.fragment.home.NoteDetailActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10, 12 and 13: the home feed of the nearest shop, its notice, its items and likes. */
public class HomeFeedTest extends AppTest {

    private MainActivity main;
    private RecyclerView feed;

    private void openHome() {
        main = open(MainActivity.class, null);
        feed = main.findViewById(R.id.recyclerView);
        layout(feed);
    }

    /**
     * The cast is unchecked; an adapter of another row type would fail only when rows are read.
     */
    private BaseQuickAdapter<CommonTypeBean, ?> adapter() {
        return (BaseQuickAdapter<CommonTypeBean, ?>) feed.getAdapter();
    }

    /** The index in the feed's data of the first row of this type. */
    private int row(int type) {
        List<CommonTypeBean> data = adapter().getData();
        for (int i = 0; i < data.size(); i++) if (data.get(i).getItemType() == type) return i;
        // Failing here names the missing type in the report instead of handing a -1 index to the
        // caller.
        throw new AssertionError("no row of type " + type);
    }

    private View rowView(int index) {
        // A fresh layout binds a holder for the position; findViewHolderForAdapterPosition returns
        // null for a position that has no bound holder.
        layout(feed);
        return feed.findViewHolderForAdapterPosition(index + adapter().getHeaderLayoutCount()).itemView;
    }

    @Test
    public void homeShowsTheFeedOfTheShopNearestToTheLocation() {
        // Only the latitude is overridden, and the longitude 118.155413 in the expected requests
        // is the default one. The property is cleared in finally so that later tests get the
        // default location even if opening fails.
        System.setProperty("location.lat", "24.4801");
        try {
            openHome();
        } finally {
            System.clearProperty("location.lat");
        }
        assertFalse(server.requests("GET shop/circumjacentShop?latitude=24.4801&longitude=118.155413").isEmpty());
        // The feed's shopId=12 must come from the nearest-shop reply, so the feed request follows
        // the shop lookup.
        assertFalse(server.requests("GET default/index?shopId=12&latitude=24.4801&longitude=118.155413").isEmpty());
        String shown = texts(feed);
        for (String text : new String[]{"春节期间门店营业时间调整", "阿婆沙茶面", "128条评论", "420m", "满50减10",
                "湖里区新增三处社区公园", "地铁3号线周末加开班次", "来自圈子：嘉园跑团", "社区亲子运动会", "#小区停车难#", "35人正在热议"}) {
            assertTrue(text, shown.contains(text));
        }
        assertEquals("湖里区", ((TextView) main.findViewById(R.id.address_txt)).getText().toString());
    }

    @Test
    public void aMaintenanceReplyBeforeAnyShopCoversTheHomePage() {
        // A status 3001 reply to the nearest-shop query ends the flow before the feed is
        // requested, and the page shows its no-data view.
        server.override("shop/circumjacentShop", "{\"status\":3001,\"msg\":\"系统维护\"}");
        openHome();
        assertTrue(server.requests("default/index").isEmpty());
        assertTrue(texts(main.findViewById(R.id.container_layout).getRootView()).contains("暂无数据"));
    }

    @Test
    public void theNoticeOpensItsDetail() {
        openHome();
        // The notice sits in the header at position 0; getChildAt(1) takes the second view inside
        // tvNote, and it returns null if tvNote has fewer than two children.
        View head = feed.findViewHolderForAdapterPosition(0).itemView;
        TextView second = (TextView) ((android.view.ViewGroup) head.findViewById(R.id.tvNote)).getChildAt(1);
        second.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), intent.getComponent().getClassName());

        NoteDetailActivity note = open(NoteDetailActivity.class, intent.getExtras());
        assertTrue(texts(note.getWindow().getDecorView()).contains("社区义诊本周六开展"));
        // The body is checked as the data passed to loadDataWithBaseURL, not as rendered text.
        String html = shadowOf((android.webkit.WebView) note.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("本周六上午在小区广场开展免费义诊"));
    }

    @Test
    public void feedItemsOpenTheirScreensAndTitlesSwitchTabs() {
        openHome();
        // The first row of type 104 is clicked and must start the article screen with newsId 501.
        int news = row(104);
        // The adapter's listener is called directly with the data index, together with the bound
        // row's view.
        adapter().getOnItemClickListener().onItemClick(adapter(), rowView(news), news);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AcInformationDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals(501, intent.getIntExtra("newsId", 0));

        // A type 103 row's top layout starts the nearby store page with shop_id 31.
        rowView(row(103)).findViewById(R.id.item_top_layout).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PeripheryStoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("31", intent.getStringExtra("shop_id"));

        // the titles: NEWS opens the news, PLAY and ARTICLE switch MainActivity's tab
        List<CommonTypeBean> data = adapter().getData();
        for (int i = 0; i < data.size(); i++) {
            // Every row titled NEWS is clicked, and only the next started intent is checked
            // afterwards.
            if ("NEWS".equals(data.get(i).getTitle())) rowView(i).findViewById(R.id.tvTitle).performClick();
        }
        assertEquals(InformationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        RadioGroup tabs = main.findViewById(R.id.main_tab_group);
        // The title of a type 101 row switches MainActivity's tab instead of starting a screen;
        // settle lets the switch complete before the checked button is read.
        rowView(row(101)).findViewById(R.id.tvTitle).performClick();
        settle();
        assertEquals(R.id.tab_periphery, tabs.getCheckedRadioButtonId());
    }

    @Test
    public void likingANewsRowCountsIt() {
        openHome();
        int news = row(104);
        TextView like = rowView(news).findViewById(R.id.tvLike);
        like.performClick();
        settle();
        // Liking sends one support post with resourceType 1 and the row's news id, and the count
        // shown becomes 13.
        assertEquals(1, server.requests("POST comment/support?resourceType=1&resourceId=501").size());
        assertEquals("13", like.getText().toString());

        int liked = row(105);
        like = rowView(liked).findViewById(R.id.tvLike);
        // The override makes the unlike request fail, and the shown count is then expected to read
        // 5.
        server.override("comment/cancelSupport", "{\"status\":500,\"msg\":\"操作失败\"}");
        like.performClick();
        settle();
        assertEquals(1, server.requests("POST comment/cancelSupport?resourceType=1&resourceId=502").size());
        assertEquals("5", like.getText().toString());
    }
}
