/*
 * Covers the bargain flow: the list, the bargain detail with its helpers and share dialog, the
 * bargained goods page and the submit-order screen it opens. Each step opens the next activity
 * from the extras of the intent the previous one started. It then checks the exact requests made,
 * built from the shop id "12" saved under "shopid" and the ids 51 and 91 from the server's
 * replies. The second test swaps replies with override to check that an ended bargain, a missing
 * one and an unfinished cut each withhold sharing and ordering. The third opens the detail from a
 * link that names no shop.
 */
package com.peldetix.fengmi.groupbuy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.FreeTakeActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.FreeTakeDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.FreeTakeGoodsDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewSubmitOrderActivity;
import com.peldetix.fengmi.utils.sp.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FreeTakeTest extends GroupBuyTestBase {

    /**
     * Passes only the bargain id "51", so the shop id used by the detail request has to come from
     * the saved preference.
     */
    private static FreeTakeDeatilsActivity openDetail() {
        Bundle extras = new Bundle();
        extras.putString("id", "51");
        return open(FreeTakeDeatilsActivity.class, extras);
    }

    @Test
    public void bargainShareThenBuyTheCutGoods() {
        login();
        shop();
        SPUtils.put(RuntimeEnvironment.getApplication(), "shopid", "12");
        FreeTakeActivity list = open(FreeTakeActivity.class, null);
        assertEquals(1, server.requests("GET group/cutPrice/banner?shopId=12").size());
        assertEquals(1, server.requests("GET group/cutPrice/list?shopId=12&limit=20&page=1").size());
        RecyclerView rows = list.findViewById(R.id.free_take_recy);
        click(row(rows, 0).findViewById(R.id.item_top_layout));
        assertTrue(texts(rows), texts(rows).contains("保温杯"));
        Intent opened = next(list);
        assertEquals(FreeTakeDeatilsActivity.class.getName(), opened.getComponent().getClassName());

        FreeTakeDeatilsActivity detail = open(FreeTakeDeatilsActivity.class, opened.getExtras());
        // The detail request carries both the saved shop id and the id from the row's intent; the
        // related-goods query uses activityType=4 with an empty activityId.
        assertEquals(1, server.requests("GET group/cutPrice/detail?shopId=12&id=51").size());
        assertEquals(1, server.requests("GET group/relatedGoods?shopId=12&limit=6&activityId=&activityType=4").size());
        RecyclerView helpers = detail.findViewById(R.id.item_free_take_bargain_recy);
        // Laying out position 1 makes sure at least two helper rows are bound before the page text
        // is read.
        row(helpers, 1);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("¥129.0元") && shown.contains("蜂蜜柚子") && shown.contains("匿名用户"));

        // share for a help-cut
        click(detail.findViewById(R.id.bargain_imge));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // The share dialog repeats the cut amount 36.5 shown for this bargain.
        assertTrue(texts(share.getWindow().getDecorView()).contains("您已砍了36.5元"));
        click(share.findViewById(R.id.item_share_qq));
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        share.dismiss();

        click(detail.findViewById(R.id.item_goods_layout));
        opened = next(detail);
        assertEquals(FreeTakeGoodsDeatilsActivity.class.getName(), opened.getComponent().getClassName());
        FreeTakeGoodsDeatilsActivity goods = open(FreeTakeGoodsDeatilsActivity.class, opened.getExtras());
        // This request carries only the bargain id and no shop id.
        assertEquals(1, server.requests("GET group/cutProductDetail?id=51").size());
        assertTrue(texts(goods.getWindow().getDecorView()).contains("立即下单"));
        click(goods.findViewById(R.id.free_two_layout));
        opened = next(goods);
        assertEquals(NewSubmitOrderActivity.class.getName(), opened.getComponent().getClassName());
        IntoSubmitOrderBean order = (IntoSubmitOrderBean) opened.getSerializableExtra("parmas");
        // The order bean must hold goods id 91, the bargain id 51 as cutId and the saved shop id
        // 12.
        assertEquals("91", order.getGoods_id());
        assertEquals("51", order.getCutId());
        assertEquals("12", order.getShop_id());
        NewSubmitOrderActivity submit = open(NewSubmitOrderActivity.class, opened.getExtras());
        // last returns an empty string when no such request was made, so the contains checks below
        // then fail instead of throwing.
        String sent = last("POST shopPlatform/orderBuy?");
        assertTrue(sent, sent.contains("cutId=51") && sent.contains("goodsId=91") && sent.contains("shopId=12"));
        // The submit screen must show a total of 2 items.
        assertTrue(texts(submit.getWindow().getDecorView()).contains("共2件"));
    }

    @Test
    public void endedOrMissingBargainsAndUnfinishedCutsOfferNoShareNorOrder() {
        login();
        SPUtils.put(RuntimeEnvironment.getApplication(), "shopid", "12");
        // With endTime 1000 the page must show the bargain as ended, and the empty helpCut array
        // gives it no helper rows.
        server.override("group/cutPrice/detail", "{\"status\":200,\"msg\":\"ok\",\"data\":{\"goodsId\":91,\"goodsName\":\"电动牙刷\","
                + "\"goodsPrice\":129.0,\"cutDown\":36.5,\"endTime\":1000,\"name\":\"\",\"helpCut\":[]}}");
        FreeTakeDeatilsActivity detail = openDetail();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("活动已结束"));
        // no share: it asks to buy at the full price instead
        click(detail.findViewById(R.id.bargain_imge));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog opens the bargained goods page for a purchase instead of a share.
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(FreeTakeGoodsDeatilsActivity.class.getName(), next(detail).getComponent().getClassName());

        // With a 500 reply and null data, the refreshable content is hidden and the status layout
        // is shown in its place.
        server.override("group/cutPrice/detail", "{\"status\":500,\"msg\":\"活动不存在\",\"data\":null}");
        detail = openDetail();
        assertEquals(View.GONE, detail.findViewById(R.id.refreshLayout).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.item_status_layout).getVisibility());

        // With status 1 and this endTime the goods page shows the cut as still running, and
        // tapping the order area must then start nothing.
        server.override("group/cutProductDetail", "{\"status\":200,\"msg\":\"ok\",\"data\":{\"id\":51,\"goodsId\":91,\"goodsName\":\"电动牙刷\","
                + "\"endTime\":4102444800,\"status\":1,\"imgList\":[],\"productContent\":[]}}");
        Bundle extras = new Bundle();
        extras.putString("id", "51");
        FreeTakeGoodsDeatilsActivity goods = open(FreeTakeGoodsDeatilsActivity.class, extras);
        assertTrue(texts(goods.getWindow().getDecorView()).contains("砍价中"));
        click(goods.findViewById(R.id.free_two_layout));
        assertNull(next(goods));
    }

    @Test
    public void aLinkWithoutAShopUsesTheSavedShop() {
        login();
        SPUtils.put(RuntimeEnvironment.getApplication(), "shopid", "12");
        Intent link = new Intent(RuntimeEnvironment.getApplication(), FreeTakeDeatilsActivity.class)
                .setData(android.net.Uri.parse("fengmi://freetake?id=51"));
        // setup() runs the activity through create, start and resume with the link intent, whose
        // query holds only id=51.
        org.robolectric.Robolectric.buildActivity(FreeTakeDeatilsActivity.class, link).setup();
        settle();
        // The single detail request must still carry shopId=12, taken from the saved preference.
        assertEquals(1, server.requests("GET group/cutPrice/detail?shopId=12&id=51").size());
    }
}
