/*
 * Opens a store goods page with its coupons set to unclaimed, claims one from the coupon pop-up,
 * and checks that the row turns to claimed and that a second tap posts nothing. The pop-up is
 * reached as the latest PopupWindow that Robolectric recorded, and its list rows are laid out
 * before their texts are read.
 */
package com.peldetix.fengmi.groupbuy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.view.activity.store.StoreGoodDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Claiming a coupon from the "more coupons" pop-up of a store goods page. */
public class StoreGoodsCouponsTest extends GroupBuyTestBase {

    @Test
    public void claimACouponFromTheStoreGoodsPopup() throws Exception {
        // the store's goods page, its coupons not yet claimed (status 0)
        server.override("shop/{shopId}/goodsDetail", data("shop/{shopId}/goodsDetail.json").replace("\"status\":1,\"isGain\"", "\"status\":0,\"isGain\""));
        Intent intent = new Intent();
        intent.putExtra(Constans.store_id, "12");
        intent.putExtra(Constans.good_id, "102");
        // The store and goods ids travel under the keys from Constans, as a caller of this screen
        // would pass them.
        StoreGoodDetailActivity goods = open(StoreGoodDetailActivity.class, intent.getExtras());

        click(goods.findViewById(R.id.relative_get_coupons));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView coupons = popup.getContentView().findViewById(R.id.recyclerGetCoupons);
        // Asking for row 1 makes sure both coupon rows exist before the list's texts are read.
        row(coupons, 1);
        String shown = texts(coupons);
        assertTrue(shown, shown.contains("代金券5元") && shown.contains("满59减10") && !shown.contains("已领取"));
        click(row(coupons, 0).findViewById(R.id.tv_get));
        assertEquals(1, server.requests("POST shopPlatform/couponGain?couponId=71").size());
        // Laid out again so the claimed row shows its new label.
        layout(coupons);
        assertTrue(texts(coupons), texts(coupons).contains("已领取"));
        click(row(coupons, 0).findViewById(R.id.tv_get));
        // The filter counts every couponGain post, so a tap on the claimed row must send none at
        // all.
        assertEquals(1, server.requests("POST shopPlatform/couponGain").size());
        click(popup.getContentView().findViewById(R.id.btn_finish));
        // settle lets the dismissal run before isShowing is checked.
        settle();
        assertTrue(!popup.isShowing());
    }
}
