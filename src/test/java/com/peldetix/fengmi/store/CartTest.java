/*
 * Covers the store shopping cart, which is reached from the sort screen's pay button and loads
 * cart/cartList. The tests check the delivery-mode switch, adding and deleting single goods,
 * choosing a whole store, topping up to a minimum order, and the handoff to order submission and
 * to the store's info. The cart field holds the activity under test. store(i) and good(i, j) run
 * layout again before each lookup, because every server reload rebinds the rows. Stores and goods
 * are addressed by adapter position.
 */
package com.peldetix.fengmi.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewSubmitOrderActivity;
import com.peldetix.fengmi.mvp.view.activity.store.GoodSortActivity;
import com.peldetix.fengmi.mvp.view.activity.store.ShoppingCartActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends AppTest {

    /**
     * Set by each test from openCartFromSort; store() and good() need it to be set first.
     */
    private ShoppingCartActivity cart;

    private View store(int position) {
        RecyclerView list = cart.findViewById(R.id.recycler_shoppingcart);
        // Without a fresh layout, findViewHolderForAdapterPosition can return null after a reload,
        // and the itemView access would then throw.
        StoreHomeTest.screen(cart.getWindow().getDecorView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private View good(int store, int position) {
        // Goods are a nested list inside each store row, so the store row is looked up first.
        RecyclerView goods = store(store).findViewById(R.id.recycler_child_good);
        return goods.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reaches the cart through GoodSortActivity's pay button, so the cart gets exactly the extras
     * that the sort screen sends; the method fails at once if that button opens anything else.
     */
    static ShoppingCartActivity openCartFromSort() {
        Bundle extras = new Bundle();
        extras.putString(Constans.sort_id, "3");
        extras.putString(Constans.sort_name, "休闲零食");
        extras.putString(Constans.store_id, "12");
        GoodSortActivity sort = open(GoodSortActivity.class, extras);
        sort.findViewById(R.id.tv_pay).performClick();
        Intent next = shadowOf(sort).getNextStartedActivity();
        assertEquals(ShoppingCartActivity.class.getName(), next.getComponent().getClassName());
        return open(ShoppingCartActivity.class, next.getExtras());
    }

    @Test
    public void choosingSelfPickupBeforeTheCartCame() {
        // The cart list fails, yet choosing self pickup must still switch the layout: it hides the
        // delivery address and shows the second indicator.
        server.override("cart/cartList", "{\"status\":500,\"msg\":\"服务器繁忙\"}");
        cart = openCartFromSort();
        click(cart.findViewById(R.id.radio_since_lift));
        assertEquals(View.GONE, cart.findViewById(R.id.tv_send_address).getVisibility());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.view_indicator_two).getVisibility());
    }

    @Test
    public void editCartAndGoToSubmitOrder() {
        cart = openCartFromSort();
        assertEquals(1, server.requests("GET cart/cartList?").size());
        StoreHomeTest.screen(cart.getWindow().getDecorView());
        String shown = texts(cart.getWindow().getDecorView());
        assertTrue(shown, shown.contains("厦门市湖里区嘉园路66号3栋502"));
        assertTrue(shown, shown.contains("蜂米生鲜(枋湖店)"));
        assertTrue(shown, shown.contains("金龙鱼大米5kg"));
        assertTrue(shown, shown.contains("已下架"));

        // nothing chosen yet
        store(0).findViewById(R.id.btn_go_pay).performClick();
        // With nothing ticked, go-pay stops at a toast.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // one more bottle, then the off-shelf good deleted: each reloads the cart
        good(0, 0).findViewById(R.id.tv_add).performClick();
        settle();
        // Each change posts one request carrying the cart id and good id, then reloads the cart;
        // the first load plus two reloads makes three cartList requests.
        assertEquals(1, server.requests("POST cart/addGoods?cartId=61&goodsId=101").size());
        // Second store, second good: the one shown as off the shelf.
        good(1, 1).findViewById(R.id.tv_delete).performClick();
        settle();
        assertEquals(1, server.requests("POST cart/delGoods?cartId=62&goodsId=202").size());
        assertEquals(3, server.requests("GET cart/cartList?").size());

        // the whole store chosen, then to the order
        store(0).findViewById(R.id.image_choice_store).performClick();
        store(0).findViewById(R.id.btn_go_pay).performClick();
        settle();
        String submit = server.requests("POST cart/submitOrder?").get(0);
        assertTrue(submit, submit.contains("cartId=61") && submit.contains("shopId=12") && submit.contains("addressId=81"));
        assertTrue(submit, submit.contains("goodsIds=101%5E103"));
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(NewSubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        IntoSubmitOrderBean bean = (IntoSubmitOrderBean) next.getSerializableExtra("parmas");
        // Orders that come from the cart carry order type 3.
        assertEquals(3, bean.getOrder_type());

        NewSubmitOrderActivity order = open(NewSubmitOrderActivity.class, next.getExtras());
        // Opening the order screen posts submitOrder again, which makes two requests.
        assertEquals(2, server.requests("POST cart/submitOrder?").size());
        String shownOrder = texts(order.getWindow().getDecorView());
        assertTrue(shownOrder, shownOrder.contains("门店配送"));
        assertTrue(shownOrder, shownOrder.contains("林小姐"));
    }

    @Test
    public void addOnItemsReachTheMinimum() {
        cart = openCartFromSort();
        // Ticking only the first good leaves the store short of its minimum, so the gap label and
        // the top-up link appear.
        good(0, 0).findViewById(R.id.image_choice_child).performClick();
        String shown = texts(store(0));
        assertTrue(shown, shown.contains("还差16.00元起送,去凑单>"));
        store(0).findViewById(R.id.linear_buy_more).performClick();
        settle();
        // The gap is sent with two decimals, matching the label.
        assertEquals(1, server.requests("GET cart/addOnItem?cartId=61&gap=16.00&shopId=12").size());

        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        RecyclerView addOn = popup.findViewById(R.id.recyclerView);
        StoreHomeTest.screen(addOn);
        addOn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_add_cart).performClick();
        settle();
        assertEquals(1, server.requests("POST shopPlatform/shopAddCart?goodsId=104&shopId=12").size());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Adding good 104 from the popup lowers the popup's gap from 16.00 to 6.20, a drop of
        // 9.80, and triggers a cart reload.
        assertEquals("还差6.20元起送", ((android.widget.TextView) popup.findViewById(R.id.tv_gap_price)).getText().toString());
        assertEquals(2, server.requests("GET cart/cartList?").size());
    }

    @Test
    public void aChosenGoodGoneFromTheCartLeavesTheOtherUnchosen() throws Exception {
        cart = openCartFromSort();
        good(0, 0).findViewById(R.id.image_choice_child).performClick();
        // Drops good 101's object and its trailing comma from the cart JSON, so that after the
        // reload triggered by tv_add the ticked good no longer exists; the remaining good shows
        // but stays unticked, so go-pay toasts and nothing is submitted.
        server.override("cart/cartList", data("cart/cartList.json").replaceFirst("\\{\"goodsId\":\"101\"[^}]*\\},", ""));
        good(0, 0).findViewById(R.id.tv_add).performClick();
        settle();
        assertTrue(texts(store(0)), texts(store(0)).contains("金龙鱼大米5kg"));
        store(0).findViewById(R.id.btn_go_pay).performClick();
        settle();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("cart/submitOrder").isEmpty());
    }

    @Test
    public void storeInfoFromTheCart() {
        cart = openCartFromSort();
        store(0).findViewById(R.id.relative_store).performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), next.getComponent().getClassName());
        StoreInfoActivity info = open(StoreInfoActivity.class, next.getExtras());
        // The info screen fetches store 12's detail exactly once.
        assertEquals(1, server.requests("GET shop/12/Detail").size());
        String shown = texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("厦门市湖里区嘉园路88号"));
    }
}
