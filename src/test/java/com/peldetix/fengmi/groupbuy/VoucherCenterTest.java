/*
 * Exercises the coupon center, whose pager holds a shop-coupon page and a platform-coupon page,
 * each a fragment with its own list. page() takes the list from the fragment at an index in the
 * fragment manager, so it relies on the fragments being added in tab order. The shop page sends
 * type=2 with the stored shop id, and the platform page sends type=1 without one. A successful
 * claim reloads the list from page 1.
 */
package com.peldetix.fengmi.groupbuy;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.VoucherCenterActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreHomeActivity;
import com.peldetix.fengmi.utils.sp.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VoucherCenterTest extends GroupBuyTestBase {

    private static RecyclerView page(VoucherCenterActivity center, int index) {
        Fragment fragment = center.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView().findViewById(R.id.voucher_center_recy);
    }

    @Test
    public void claimAShopCouponThenBrowsePlatformCoupons() {
        // the home tab keeps the nearest shop under "shopId"
        SPUtils.put(RuntimeEnvironment.getApplication(), Constans.shopId, "12");
        VoucherCenterActivity center = open(VoucherCenterActivity.class, null);
        String request = last("GET shopPlatform/couponCenter");
        assertTrue(request, request.contains("type=2") && request.contains("shopId=12") && request.contains("page=1"));
        // The shop page is the fragment at index 0.
        RecyclerView coupons = page(center, 0);
        row(coupons, 0);
        String shown = texts(coupons);
        assertTrue(shown, shown.contains("满30减5") && shown.contains("立即领取") && shown.contains("去使用"));

        // The same button id claims on the first row and opens the shop on the second, so one view
        // serves both coupon states.
        click(row(coupons, 0).findViewById(R.id.merchant_coupon_receive));
        assertEquals(1, server.requests("POST shopPlatform/couponGain?couponId=101").size());
        // A successful claim is toasted with a fixed text, not the server's msg.
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // reloaded from the first page
        assertEquals(2, server.requests("GET shopPlatform/couponCenter?limit=10&page=1").size());

        // a held shop coupon opens the shop
        click(row(coupons, 1).findViewById(R.id.merchant_coupon_receive));
        assertEquals(StoreHomeActivity.class.getName(), next(center).getComponent().getClassName());

        ((ViewPager) center.findViewById(R.id.pager)).setCurrentItem(1);
        settle();
        request = last("GET shopPlatform/couponCenter");
        // Only the switch to page 1 loads the second tab, so the last couponCenter request is the
        // platform one.
        assertTrue(request, request.contains("type=1") && !request.contains("shopId"));
    }

    @Test
    public void aRefusedClaimIsToasted() {
        SPUtils.put(RuntimeEnvironment.getApplication(), Constans.shopId, "12");
        server.override("shopPlatform/couponGain", "{\"status\":500,\"msg\":\"优惠券已领完\",\"data\":null}");
        VoucherCenterActivity center = open(VoucherCenterActivity.class, null);
        click(row(page(center, 0), 0).findViewById(R.id.merchant_coupon_receive));
        // A refused claim shows the server's msg.
        assertEquals("优惠券已领完", ShadowToast.getTextOfLatestToast());
        // No reload follows a refusal, which leaves only the first-page request made on opening.
        assertEquals(1, server.requests("GET shopPlatform/couponCenter?limit=10&page=1").size());
    }
}
