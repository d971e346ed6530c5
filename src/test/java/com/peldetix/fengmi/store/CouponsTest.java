/*
 * Checks the user's voucher screen after login() has run. The screen loads user/myCoupon with
 * status=0 and shows the count in the unused tab. A store coupon's use button opens that store's
 * home, and delete posts the coupon's id. Switching to the usage-log tab reloads with status=1.
 */
package com.peldetix.fengmi.store;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.view.activity.store.MyCardVoucherActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CouponsTest extends AppTest {

    @Test
    public void myCouponsUseAndDelete() {
        login();
        MyCardVoucherActivity coupons = open(MyCardVoucherActivity.class, null);
        assertTrue(server.requests("GET user/myCoupon?").get(0).contains("status=0"));
        // The count in the tab matches the two coupons listed.
        assertEquals("未使用(2)", ((TextView) coupons.findViewById(R.id.radio_not_use)).getText().toString());
        RecyclerView list = coupons.findViewById(R.id.recyclerMyCardVoucher);
        StoreHomeTest.screen(list);
        String shown = texts(list);
        assertTrue(shown, shown.contains("便利店满20减5"));
        assertTrue(shown, shown.contains("全平台无门槛"));

        // a store coupon leads to its store
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_use).performClick();
        Intent next = shadowOf(coupons).getNextStartedActivity();
        assertEquals(StoreHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra(Constans.store_id));

        // Deleting the second row posts its id, 902, then toasts.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        settle();
        assertEquals(1, server.requests("POST shopPlatform/delCoupon?id=902").size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        coupons.findViewById(R.id.radio_use_log).performClick();
        settle();
        // Reads the last recorded myCoupon request, since the first one still holds status=0.
        String last = server.requests("GET user/myCoupon?").get(server.requests("GET user/myCoupon?").size() - 1);
        assertTrue(last, last.contains("status=1"));
    }
}
