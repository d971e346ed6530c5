/*
 * Tests the order lists and their per-row buttons: store orders in OrderActivity and platform
 * orders in PlatformOderActivity. It also supplies three static helpers that OrderDetailTest
 * reuses. shownList finds the OrderFragment on the current ViewPager page and lays out its list.
 * row then returns a bound row's view, and confirm accepts the latest alert dialog with settling
 * before and after. Tests read the recorded order/myOrder query strings: store lists send
 * modType=2, platform lists send modType=1, and each tab adds its own status.
 */
package com.peldetix.fengmi.store;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.order.DeliveryCodeActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.OrderActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.OrderCommentActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.OrderDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.PlatformOderActivity;
import com.peldetix.fengmi.mvp.view.activity.store.AfterSalesRequestActivity;
import com.peldetix.fengmi.mvp.view.fragment.mine.child.OrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends AppTest {

    /**
     * Several OrderFragments can exist at once because the pager keeps neighbouring pages. Only
     * the one whose user-visible hint is set is taken. If none has it, the AssertionError reports
     * the pager's current index.
     */
    static RecyclerView shownList(android.support.v4.app.FragmentActivity activity) {
        ViewPager pager = activity.findViewById(R.id.pager);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderFragment && fragment.getUserVisibleHint()) {
                RecyclerView list = fragment.getView().findViewById(R.id.order_recy);
                StoreHomeTest.screen(list);
                return list;
            }
        }
        throw new AssertionError("no page shown of " + pager.getCurrentItem());
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not bound. The list is laid out again
     * first so that rows rebound after a reload are found.
     */
    static View row(RecyclerView list, int position) {
        StoreHomeTest.screen(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The first settle lets the dialog appear. The second lets the request and any reload
     * triggered by the positive button finish before the caller asserts.
     */
    static void confirm() {
        settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void storeOrdersByStatus() {
        login();
        OrderActivity orders = open(OrderActivity.class, null);
        assertEquals(1, server.requests("GET order/myOrder?").size());
        String first = server.requests("GET order/myOrder?").get(0);
        // The first page asks without any status parameter.
        assertTrue(first, first.contains("modType=2") && !first.contains("status="));
        String shown = texts(shownList(orders));
        assertTrue(shown, shown.contains("金龙鱼大米5kg"));
        assertTrue(shown, shown.contains("支付¥43.90（免运费）"));
        assertTrue(shown, shown.contains("催单"));

        // each tab asks for its own status
        ViewPager pager = orders.findViewById(R.id.pager);
        // Each of pages 1 to 6 is selected and settled in turn, so every tab gets to load.
        for (int page = 1; page < 7; page++) {
            pager.setCurrentItem(page);
            settle();
        }
        // A newline is appended after every request so "status=1\n" matches only a query ending in
        // status=1, not one ending in status=12 or status=13. Only containment is checked, not
        // which page asked for which status.
        String asked = String.join("\n", server.requests("GET order/myOrder?")) + "\n";
        for (String status : new String[]{"status=1\n", "status=3\n", "status=4\n", "status=12\n", "status=5\n", "status=13\n"}) {
            assertTrue(asked, asked.contains(status));
        }
    }

    @Test
    public void refreshWithNoOrdersLeftShowsTheEmptyView() {
        login();
        OrderActivity orders = open(OrderActivity.class, null);
        assertTrue(texts(shownList(orders)).contains("金龙鱼大米5kg"));
        // An empty records list replaces the default reply before the pull-to-refresh is triggered
        // on the list's SmartRefreshLayout parent.
        server.override("order/myOrder", "{\"status\":200,\"msg\":\"success\",\"data\":{\"total\":0,\"records\":[]}}");
        ((SmartRefreshLayout) shownList(orders).getParent()).autoRefresh();
        settle();
        String shown = texts(shownList(orders));
        // After the refresh, the empty view shows and the old rows are gone.
        assertTrue(shown, shown.contains("暂无数据") && !shown.contains("金龙鱼大米5kg"));
    }

    @Test
    public void platformOrdersByStatus() {
        login();
        PlatformOderActivity orders = open(PlatformOderActivity.class, null);
        String first = server.requests("GET order/myOrder?").get(0);
        assertTrue(first, first.contains("modType=1"));
        ViewPager pager = orders.findViewById(R.id.pager);
        pager.setCurrentItem(3);
        settle();
        // endsWith requires status=17 to be the last query parameter of page 3's request.
        assertTrue(server.requests("GET order/myOrder?").get(1).endsWith("status=17"));
    }

    @Test
    public void cancelHurryAndOpenAnOrder() throws Exception {
        login();
        OrderActivity orders = open(OrderActivity.class, null);
        RecyclerView list = shownList(orders);
        row(list, 0).findViewById(R.id.item_three_txt).performClick();   // 取消订单
        confirm();
        assertEquals(1, server.requests("POST order/cancelOrder?id=501").size());
        row(list, 1).findViewById(R.id.item_four_txt).performClick();    // 催单
        confirm();
        assertEquals(1, server.requests("POST order/reminder?orderId=502").size());
        // Three loads: the first one, plus one reload after the cancel and one after the reminder.
        assertEquals(3, server.requests("GET order/myOrder?").size());
        // A failing reminder reply must show the server's msg as a toast and must not reload the
        // list, so the count stays at 3.
        server.override("order/reminder", "{\"status\":500,\"msg\":\"商家已接单，请耐心等待\"}");
        row(list, 1).findViewById(R.id.item_four_txt).performClick();
        confirm();
        assertEquals("商家已接单，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.requests("GET order/myOrder?").size());

        // Tapping the row's top area opens the detail with both id and shop_id as strings.
        row(list, 1).findViewById(R.id.item_top_layout).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDeatilsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("id"));
        assertEquals("12", next.getStringExtra("shop_id"));

        row(list, 2).findViewById(R.id.item_four_txt).performClick();    // 提货码
        next = shadowOf(orders).getNextStartedActivity();
        assertEquals(DeliveryCodeActivity.class.getName(), next.getComponent().getClassName());
        DeliveryCodeActivity code = open(DeliveryCodeActivity.class, next.getExtras());
        assertEquals(1, server.requests("GET order/getDeliveryCode?id=503").size());
        // The private bitmap field is read by reflection. A non-null value means the screen built
        // the image from the getDeliveryCode reply.
        java.lang.reflect.Field qr = DeliveryCodeActivity.class.getDeclaredField("bitmap");
        qr.setAccessible(true);
        assertTrue(qr.get(code) != null);   // the code's QR image
    }

    @Test
    public void payAPendingOrder() throws Exception {
        login();
        OrderActivity orders = open(OrderActivity.class, null);
        row(shownList(orders), 0).findViewById(R.id.item_four_txt).performClick();   // 去支付
        View pay = null;
        // The pay button's popup is the latest popup window, and its payment_txt is the submit
        // button.
        pay = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.payment_txt);
        pay.performClick();
        settle();
        // Submitting with no payment method chosen gives a toast and no obligationPay request.
        assertEquals("还没有选择支付方式", ShadowToast.getTextOfLatestToast());
        ((RadioButton) pay.getRootView().findViewById(R.id.pay_btn_one)).setChecked(true);
        pay.performClick();
        settle();
        // pay_btn_one is expected to send payType=3.
        String request = server.requests("POST order/obligationPay?").get(0);
        assertTrue(request, request.contains("orderId=501") && request.contains("payType=3"));
        // the Alipay stand-in answers unpaid: no completion screen
        for (int i = 0; i < 50 && !"支付取消".equals(ShadowToast.getTextOfLatestToast()); i++) {
            // The payment result arrives asynchronously, so this polls at most 50 times with 20 ms
            // sleeps, about one second, until the cancel toast appears.
            Thread.sleep(20);
            settle();
        }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // A cancelled payment starts no activity and leaves the popup dismissed.
        assertNull(shadowOf(orders).getNextStartedActivity());
        assertTrue(!org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void confirmReceiptOrAskForAfterSales() {
        login();
        // A single store order in status 4, so row 0 has a confirm-receipt button.
        server.override("order/myOrder", "{\"status\":200,\"msg\":\"success\",\"data\":{\"total\":1,\"records\":[{\"id\":504,"
                + "\"shopId\":12,\"shopName\":\"蜂米便利店(嘉园店)\",\"status\":4,\"statusZh\":\"待取货\",\"modType\":2,\"totalCount\":\"9.80\",\"goods\":[]}]}}");
        OrderActivity orders = open(OrderActivity.class, null);
        RecyclerView list = shownList(orders);
        // Takes a snapshot of the load count so the reload check holds however many loads opening
        // made.
        int loads = server.requests("GET order/myOrder?").size();
        row(list, 0).findViewById(R.id.item_four_txt).performClick();    // 确认收货
        confirm();
        // Store lists confirm with type=2, while the detail opened with order_type 1 sends type=1.
        assertEquals(1, server.requests("POST order/confirmReceipt?orderId=504&type=2").size());
        assertTrue(server.requests("GET order/myOrder?").size() > loads);   // the list reloads
        row(list, 0).findViewById(R.id.item_three_txt).performClick();   // 申请售后
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(AfterSalesRequestActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachOrderShowsAndRunsItsOwnButtons() {
        login();
        OrderActivity orders = open(OrderActivity.class, null);
        RecyclerView list = shownList(orders);
        String order = "{\"id\":%d,\"shopId\":12,\"shopName\":\"蜂米便利店(嘉园店)\",\"status\":%d,\"modType\":2,\"totalCount\":\"9.80\",\"goods\":[]}";
        // The override precedes the cancel, so the reload replaces the list with orders 505, 506
        // and 507 in statuses 2, 9 and 11.
        server.override("order/myOrder", "{\"status\":200,\"msg\":\"success\",\"data\":{\"total\":3,\"records\":["
                + String.format(order, 505, 2) + "," + String.format(order, 506, 9) + "," + String.format(order, 507, 11) + "]}}");
        row(list, 0).findViewById(R.id.item_three_txt).performClick();   // 取消订单, then the list reloads
        confirm();
        // the 待成团 order in the row of the pending one keeps none of its buttons
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_four_txt).getVisibility());
        // Row 0 is rebound from a pending order to a status 2 order. Both buttons must be GONE,
        // not kept visible from the previous binding.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_three_txt).getVisibility());

        row(list, 1).findViewById(R.id.item_three_txt).performClick();   // 去评价
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderCommentActivity.class.getName(), next.getComponent().getClassName());
        // The status 9 order's third button opens the review screen with its id under order_id.
        assertEquals("506", next.getStringExtra("order_id"));

        // Keeps the cancel confirmation so the check below can tell a newly created dialog from
        // it.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        row(list, 2).findViewById(R.id.item_two_txt).performClick();     // 联系客服
        settle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
