/*
 * Follows the brand-pick flow from the brand list to one brand's goods, through sorting, to a
 * goods page and the order screen it opens. Each screen is opened with the extras of the intent
 * the previous one started. The activity id 61 and goods id 71 taken from the server's rows must
 * therefore carry through to the query strings and the order parameters. Sorting is checked by the
 * tail of the latest goods-list request, which grows by one parameter per choice.
 */
package com.peldetix.fengmi.groupbuy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.SerializableMap;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.OptimizationActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.OptimizationScreenActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.OptimizationScreenGoodsActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.CommitOrderActivity;
import com.peldetix.fengmi.utils.sp.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OptimizationTest extends GroupBuyTestBase {

    @Test
    public void brandPickDownToAnOrder() {
        // the group-buy tab keeps the shop id under "shopid"
        SPUtils.put(RuntimeEnvironment.getApplication(), "shopid", "12");
        OptimizationActivity brands = open(OptimizationActivity.class, null);
        assertEquals(1, server.requests("GET group/brand/list?shopId=12&limit=20&page=1").size());
        RecyclerView list = brands.findViewById(R.id.optimizatio_recy);
        // Lays the list out and makes sure a first row exists before its text is read.
        row(list, 0);
        String shown = texts(list);
        assertTrue(shown, shown.contains("良品铺子品牌周") && shown.contains("全场5.5折起") && shown.contains("三只松鼠坚果节"));
        click(row(list, 0).findViewById(R.id.item_group_layout));
        Intent opened = next(brands);
        assertEquals(OptimizationScreenActivity.class.getName(), opened.getComponent().getClassName());

        OptimizationScreenActivity screen = open(OptimizationScreenActivity.class, opened.getExtras());
        assertEquals(1, server.requests("GET group/brand/goodsList?shopId=12&limit=20&page=1&activityId=61").size());
        RecyclerView goods = screen.findViewById(R.id.optimizatio_screen_recy);
        row(goods, 0);
        assertTrue(texts(goods).contains("芒果干108g"));
        // sort by sales, ascending
        click(screen.findViewById(R.id.sort_sales_txt));
        settle();
        // The first tap on the sales sort adds sortWay=3 alone; the popup then picks the
        // direction.
        assertTrue(last("group/brand/goodsList").endsWith("activityId=61&sortWay=3"));
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(sort.getContentView().findViewById(R.id.sort_btn_two));
        settle();
        // After the popup choice the query carries isDesc=0 ahead of sortWay=3.
        assertTrue(last("group/brand/goodsList").endsWith("activityId=61&isDesc=0&sortWay=3"));
        click(row(goods, 0).findViewById(R.id.item_screen_layout));
        opened = next(screen);
        assertEquals(OptimizationScreenGoodsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("71", opened.getStringExtra("goods_id"));

        OptimizationScreenGoodsActivity detail = open(OptimizationScreenGoodsActivity.class, opened.getExtras());
        assertEquals(1, server.requests("GET group/brand/goodsDetail?id=71").size());
        // The pattern matches any related-goods query that starts with this shop id, so extra
        // parameters after it still count.
        assertEquals(1, server.requests("GET group/relatedGoods?shopId=12").size());
        shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("猪肉脯200g") && shown.contains("5.5折") && shown.contains("2张") && shown.contains("到店自提"));
        click(detail.findViewById(R.id.goods_deatils_bottom_txt));
        opened = next(detail);
        assertEquals(CommitOrderActivity.class.getName(), opened.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so a missing order_type fails just as a wrong one
        // would.
        assertEquals(1, opened.getIntExtra("order_type", 0));
        // The order parameters travel as a SerializableMap under "params_map", and every value is
        // compared as a string, routeType "2" included.
        Map<String, Object> params = ((SerializableMap) opened.getSerializableExtra("params_map")).getMap();
        assertEquals("71", params.get("goodsId"));
        assertEquals("61", params.get("activityId"));
        assertEquals("2", params.get("routeType"));
        assertEquals("12", params.get("shopId"));
    }
}
