/*
 * Drives the store checkout. openCommit wraps the goods parameters in a SerializableMap under
 * params_map with order_type 1, and CommitOrderActivity posts them to orderBuy to price the order.
 * The tests then pick payment, delivery and coupon through a popup and dialogs, checking each
 * request the server recorded. A separate test opens the payment-completed screen directly with an
 * order id.
 */
package com.peldetix.fengmi.store;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.order.CommitOrderActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.PaymentCompletedActivity;
import com.peldetix.fengmi.enity.SerializableMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommitPayTest extends AppTest {

    /** Opens the commit order screen for these goods, as OptimizationScreenGoodsActivity does. */
    static CommitOrderActivity openCommit(Map<String, Object> params) {
        // The Bundle can carry the map only as a Serializable, hence the wrapper.
        SerializableMap map = new SerializableMap();
        map.setMap(params);
        Bundle extras = new Bundle();
        extras.putInt("order_type", 1);
        extras.putSerializable("params_map", map);
        return open(CommitOrderActivity.class, extras);
    }

    @Test
    public void commitOrderAndPayByAlipay() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", "102");
        params.put("routeType", "1");
        params.put("activityId", "31");
        params.put("shopId", "12");
        CommitOrderActivity commit = openCommit(params);
        assertTrue(server.requests("POST shopPlatform/orderBuy?").get(0).contains("goodsId=102"));
        String shown = texts(commit.getWindow().getDecorView());
        assertTrue(shown, shown.contains("共1件合计 ¥ 13.00"));
        assertTrue(shown, shown.contains("林小姐"));

        TextView remarks = commit.findViewById(R.id.item_input_user_remarks);
        // Confirms the remarks field accepts text input before the note is appended.
        assertTrue(remarks.onCheckIsTextEditor());
        remarks.append("不要辣");
        commit.findViewById(R.id.commit_txt).performClick();
        settle();
        TextView pay = null;
        // The payment choice lives in the application's latest popup window; the null assignment
        // above is replaced at once.
        pay = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.payment_txt);
        pay.performClick();
        settle();
        // Without a chosen method, the pay click stops at a toast and posts no orderPay request.
        assertEquals("还没有选择支付方式", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("orderPay").isEmpty());

        ((android.widget.RadioButton) pay.getRootView().findViewById(R.id.pay_btn_one)).setChecked(true);
        pay.performClick();
        settle();
        String request = server.requests("POST shopPlatform/orderPay?").get(0);
        assertTrue(request, request.contains("payType=3") && request.contains("goodsId=102") && request.contains("distributionType=1") && request.contains("userNote=%E4%B8%8D%E8%A6%81%E8%BE%A3"));
        // the Alipay stand-in answers that the user left unpaid
        for (int i = 0; i < 50 && !"支付取消".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            settle();
        }
        // The loop can end after its 50 tries without the toast, and this assertion then fails.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickupAndCouponChosenInTheDialogs() {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", "102");
        params.put("shopId", "12");
        CommitOrderActivity commit = openCommit(params);
        TextView delivery = commit.findViewById(R.id.distribution_type_txt);
        assertEquals("门店配送", delivery.getText().toString());

        click(commit.findViewById(R.id.item_distribution_layout));
        // Choosing pickup fetches store 12's detail once and hides the operation layout.
        ShadowDialog.getLatestDialog().findViewById(R.id.sort_btn_one).performClick();    // 到店自提
        settle();
        assertEquals("到店自提", delivery.getText().toString());
        assertEquals(1, server.requests("GET shop/12/Detail").size());
        assertEquals(View.GONE, commit.findViewById(R.id.item_operation_layout).getVisibility());

        click(commit.findViewById(R.id.item_coupon_layout));
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.item_coupon_recy);
        // layout() makes holder 1 exist; tapping the second coupon sets the order's coupon label
        // to that coupon's name.
        layout(coupons).findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertEquals("满减券", ((TextView) commit.findViewById(R.id.item_coupon_nums)).getText().toString());
    }

    @Test
    public void paymentCompletedShowsOrderAndRecommendations() {
        Bundle extras = new Bundle();
        extras.putString("order_id", "FM202612170081");
        extras.putInt("order_type", 1);
        PaymentCompletedActivity done = open(PaymentCompletedActivity.class, extras);
        assertEquals(1, server.requests("GET group/relatedGoods").size());
        StoreHomeTest.screen(done.getWindow().getDecorView());
        String shown = texts(done.getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单编号： FM202612170081"));
        android.support.v7.widget.RecyclerView goods = done.findViewById(R.id.item_recy);
        // More than one recommended good must be listed.
        assertTrue(goods.getAdapter().getItemCount() > 1);
    }
}
