/*
 * Checks the group-buy tab of the main screen: the requests it makes for the saved shop and the
 * sections it shows. It also checks its links to the brand list, coupon centre and
 * head-recruitment screen. Further tests cover a pull-to-refresh that brings in a new brand and an
 * error reply that leaves the tab empty. groupBuyTab switches to the tab and hands back the
 * fragment's root view, which each test reads by laying out its lists and collecting their text.
 */
package com.peldetix.fengmi.groupbuy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.OptimizationActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.VoucherCenterActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.HeadRecruitmentActivity;
import com.peldetix.fengmi.mvp.view.fragment.groupbuy.GroupBuyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GroupBuyHomeTest extends GroupBuyTestBase {

    static View groupBuyTab(MainActivity main) {
        click(main.findViewById(R.id.tab_group_buy));
        settle();
        // The cast expects the tab to have put a GroupBuyFragment in main_container; any other
        // fragment there fails the test with a ClassCastException.
        GroupBuyFragment fragment = (GroupBuyFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return fragment.getView();
    }

    @Test
    public void groupBuyTabShowsTheShopsSectionsAndItsMenu() {
        // the home tab leaves the nearest shop saved
        MainActivity main = open(MainActivity.class, null);
        View page = groupBuyTab(main);
        // Each of these requests must be made exactly once when the tab is first shown.
        assertTrue(server.requests("GET group/index?shopId=12").size() == 1);
        assertTrue(server.requests("GET group/relatedGoods?shopId=12&limit=6").size() == 1);
        RecyclerView list = page.findViewById(R.id.group_buy_recy);
        // Lays out the outer list so its section rows, and their text, exist before texts reads
        // the page.
        layout(list);
        String shown = texts(page);
        assertTrue(shown, shown.contains("蜂米便利店(嘉园店)"));
        assertTrue(shown, shown.contains("阳光玫瑰葡萄"));
        assertTrue(shown, shown.contains("土鸡蛋30枚"));
        assertTrue(shown, shown.contains("海南香蕉"));
        assertTrue(shown, shown.contains("电动牙刷"));
        assertTrue(shown, shown.contains("猜你喜欢"));

        click(page.findViewById(R.id.optimization_txt));
        assertEquals(OptimizationActivity.class.getName(), next(main).getComponent().getClassName());

        // a new user's coupon banner opens the coupon centre
        click(page.findViewById(R.id.is_user_newuser_imge));
        assertEquals(VoucherCenterActivity.class.getName(), next(main).getComponent().getClassName());

        // the menu's icon is hidden (initView), a click still opens it
        click(page.findViewById(R.id.view_more_imge));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.tv_apply_groups));
        Intent opened = next(main);
        assertEquals(HeadRecruitmentActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aPullShowsTheNewBrands() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        View page = groupBuyTab(main);
        layout(page.findViewById(R.id.group_buy_recy));
        // The override is set after the first load, so only the pull sees it; the replacement
        // inserts one brand entry with id 13 ahead of the entry with id 12.
        server.override("group/index", data("group/index.json").replace("{\"id\":12,", "{\"id\":13,\"adUrl\":\"http://127.0.0.1/img/brand3.png\"},{\"id\":12,"));
        ((SmartRefreshLayout) page.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        settle();
        layout(page.findViewById(R.id.group_buy_recy));
        // Three rows are expected once the refreshed reply with the inserted brand is bound.
        assertEquals(3, layout((RecyclerView) page.findViewById(R.id.item_one_recy)).getChildCount());
    }

    @Test
    public void aServerUnderMaintenanceLeavesTheFirstLoadEmpty() {
        // A status of 3001 with null data must be handled as a failed load.
        server.override("group/index", "{\"status\":3001,\"msg\":\"系统维护中\",\"data\":null}");
        MainActivity main = open(MainActivity.class, null);
        View page = groupBuyTab(main);
        assertTrue(texts(page), texts(page).contains("暂无数据"));
        // After the failed index load the related-goods request must not be made at all; this
        // pattern matches it with any query.
        assertTrue(server.requests("group/relatedGoods").isEmpty());
    }
}
