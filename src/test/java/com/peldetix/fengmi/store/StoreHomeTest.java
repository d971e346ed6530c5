/*
 * Tests the shop home, theme activity and category screens, and provides the screen and tap
 * helpers the other order tests reuse. screen measures a view 1080 wide exactly and at most 1920
 * tall, then lays it out so RecyclerViews bind the rows that fit. tap sends a down and an up event
 * at the view's centre through a root view, so touch dispatch decides which view handles the click
 * rather than invoking one listener directly. openStore opens shop 12 with its name. Tests then
 * check the recorded requests and the intents that clicks start.
 */
package com.peldetix.fengmi.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.view.activity.store.GoodSortActivity;
import com.peldetix.fengmi.mvp.view.activity.store.ShoppingCartActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreActivitysActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreGoodDetailActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreHomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoreHomeTest extends AppTest {

    /** Lays the view out on one phone screen, so that only the rows that fit are bound. */
    static void screen(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // The layout uses the full 1080 by 1920 box whatever height was measured.
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps the middle of the view as a finger does: the tap goes to the box around it that listens. */
    static void tap(View root, View view) {
        int[] r = new int[2], v = new int[2];
        root.getLocationInWindow(r);
        view.getLocationInWindow(v);
        // Converts window positions into coordinates relative to the root. A 200×80 view at
        // (100,300) inside a root at (0,200) is tapped at x = 100 + 100 = 200 and y = 100 + 40 =
        // 140.
        float x = v[0] - r[0] + view.getWidth() / 2f, y = v[1] - r[1] + view.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Settling lets click handlers posted by the touch sequence run before the caller asserts.
        settle();
    }

    static StoreHomeActivity openStore() {
        Bundle extras = new Bundle();
        extras.putString(Constans.store_id, "12");
        extras.putString(Constans.store_name, "蜂米便利店(嘉园店)");
        return open(StoreHomeActivity.class, extras);
    }

    @Test
    public void storeHomeShowsItsSections() {
        StoreHomeActivity store = openStore();
        // Opening the shop makes three requests: the index with a latitude parameter, the theme
        // activities, and the first page of up to 100 stuck goods.
        assertEquals(1, server.requests("GET shop/12/index?latitude=").size());
        assertEquals(1, server.requests("GET shop/12/themeActivities").size());
        assertEquals(1, server.requests("GET shop/12/stickGoods?limit=100&page=1").size());
        RecyclerView sort = store.findViewById(R.id.recyclerViewSort);
        RecyclerView choice = store.findViewById(R.id.recyclerViewChoice);
        screen(store.getWindow().getDecorView());
        String shown = texts(store.getWindow().getDecorView());
        assertTrue(shown, shown.contains("蜂米便利店(嘉园店)"));
        assertTrue(shown, shown.contains("粮油调味"));
        assertTrue(shown, shown.contains("农夫山泉550ml"));
        assertTrue(shown, shown.contains("海天生抽500ml"));
        assertTrue(shown, shown.contains("伊利纯牛奶250ml*16"));
        assertEquals(3, sort.getAdapter().getItemCount());

        // a category's picture opens the goods of that category, a hot-sale good's picture the good
        View category = sort.findViewHolderForAdapterPosition(1).itemView;
        // Dispatching through the row means the click reaches whichever of the row or image
        // handles touches.
        tap(category, category.findViewById(R.id.image_sort));
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(GoodSortActivity.class.getName(), next.getComponent().getClassName());
        // The category at position 1 opens with sort_id 4, together with the shop id.
        assertEquals("4", next.getStringExtra(Constans.sort_id));
        assertEquals("12", next.getStringExtra(Constans.store_id));
        View hot = ((RecyclerView) store.findViewById(R.id.recyclerViewHotSlase)).findViewHolderForAdapterPosition(0).itemView;
        tap(hot, hot.findViewById(R.id.image_good));
        next = shadowOf(store).getNextStartedActivity();
        assertEquals(StoreGoodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra(Constans.good_id));

        // an error reply reaches the screen, and the rest is not asked for
        server.reset();
        server.override("shop/{shopId}/index", "{\"status\":500,\"msg\":\"店铺已打烊\"}");
        openStore();
        assertEquals("店铺已打烊", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // An index reply with status 500 shows its msg and stops the screen from requesting
        // stickGoods.
        assertTrue(server.requests("stickGoods").isEmpty());
    }

    @Test
    public void themeActivityListsItsGoods() {
        StoreHomeActivity store = openStore();
        store.findViewById(R.id.tv_look_more).performClick();
        Intent next = shadowOf(store).getNextStartedActivity();
        // This intent, for actId=33, is kept and used to open the theme screen below.
        assertEquals(StoreActivitysActivity.class.getName(), next.getComponent().getClassName());

        store.findViewById(R.id.image_activity_three).performClick();
        // The third and fourth activity images open activities 34 and 35.
        assertEquals("34", shadowOf(store).getNextStartedActivity().getStringExtra(Constans.activitys_id));
        store.findViewById(R.id.image_activity_four).performClick();
        assertEquals("35", shadowOf(store).getNextStartedActivity().getStringExtra(Constans.activitys_id));

        StoreActivitysActivity theme = open(StoreActivitysActivity.class, next.getExtras());
        assertEquals(1, server.requests("GET shop/themeActivitiesDetail?").size());
        assertTrue(server.requests("shop/themeActivitiesDetail").get(0).contains("actId=33"));
        screen(theme.getWindow().getDecorView());
        String shown = texts(theme.getWindow().getDecorView());
        assertTrue(shown, shown.contains("人气热卖"));
        assertTrue(shown, shown.contains("蒙牛酸奶200g*10"));

        RecyclerView goods = theme.findViewById(R.id.recyclerActivitysGood);
        // The second theme good's add-to-cart button posts goodsId 106 for shop 12.
        goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_add_cart).performClick();
        settle();
        assertEquals(1, server.requests("POST shopPlatform/shopAddCart?goodsId=106&shopId=12").size());
    }

    @Test
    public void hotGoodsWithoutTheSecondActivity() throws Exception {
        // Removes the discountDetaiTwo object from the stored reply. The pattern [^}]* matches
        // only an object with no nested braces. The hot goods must still show and add to the cart.
        server.override("shop/{shopId}/themeActivities", data("shop/{shopId}/themeActivities.json")
                .replaceFirst("\"discountDetaiTwo\":\\{[^}]*\\},", ""));
        StoreHomeActivity store = openStore();
        RecyclerView goods = store.findViewById(R.id.recycler_people_hot_good);
        screen(goods);
        assertTrue(texts(goods), texts(goods).contains("伊利纯牛奶250ml*16"));
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add_cart).performClick();
        settle();
        assertEquals(1, server.requests("POST shopPlatform/shopAddCart?goodsId=105&shopId=12").size());
    }

    @Test
    public void goodsByCategoryBrandAndPrice() {
        Bundle extras = new Bundle();
        extras.putString(Constans.sort_id, "3");
        extras.putString(Constans.sort_name, "休闲零食");
        extras.putString(Constans.store_id, "12");
        GoodSortActivity sort = open(GoodSortActivity.class, extras);
        // sort_id 3 is sent as firstType=3, and the shop's cart data is fetched alongside it.
        assertTrue(server.requests("GET shop/12/productCategoryPage?").get(0).contains("firstType=3"));
        assertEquals(1, server.requests("GET shopPlatform/shopCartData?shopId=12").size());
        screen(sort.getWindow().getDecorView());
        String shown = texts(sort.getWindow().getDecorView());
        // The cart bar shows the amount still missing before delivery is offered.
        assertTrue(shown, shown.contains("还差￥4.50元起送"));

        tap(sort.getWindow().getDecorView(), sort.findViewById(R.id.tv_price));
        settle();
        // Tapping the price header reloads the goods, so the second productCategoryPage request
        // carries priceSort=1.
        assertTrue(server.requests("productCategoryPage").get(1).contains("priceSort=1"));

        // a brand narrows the goods
        sort.findViewById(R.id.tv_brand).performClick();
        View brands = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView brandList = brands.findViewById(R.id.recycle_brand);
        screen(brandList);
        // The second brand in the popup is selected. tv_sure then issues the third request,
        // filtered by brandId=52.
        brandList.findViewHolderForAdapterPosition(1).itemView.performClick();
        brands.findViewById(R.id.tv_sure).performClick();
        settle();
        assertTrue(server.requests("productCategoryPage").get(2).contains("brandId=52"));

        // a good into the cart, then the cart's goods in their pop-up
        RecyclerView goods = sort.findViewById(R.id.recycler_sort_good);
        screen(goods);
        assertTrue(texts(goods), texts(goods).contains("旺旺雪饼"));
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add_cart).performClick();
        settle();
        // Adding the first good posts goodsId 102 for shop 12.
        assertEquals(1, server.requests("POST shopPlatform/shopAddCart?goodsId=102&shopId=12").size());
        // Tapping the price bar opens the cart popup, which lists two goods.
        tap(sort.getWindow().getDecorView(), sort.findViewById(R.id.tv_current_price));
        settle();
        View cart = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView cartGoods = cart.findViewById(R.id.recycler_cart);
        assertEquals(2, cartGoods.getAdapter().getItemCount());
        cart.findViewById(R.id.tv_pay).performClick();
        // The cart popup's pay button opens the shopping cart screen.
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(sort).getNextStartedActivity().getComponent().getClassName());
    }
}
