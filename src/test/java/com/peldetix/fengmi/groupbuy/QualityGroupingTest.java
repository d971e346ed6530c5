/*
 * Drives the group-buy list, the goods detail and the order screen against the test server's
 * canned replies, then checks the requests sent and the order bean handed on. The shop id stored
 * under "shopid" feeds every query, so each test stores it before opening a screen. Overriding
 * group/goodsDetail switches the detail between a running group, no group, an ended deal and an
 * error reply. Each case fixes which order type the buttons pass to NewSubmitOrderActivity under
 * the "parmas" extra.
 */
package com.peldetix.fengmi.groupbuy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.AssembleGoodsDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.QualityGroupingActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewSubmitOrderActivity;
import com.peldetix.fengmi.utils.sp.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class QualityGroupingTest extends GroupBuyTestBase {

    /**
     * Opens the detail of activity 201, goods 21 with the same extras a list row passes, without
     * going through the list; the caller must store the shop id first because the detail request
     * carries it.
     */
    private static AssembleGoodsDeatilsActivity openDetail() {
        Bundle extras = new Bundle();
        extras.putString("activity_id", "201");
        extras.putString("goods_id", "21");
        return open(AssembleGoodsDeatilsActivity.class, extras);
    }

    /**
     * Clicks one detail button and returns the bean it hands on, failing if the started screen is
     * not the order screen; each call clicks once and reads one started intent.
     */
    private static IntoSubmitOrderBean orderOpenedBy(AssembleGoodsDeatilsActivity detail, int button) {
        click(detail.findViewById(button));
        Intent opened = next(detail);
        assertEquals(NewSubmitOrderActivity.class.getName(), opened.getComponent().getClassName());
        return (IntoSubmitOrderBean) opened.getSerializableExtra("parmas");
    }

    @Test
    public void joinARunningGroupOrBuyAlone() {
        shop();
        SPUtils.put(RuntimeEnvironment.getApplication(), "shopid", "12");
        QualityGroupingActivity list = open(QualityGroupingActivity.class, null);
        assertEquals(1, server.requests("GET group/groupListBanner?shopId=12").size());
        assertEquals(1, server.requests("GET group/list?shopId=12&limit=20&page=1").size());
        RecyclerView rows = list.findViewById(R.id.qualitygrouping_recy);
        click(row(rows, 0).findViewById(R.id.item_qualitygrouping_layout));
        assertTrue(texts(rows), texts(rows).contains("已拼团36件/还剩64件"));
        Intent opened = next(list);
        assertEquals(AssembleGoodsDeatilsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("201", opened.getStringExtra("activity_id"));
        assertEquals("21", opened.getStringExtra("goods_id"));

        AssembleGoodsDeatilsActivity detail = open(AssembleGoodsDeatilsActivity.class, opened.getExtras());
        // Opened from the list, the detail query carries addType=1 and an empty groupId next to
        // the activity and goods ids.
        assertEquals(1, server.requests("GET group/goodsDetail?shopId=12&addType=1&activityId=201&goodsId=21&groupId=").size());
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("阳光玫瑰葡萄") && shown.contains("3人团") && shown.contains("1人正在拼单，可直接参与")
                && shown.contains("小米粒") && shown.contains("参与拼团"));

        // With a running group in the reply, the join button yields order type 3, and the shop id
        // 12 comes from the stored preference, not from the extras.
        IntoSubmitOrderBean order = orderOpenedBy(detail, R.id.item_participate_collage);
        assertEquals(3, order.getType());
        assertEquals("21", order.getGoods_id());
        assertEquals("201", order.getActivity_id());
        assertEquals("12", order.getShop_id());
        Bundle parmas = new Bundle();
        parmas.putSerializable("parmas", order);
        NewSubmitOrderActivity submit = open(NewSubmitOrderActivity.class, parmas);
        // The order screen checks the group on opening, and its audit request repeats the goods,
        // the activity and type=3 from the bean.
        String sent = last("POST shopPlatform/auditGroup?");
        assertTrue(sent, sent.contains("goodsId=21") && sent.contains("activityId=201") && sent.contains("type=3"));
        // Laid out before the texts are read, so that the rows of the order screen's lists exist.
        layout(submit.getWindow().getDecorView());
        String ordered = texts(submit.getWindow().getDecorView());
        assertTrue(ordered, ordered.contains("阳光玫瑰葡萄") && ordered.contains("林小姐") && ordered.contains("可用优惠券1张"));
        // Buying alone from the same detail yields type 1, although a group is running.
        assertEquals(1, orderOpenedBy(detail, R.id.item_buy_txt).getType());
    }

    @Test
    public void withNoRunningGroupTheButtonOpensOneAndAnEndedDealOnlySellsAlone() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "shopid", "12");
        // An empty groups list with time false makes the join button start a new group, type 2;
        // isDelivery false is shown as the pick-up label.
        server.override("group/goodsDetail", "{\"status\":200,\"msg\":\"ok\",\"data\":{\"name\":\"五常大米5kg\",\"img\":[\"a\"],"
                + "\"productContent\":[],\"groupNum\":2,\"isDelivery\":false,\"time\":false,\"groups\":[]}}");
        AssembleGoodsDeatilsActivity detail = openDetail();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("到店自提"));
        assertEquals(2, orderOpenedBy(detail, R.id.item_participate_collage).getType());

        // time true marks the deal as ended, and the same join button then falls back to a lone
        // purchase, type 1.
        server.override("group/goodsDetail", "{\"status\":200,\"msg\":\"ok\",\"data\":{\"name\":\"五常大米5kg\",\"img\":[\"a\"],"
                + "\"productContent\":[],\"groupNum\":2,\"isDelivery\":true,\"time\":true,\"groups\":[]}}");
        detail = openDetail();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("活动已结束"));
        assertEquals(1, orderOpenedBy(detail, R.id.item_participate_collage).getType());
    }

    @Test
    public void withoutItsDetailTheGoodsPageTakesNoOrder() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "shopid", "12");
        // A status 500 reply leaves the detail without data, so none of the share, join or buy
        // buttons may start a screen.
        server.override("group/goodsDetail", "{\"status\":500,\"msg\":\"活动不存在\",\"data\":null}");
        AssembleGoodsDeatilsActivity detail = openDetail();
        click(detail.findViewById(R.id.item_share_txt));
        click(detail.findViewById(R.id.item_participate_collage));
        click(detail.findViewById(R.id.item_buy_txt));
        assertNull(next(detail));
    }
}
