/*
 * Checks the flash-sale list and its tabs, the deal detail, and the snap-up that leads to the
 * order screen, reading back the requests the test server recorded and the intents the screens
 * started. Every screen reads the shop id stored under "shopid"; openDeal stores 12 and opens deal
 * 301 for goods 31 directly. Overrides turn the snap-up or the detail reply into a status 500
 * error, and the tests check what the screens then refuse to do.
 */
package com.peldetix.fengmi.groupbuy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.SeckillActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.SeckillGoodsDeatilsActivty;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewSubmitOrderActivity;
import com.peldetix.fengmi.utils.sp.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SeckillTest extends GroupBuyTestBase {

    /** The page of deal 301's goods 31 at shop 12. */
    private static SeckillGoodsDeatilsActivty openDeal() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "shopid", "12");
        Bundle extras = new Bundle();
        extras.putString("goods_id", "31");
        extras.putString("activity_id", "301");
        return open(SeckillGoodsDeatilsActivty.class, extras);
    }

    @Test
    public void seckillListTabsThenSnapUpLeadsToTheOrder() {
        shop();
        SPUtils.put(RuntimeEnvironment.getApplication(), "shopid", "12");
        SeckillActivity list = open(SeckillActivity.class, null);
        // Opening asks for the first tab, type=1, on page 1 with 20 per page.
        assertEquals(1, server.requests("GET group/seckill/list?shopId=12&limit=20&page=1&type=1").size());
        RecyclerView rows = list.findViewById(R.id.seckill_recy);
        row(rows, 0);
        assertTrue(texts(rows), texts(rows).contains("纯牛奶整箱") && texts(rows).contains("已抢20件"));
        // settle lets pending loads finish, so the count below also proves that a second page
        // neither repeated nor added deals.
        settle();
        assertEquals("each deal once, page 2 adding none", 2, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
        // The second tab reloads from page 1 with type=2.
        click(list.findViewById(R.id.seckill_btn_two));
        assertEquals(1, server.requests("GET group/seckill/list?shopId=12&limit=20&page=1&type=2").size());

        click(row(rows, 0).findViewById(R.id.item_seck_top_layout));
        Intent opened = next(list);
        assertEquals(SeckillGoodsDeatilsActivty.class.getName(), opened.getComponent().getClassName());
        SeckillGoodsDeatilsActivty detail = open(SeckillGoodsDeatilsActivty.class, opened.getExtras());
        assertEquals(1, server.requests("GET group/seckill/deatil?shopId=12&activityId=301&goodsId=31").size());
        // Related goods ask for six items of activityType 3 with an empty activityId, although the
        // deal's id is 301.
        assertEquals(1, server.requests("GET group/relatedGoods?shopId=12&limit=6&activityId=&activityType=3").size());
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("土鸡蛋30枚") && shown.contains("已20件"));

        // The bottom button posts the appointment first and opens the order screen only when that
        // succeeds; the refusal case follows in the next test.
        click(detail.findViewById(R.id.goods_deatils_bottom_txt));
        assertEquals(1, server.requests("POST group/seckill/appointment?activityId=301&goodsId=31").size());
        opened = next(detail);
        assertEquals(NewSubmitOrderActivity.class.getName(), opened.getComponent().getClassName());
        IntoSubmitOrderBean order = (IntoSubmitOrderBean) opened.getSerializableExtra("parmas");
        // A flash-sale order carries order_type 1 and delivery 0 along with the deal's goods and
        // activity ids.
        assertEquals(1, order.getOrder_type());
        assertEquals("31", order.getGoods_id());
        assertEquals("301", order.getActivity_id());
        assertEquals(0, order.getDelivery());
    }

    @Test
    public void aRefusedSnapUpIsToastedAndOpensNoOrder() {
        server.override("group/seckill/appointment", "{\"status\":500,\"msg\":\"已超过限购数量\",\"data\":null}");
        SeckillGoodsDeatilsActivty detail = openDeal();
        click(detail.findViewById(R.id.goods_deatils_bottom_txt));
        // The server's msg becomes the toast text unchanged.
        assertEquals("已超过限购数量", ShadowToast.getTextOfLatestToast());
        assertNull(next(detail));
    }

    @Test
    public void aDealWithoutItsDetailOffersNoShareNorCoupons() {
        server.override("group/seckill/deatil", "{\"status\":500,\"msg\":\"活动已结束\",\"data\":null}");
        SeckillGoodsDeatilsActivty detail = openDeal();
        click(detail.findViewById(R.id.item_share_txt));
        // Without detail data, neither share nor coupons may leave a dialog showing; a dialog from
        // earlier is accepted only if it is no longer showing.
        click(detail.findViewById(R.id.relative_get_coupons));
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shown == null || !shown.isShowing());
    }
}
