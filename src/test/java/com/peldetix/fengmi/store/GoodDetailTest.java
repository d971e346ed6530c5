/*
 * Covers the store good detail screen, opened for good 102 of store 12, which fetches goodsDetail
 * and guessYouLike once each. Buying hands an IntoSubmitOrderBean to NewSubmitOrderActivity, and
 * adding to the cart posts shopAddCart and toasts the server's message. Sharing downloads the
 * good's picture and then calls WeChat's SDK.
 */
package com.peldetix.fengmi.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewSubmitOrderActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreGoodDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodDetailTest extends AppTest {

    static StoreGoodDetailActivity openDetail() {
        Bundle extras = new Bundle();
        extras.putString(Constans.store_id, "12");
        extras.putString(Constans.good_id, "102");
        return open(StoreGoodDetailActivity.class, extras);
    }

    @Test
    public void goodDetailShowsGoodAndGuessYouLike() {
        StoreGoodDetailActivity detail = openDetail();
        assertEquals(1, server.requests("GET shop/12/goodsDetail?id=102").size());
        assertEquals(1, server.requests("GET shop/guessYouLike?id=102").size());
        StoreHomeTest.screen(detail.getWindow().getDecorView());
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("乐事薯片原味"));
        assertTrue(shown, shown.contains("月销120"));
        assertTrue(shown, shown.contains("起送价     20元"));
        assertTrue(shown, shown.contains("代金券5元"));
        assertTrue(shown, shown.contains("奥利奥夹心饼干"));
        RecyclerView like = detail.findViewById(R.id.recycler_guess_like);
        // The guess-you-like list holds the two goods from its response.
        assertEquals(2, like.getAdapter().getItemCount());

        // buying opens the order form for this good
        detail.findViewById(R.id.btn_buy).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewSubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        IntoSubmitOrderBean bean = (IntoSubmitOrderBean) next.getSerializableExtra("parmas");
        assertEquals("102", bean.getGoods_id());
        assertEquals("12", bean.getShop_id());
        // Buying straight from the detail carries order type 1, unlike the cart's 3.
        assertEquals(1, bean.getOrder_type());
    }

    @Test
    public void addToCartFromDetail() {
        StoreGoodDetailActivity detail = openDetail();
        detail.findViewById(R.id.btn_add_cart).performClick();
        settle();
        assertEquals(1, server.requests("POST shopPlatform/shopAddCart?goodsId=102&shopId=12").size());
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());

        // A non-success status makes the add-to-cart toast show the server's msg unchanged.
        server.override("shopPlatform/shopAddCart", "{\"status\":2001,\"msg\":\"该商品已经没库存了\"}");
        detail.findViewById(R.id.btn_add_cart).performClick();
        settle();
        assertEquals("该商品已经没库存了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareTheGoodWithItsPicture() {
        StoreGoodDetailActivity detail = openDetail();
        // AsyncTask work now runs at once on the calling thread, so the picture download finishes
        // inside the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        click(detail.findViewById(R.id.image_share));
        // with its picture downloaded, the share reaches WeChat's SDK, which finds no WeChat app here
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")));
    }
}
