/*
 * Exercises the order detail, after-sales request, refund detail and order review screens under
 * Robolectric and checks which requests each button sends and what the screen shows afterwards.
 * Each test opens a screen with the extras the calling screen passes. Some tests first override
 * the order/orderDetail reply to put the order in a chosen status. A test then clicks a button,
 * accepts any alert through OrdersTest.confirm(), and counts recorded requests by their prefix. A
 * second GET of order/orderDetail after an action proves the screen reloaded the order. The same
 * three status button ids take different actions depending on the loaded status, so the trailing
 * comments name the action each click is expected to trigger.
 */
package com.peldetix.fengmi.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.view.activity.mine.order.OrderCommentActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.OrderDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.store.AfterSalesRequestActivity;
import com.peldetix.fengmi.mvp.view.activity.store.AfterSalseDetailActivity;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailTest extends AppTest {

    /**
     * Gives reviewAnOrder a fresh directory for its picture file. JUnit deletes it after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void orderDetailCancelAndPay() {
        login();
        Bundle extras = new Bundle();
        extras.putString("id", "501");
        extras.putInt("order_type", 2);
        OrderDeatilsActivity detail = open(OrderDeatilsActivity.class, extras);
        // Opening the screen loads the order exactly once. Later counts of 2 therefore mean one
        // reload.
        assertEquals(1, server.requests("GET order/orderDetail?id=501").size());
        // Lays the screen out at phone size so texts() reads bound views rather than empty unlaid
        // ones.
        StoreHomeTest.screen(detail.getWindow().getDecorView());
        String shown = texts(detail.getWindow().getDecorView());
        // Address and telephone are expected on consecutive lines of the collected text.
        assertTrue(shown, shown.contains("厦门市湖里区嘉园路88号\n0592-5201234"));
        assertTrue(shown, shown.contains("订单编号：FM202612170501"));
        assertTrue(shown, shown.contains("¥13.00"));

        // confirm() accepts the dialog. The screen then posts cancelOrder, shows the success toast
        // and fetches the detail again, which takes the count to 2.
        detail.findViewById(R.id.item_status_two_txt).performClick();    // 取消订单
        OrdersTest.confirm();
        assertEquals(1, server.requests("POST order/cancelOrder?id=501").size());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.requests("GET order/orderDetail?id=501").size());

        detail.findViewById(R.id.item_status_txt).performClick();        // 去支付
        // settle() lets the payment popup be shown before it is fetched as the latest popup
        // window.
        settle();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.payment_txt) != null);
    }

    @Test
    public void refundOrderDetailRevokesAndShowsTheRefund() {
        // A status 100 order with an empty goods list. The first button then revokes the refund
        // and the second opens the refund detail.
        server.override("order/orderDetail", "{\"status\":200,\"msg\":\"success\",\"data\":{\"id\":502,\"orderSn\":\"FM202612170502\","
                + "\"status\":100,\"statusZh\":\"退款中\",\"totalCount\":\"43.90\",\"distributFee\":\"3.00\",\"closeTime\":0,"
                + "\"shopAddress\":{\"address\":\"厦门市湖里区嘉园路88号\",\"tel\":\"0592-5201234\"},\"goods\":[]}}");
        Bundle extras = new Bundle();
        extras.putString("id", "502");
        extras.putInt("order_type", 2);
        OrderDeatilsActivity detail = open(OrderDeatilsActivity.class, extras);

        detail.findViewById(R.id.item_status_txt).performClick();        // 撤销退款
        OrdersTest.confirm();
        assertEquals(1, server.requests("POST order/repealRefund?orderId=502").size());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.requests("GET order/orderDetail?id=502").size());

        detail.findViewById(R.id.item_status_two_txt).performClick();    // 查看详情
        // getNextStartedActivity returns the intent the click queued, or null if none was started.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(AfterSalseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id travels under Constans.orderId, the key AfterSalesRequestActivity is opened with
        // in requestARefundThenCancelIt.
        assertEquals("502", next.getStringExtra(Constans.orderId));
    }

    /**
     * Builds a detail reply for order 505 with the given numeric status and label, so a test can
     * change the status between opening and reloading. For example, order(11, "已完成") yields
     * "status":11 and "statusZh":"已完成".
     */
    static String order(int status, String statusZh) {
        return "{\"status\":200,\"msg\":\"success\",\"data\":{\"id\":505,\"status\":" + status + ",\"statusZh\":\"" + statusZh
                + "\",\"totalCount\":\"9.80\",\"shopAddress\":{\"address\":\"厦门市湖里区嘉园路88号\",\"tel\":\"0592-5201234\"},\"goods\":[]}}";
    }

    @Test
    public void aReloadedStatusGetsBackItsHiddenButtons() {
        server.override("order/orderDetail", order(100, "退款中"));
        Bundle extras = new Bundle();
        extras.putString("id", "505");
        extras.putInt("order_type", 1);
        OrderDeatilsActivity detail = open(OrderDeatilsActivity.class, extras);
        TextView third = detail.findViewById(R.id.item_status_three_txt);
        // With status 100 and order_type 1, the third button starts out hidden.
        assertEquals(View.GONE, third.getVisibility());

        // The override comes before the click, so the reload after revoking returns status 11. The
        // assertions then prove the reload makes the third button visible again instead of leaving
        // it GONE from the first status.
        server.override("order/orderDetail", order(11, "已完成"));
        detail.findViewById(R.id.item_status_two_txt).performClick();    // 撤销退款
        OrdersTest.confirm();
        assertEquals(2, server.requests("GET order/orderDetail?id=505").size());
        assertEquals(View.VISIBLE, third.getVisibility());
        assertEquals("联系门店", third.getText().toString());
    }

    @Test
    public void contactTheMerchantOfAnOrder() {
        server.override("order/orderDetail", order(18, "已完成"));
        Bundle extras = new Bundle();
        extras.putString("id", "505");
        extras.putInt("order_type", 1);
        OrderDeatilsActivity detail = open(OrderDeatilsActivity.class, extras);
        assertEquals("订单已完成", ((TextView) detail.findViewById(R.id.item_order_intro)).getText().toString());
        detail.findViewById(R.id.item_status_two_txt).performClick();    // 联系商家
        // The dialog is only inspected, never accepted, so no call is placed.
        assertEquals("是否拨打商家电话", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void confirmReceiptThenReview() {
        server.override("order/orderDetail", "{\"status\":200,\"msg\":\"success\",\"data\":{\"id\":504,\"status\":4,\"statusZh\":\"待收货\","
                + "\"totalCount\":\"9.80\",\"shopAddress\":{\"address\":\"厦门市湖里区嘉园路88号\",\"tel\":\"0592-5201234\"},\"goods\":[]}}");
        Bundle extras = new Bundle();   // as the order list opens it
        extras.putString("id", "504");
        // shop_id is carried only so the review screen can receive it, as asserted at the end of
        // this test.
        extras.putString("shop_id", "12");
        extras.putInt("order_type", 1);
        OrderDeatilsActivity detail = open(OrderDeatilsActivity.class, extras);

        // Switches the reply to status 5 before confirming, so the reload puts the review action
        // on the same first button.
        server.override("order/orderDetail", "{\"status\":200,\"msg\":\"success\",\"data\":{\"id\":504,\"status\":5,\"statusZh\":\"已完成\","
                + "\"totalCount\":\"9.80\",\"shopAddress\":{\"address\":\"厦门市湖里区嘉园路88号\",\"tel\":\"0592-5201234\"},\"goods\":[]}}");
        detail.findViewById(R.id.item_status_txt).performClick();        // 确认收货
        OrdersTest.confirm();
        // type=1 matches the order_type of 1 passed in the extras.
        assertEquals(1, server.requests("POST order/confirmReceipt?orderId=504&type=1").size());
        assertEquals(2, server.requests("GET order/orderDetail?id=504").size());

        detail.findViewById(R.id.item_status_txt).performClick();        // 去评价
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderCommentActivity.class.getName(), next.getComponent().getClassName());
        // The review screen receives the order id under order_id, not id.
        assertEquals("504", next.getStringExtra("order_id"));
        assertEquals("12", next.getStringExtra("shop_id"));
    }

    @Test
    public void requestARefundThenCancelIt() {
        // The path template is the override key. Its two reasons become the two spinner entries
        // asserted below.
        server.override("common/dictionary/{parentId}/subDict",
                "{\"status\":200,\"msg\":\"成功\",\"data\":[{\"id\":1,\"name\":\"商品质量问题\"},{\"id\":2,\"name\":\"不想要了\"}]}");
        Bundle extras = new Bundle();
        extras.putString(Constans.orderId, "502");
        AfterSalesRequestActivity request = open(AfterSalesRequestActivity.class, extras);
        // Opening the screen posts afterGoods for the order and asks for the reason dictionary
        // under parent id 10089.
        assertEquals(1, server.requests("POST order/afterGoods?orderId=502").size());
        assertEquals(1, server.requests("GET common/dictionary/10089/subDict").size());
        assertEquals(2, ((RecyclerView) request.findViewById(R.id.recycler_good)).getAdapter().getItemCount());
        assertEquals(2, ((Spinner) request.findViewById(R.id.spinner_reason)).getAdapter().getCount());

        // Submitting with an empty reason is refused before any network call: only a toast, and no
        // afterApplication request.
        request.findViewById(R.id.tv_request).performClick();
        assertEquals("售后原因说明不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("afterApplication").isEmpty());

        ((EditText) request.findViewById(R.id.edit_reason)).setText("大米包装破损");
        // The refund-with-goods choice is expected to send refundType=2.
        request.findViewById(R.id.radio_return_money_good).performClick();
        request.findViewById(R.id.tv_request).performClick();
        settle();
        String sent = server.requests("POST order/afterApplication?").get(0);
        // Only the presence of refundReason is checked, not its value.
        assertTrue(sent, sent.contains("orderId=502") && sent.contains("refundType=2") && sent.contains("refundReason="));
        // A successful submit both finishes the request screen and starts the refund detail.
        assertTrue(request.isFinishing());
        Intent next = shadowOf(request).getNextStartedActivity();
        assertEquals(AfterSalseDetailActivity.class.getName(), next.getComponent().getClassName());

        // The started intent's extras carry order 502, which the refund detail uses to GET
        // order/refundDetail.
        AfterSalseDetailActivity refund = open(AfterSalseDetailActivity.class, next.getExtras());
        assertEquals(1, server.requests("GET order/refundDetail?orderId=502").size());
        String shown = texts(refund.getWindow().getDecorView());
        assertTrue(shown, shown.contains("退款详情"));
        assertTrue(shown, shown.contains("商家审核中"));
        assertTrue(shown, shown.contains("退款编号: TK202612170502"));
        phone(refund.getWindow().getDecorView());    // the four steps side by side on a phone
        // getChildCount counts laid-out children only, so all four steps must fit the phone
        // layout.
        assertEquals(4, ((RecyclerView) refund.findViewById(R.id.recycler_step)).getChildCount());

        // The give-up confirmation is a support DialogFragment rather than an AlertDialog, so
        // confirm() cannot press it. The dialog is taken as the last fragment the manager holds.
        refund.findViewById(R.id.tv_give_up_request).performClick();
        settle();
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                refund.getSupportFragmentManager().getFragments().get(refund.getSupportFragmentManager().getFragments().size() - 1);
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        settle();
        assertEquals(1, server.requests("POST order/repealRefund?orderId=502").size());
        // A second refundDetail request shows the screen reloads after the revoke.
        assertEquals(2, server.requests("GET order/refundDetail").size());
    }

    @Test
    public void reviewAnOrder() throws Exception {
        File picture = folder.newFile("a.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes the first four bytes of the PNG signature so the file starts like a PNG
            // picture.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // picture.dir names the folder holding a.png. It is set before the review screen opens.
        System.setProperty("picture.dir", folder.getRoot().getPath());
        Bundle extras = new Bundle();
        extras.putString("order_id", "504");
        extras.putString("shop_id", "12");
        OrderCommentActivity comment = open(OrderCommentActivity.class, extras);

        comment.findViewById(R.id.item_push_txt).performClick();
        settle();
        // Submitting with no shop rating is refused with a toast.
        assertEquals("您还没有给店铺打分", ShadowToast.getTextOfLatestToast());

        ((ScaleRatingBar) comment.findViewById(R.id.ratingbar_bar)).setRating(5);
        ((ScaleRatingBar) comment.findViewById(R.id.ratingbar_bar_two)).setRating(4);
        ((ScaleRatingBar) comment.findViewById(R.id.ratingbar_bar_three)).setRating(5);
        ((EditText) comment.findViewById(R.id.input_content_txt)).setText("送货很快");
        RecyclerView pictures = comment.findViewById(R.id.display_recy);
        StoreHomeTest.screen(pictures);
        // After tapping the first entry, the picture list holds two items.
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertEquals(2, pictures.getAdapter().getItemCount());

        comment.findViewById(R.id.item_push_txt).performClick();
        settle();
        // The picture is uploaded once. The comment post then carries an img value starting with
        // http.
        assertEquals(1, server.requests("POST common/uploadFile").size());
        String sent = server.requests("POST order/comment?").get(0);
        // Ratings are sent as floats: setRating(5) on the first bar gives shopScore=5.0 and
        // setRating(4) on the second gives attitude=4.0.
        assertTrue(sent, sent.contains("orderId=504") && sent.contains("shopId=12") && sent.contains("shopScore=5.0")
                && sent.contains("attitude=4.0") && sent.contains("img=http"));
        assertTrue(comment.isFinishing());
    }
}
