/*
 * Follows a group-buy hot-sale item from the list to its goods page and on to the order screen,
 * and checks coupon claiming and how the page behaves when its detail request fails. openGoods is
 * the shared path: it logs in, saves the shop under "nearshop_info" and the shop id "12" under
 * "shopid", and opens the list. It then clicks the first row and returns the goods page opened
 * with that intent's extras. Requests are checked by their exact recorded lines, so the ids 12,
 * 401 and 41 must flow from saved state and list rows into the query strings.
 */
package com.peldetix.fengmi.groupbuy;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.CurrentHotSalesActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.CurrentHotSalesGoodsActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewSubmitOrderActivity;
import com.peldetix.fengmi.utils.sp.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CurrentHotSalesTest extends GroupBuyTestBase {

    private static CurrentHotSalesGoodsActivity openGoods() {
        login();
        shop();
        // Must be saved before the list opens, because its requests carry shopId=12 taken from
        // here.
        SPUtils.put(RuntimeEnvironment.getApplication(), "shopid", "12");
        CurrentHotSalesActivity list = open(CurrentHotSalesActivity.class, null);
        assertEquals(1, server.requests("GET group/specialOffer/banner?shopId=12").size());
        assertEquals(1, server.requests("GET group/specialOffer/list?shopId=12&limit=20&page=1").size());
        RecyclerView rows = list.findViewById(R.id.current_hot_sales_recy);
        // Called for its layout step so the rows exist before their text is read; it also fails
        // with a null pointer if the list has no first row.
        row(rows, 0);
        assertTrue(texts(rows), texts(rows).contains("新疆红枣") && texts(rows).contains("已售88"));
        click(row(rows, 0).findViewById(R.id.item_group_layout));
        Intent opened = next(list);
        assertEquals(CurrentHotSalesGoodsActivity.class.getName(), opened.getComponent().getClassName());
        return open(CurrentHotSalesGoodsActivity.class, opened.getExtras());
    }

    @Test
    public void hotSaleGoodsToTheOrder() {
        CurrentHotSalesGoodsActivity goods = openGoods();
        assertEquals(1, server.requests("GET group/specialOffer/Detail?shopId=12&activityId=401&goodsId=41").size());
        // The related-goods query is matched with activityId left empty, so a request that filled
        // it in would make this count 0.
        assertEquals(1, server.requests("GET group/relatedGoods?shopId=12&limit=6&activityId=&activityType=2").size());
        String shown = texts(goods.getWindow().getDecorView());
        assertTrue(shown, shown.contains("6.9折") && shown.contains("2张") && shown.contains("门店配送"));
        click(goods.findViewById(R.id.goods_deatils_bottom_txt));
        Intent opened = next(goods);
        assertEquals(NewSubmitOrderActivity.class.getName(), opened.getComponent().getClassName());
        // The order bean travels under the key "parmas"; the page's goods, activity and shop ids
        // must reach it unchanged, with order type 1.
        IntoSubmitOrderBean order = (IntoSubmitOrderBean) opened.getSerializableExtra("parmas");
        assertEquals("41", order.getGoods_id());
        assertEquals("401", order.getActivity_id());
        assertEquals("12", order.getShop_id());
        assertEquals(1, order.getOrder_type());
    }

    @Test
    public void claimACouponOnTheGoodsPage() {
        CurrentHotSalesGoodsActivity goods = openGoods();
        click(goods.findViewById(R.id.relative_get_coupons));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView coupons = dialog.findViewById(R.id.recyclerGetCoupons);
        row(coupons, 0);
        String shown = texts(coupons);
        assertTrue(shown, shown.contains("满30减5") && shown.contains("立即领取") && shown.contains("已领取"));
        click(row(coupons, 0).findViewById(R.id.tv_get));
        assertEquals(1, server.requests("POST shopPlatform/couponGain?couponId=85").size());
        // Lays the list out again so the rows rebind after the claim and the claim label can be
        // checked as gone.
        layout(coupons);
        assertTrue(texts(coupons), !texts(coupons).contains("立即领取"));
        // a claimed coupon has nothing to tap
        click(row(coupons, 1).findViewById(R.id.tv_get));
        // This pattern matches every couponGain POST whatever its query, so a count still at 1
        // shows that the second click sent nothing.
        assertEquals(1, server.requests("POST shopPlatform/couponGain").size());
        click(dialog.findViewById(R.id.btn_finish));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aGoodsPageWithoutItsDetailTakesNoOrder() {
        // The override is set before openGoods so the goods page's first detail request already
        // gets the 500 reply.
        server.override("group/specialOffer/Detail", "{\"status\":500,\"msg\":\"活动已下架\",\"data\":null}");
        CurrentHotSalesGoodsActivity goods = openGoods();
        click(goods.findViewById(R.id.item_share_txt));
        click(goods.findViewById(R.id.goods_deatils_bottom_txt));
        click(goods.findViewById(R.id.relative_get_coupons));
        assertNull(next(goods));
        Dialog shown = ShadowDialog.getLatestDialog();
        // Passes whether no dialog was ever created or one was created and is now closed.
        assertTrue(shown == null || !shown.isShowing());
    }
}
