/*
 * Robolectric tests that drive the order-submission screen as a user would and check both its text
 * and the requests it sends. Each test opens the screen through openFromDetail, so the same goods,
 * shop and activity ids reach every request. The first test switches pickup to store delivery and
 * picks a coupon, which sends a second orderBuy request. It also carries a remark back from
 * AddRemarkActivity by handing that screen's result to the order screen by hand. The second test
 * pays through the popup, checks the payment request and the cancel toast, then dials the contact
 * number.
 */
package com.peldetix.fengmi.store;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewSubmitOrderActivity;
import com.peldetix.fengmi.mvp.view.activity.store.AddRemarkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SubmitOrderTest extends AppTest {

    /**
     * Builds the bean a detail screen passes and opens the activity with it under the key
     * "parmas". The ids 102, 12 and 31 set here are the ones both tests look for in request
     * bodies.
     */
    static NewSubmitOrderActivity openFromDetail() {
        IntoSubmitOrderBean bean = new IntoSubmitOrderBean();
        bean.setGoods_id("102");
        bean.setRouteType("1");
        bean.setShop_id("12");
        bean.setActivity_id("31");
        bean.setOrder_type(1);
        bean.setDelivery(1);
        Bundle extras = new Bundle();
        extras.putSerializable("parmas", bean);
        return open(NewSubmitOrderActivity.class, extras);
    }

    /**
     * Searches every dialog shown so far, but only one still showing that holds the view counts,
     * so a dismissed dialog with the same id is skipped. When none matches it throws
     * AssertionError, failing the test with a readable message.
     */
    static android.view.View shownDialogView(int id) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog.findViewById(id);
        }
        throw new AssertionError("no dialog shown with that view");
    }

    @Test
    public void submitOrderWithDeliveryCouponAndRemark() {
        NewSubmitOrderActivity order = openFromDetail();
        // get(0) is the first recorded orderBuy request, the one present right after opening and
        // before any coupon is chosen.
        String request = server.requests("POST shopPlatform/orderBuy?").get(0);
        assertTrue(request, request.contains("goodsId=102") && request.contains("shopId=12") && request.contains("activityId=31"));
        TextView type = order.findViewById(R.id.tv_distribution_type);
        assertEquals("到店自提", type.getText().toString());
        assertEquals("厦门市湖里区嘉园路88号\n0592-5201234", ((TextView) order.findViewById(R.id.tv_address_name_tel)).getText().toString());
        assertEquals("可用优惠券2张", ((TextView) order.findViewById(R.id.tv_coupon_nums)).getText().toString());
        assertEquals("共2件", ((TextView) order.findViewById(R.id.tv_all_num)).getText().toString());

        // delivery to the door
        type.performClick();
        settle();
        shownDialogView(R.id.sort_btn_two).performClick();
        assertEquals("门店配送", type.getText().toString());
        assertEquals("林小姐", ((TextView) order.findViewById(R.id.tv_distribution_people_name)).getText().toString());
        assertEquals("￥3.00", ((TextView) order.findViewById(R.id.tv_freight)).getText().toString());
        assertTrue(((TextView) order.findViewById(R.id.tv_all_money)).getText().toString().contains("￥16.0"));

        // a coupon reloads the order with it
        order.findViewById(R.id.tv_coupon_nums).performClick();
        settle();
        RecyclerView coupons = (RecyclerView) shownDialogView(R.id.item_coupon_recy);
        StoreHomeTest.screen(coupons);
        // Position 1 is the second coupon in the list. Picking it must reload the order, so a
        // second orderBuy request, get(1), has to carry couponId=72.
        coupons.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertTrue(server.requests("POST shopPlatform/orderBuy?").get(1).contains("couponId=72"));

        // a remark comes back from its screen
        order.findViewById(R.id.tv_order_remark).performClick();
        settle();
        // The remark screen is started for a result, so its intent comes from the for-result
        // queue. That intent is reused below both to build the remark screen and to route its
        // result back.
        Intent remarkIntent = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(AddRemarkActivity.class.getName(), remarkIntent.getComponent().getClassName());
        // The remark activity is not run by the click itself; it is built from the same intent so
        // it sees the same extras.
        AddRemarkActivity remark = Robolectric.buildActivity(AddRemarkActivity.class, remarkIntent).setup().get();
        ((EditText) remark.findViewById(R.id.edit_remark)).setText("不要辣");
        // The counter shows typed length over 50: "不要辣" is three characters, hence "3/50".
        assertEquals("3/50", ((TextView) remark.findViewById(R.id.tv_length)).getText().toString());
        remark.findViewById(R.id.btn_save).performClick();
        assertTrue(remark.isFinishing());
        // Results are not passed between activities automatically here. The remark screen's result
        // code and intent are therefore delivered by hand, matched to the original request through
        // remarkIntent.
        shadowOf(order).receiveResult(remarkIntent, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        assertEquals("不要辣", ((TextView) order.findViewById(R.id.tv_order_remark)).getText().toString());
    }
    @Test
    public void payTheOrderAndCallTheService() throws Exception {
        NewSubmitOrderActivity order = openFromDetail();
        ((EditText) order.findViewById(R.id.edit_take_good_people_tel)).setText("13800000002");
        click(order.findViewById(R.id.tv_commit_order));
        // The payment choice opens as a PopupWindow rather than a dialog, so it is read from the
        // application's latest popup, not from ShadowDialog.
        android.view.View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RadioButton) pay.findViewById(R.id.pay_btn_one)).setChecked(true);
        click(pay.findViewById(R.id.payment_txt));
        String request = server.requests("POST shopPlatform/orderPay?").get(0);
        // Every field must appear in the orderPay body. goodsNum=2 matches the "共2件" count above.
        // For distributStartTime= only the key is checked here; its value is checked against the
        // label below.
        for (String key : new String[]{"payType=3", "goodsId=102", "shopId=12", "activityId=31", "routeType=1", "goodsNum=2",
                "selfType=1", "distributionType=2", "consigneePhone=13800000002", "distributStartTime="}) {
            assertTrue(request, request.contains(key));
        }
        // the window sent is the one the label shows
        String label = ((TextView) order.findViewById(R.id.tv_take_good_time)).getText().toString();
        // Keeps only the digits after distributStartTime=. The (?s) flag lets .* match across line
        // breaks in the request text.
        long start = Long.parseLong(request.replaceAll("(?s).*distributStartTime=(\\d+).*", "$1"));
        // The sent value is in seconds, hence *1000 for the millisecond formatter. Label
        // characters 3 to 7 hold the HH:mm start: after a three-character prefix, "14:30" is
        // compared with the formatted time. Formatting uses the JVM's default time zone.
        assertEquals(label, label.substring(3, 8), new java.text.SimpleDateFormat("HH:mm").format(start * 1000));
        // the Alipay stand-in answers that the user left unpaid
        for (int i = 0; i < 50 && !"支付取消".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            settle();
        }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // After the cancel, no further activity may have been started.
        assertNull(shadowOf(order).getNextStartedActivity());

        // CALL_PHONE is granted before the click; the test then expects a started activity
        // carrying the tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(order.findViewById(R.id.tv_contact_customer));
        // Exactly one contact lookup is expected, and it is sent with shopId=0 although the
        // order's shop is 12.
        assertEquals(1, server.requests("GET default/contact?shopId=0").size());
        assertEquals("tel:0592-5201314", shadowOf(order).getNextStartedActivity().getDataString());
    }
}
