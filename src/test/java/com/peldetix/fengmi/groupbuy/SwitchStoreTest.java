/*
 * Follows the store switch from the group-buy tab of MainActivity. The tab starts
 * SwitchStoreActivity, which loads stores by city, district and typed name. The picked store is
 * stored through AES256SerializableObject under "nearshop_info" and also put in the result intent.
 * Each city or district choice sends a new switchShop query. Feeding the result back to
 * MainActivity makes the tab reload its index for the new shop and show its name.
 */
package com.peldetix.fengmi.groupbuy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.store.SwitchStoreActivity;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SwitchStoreTest extends GroupBuyTestBase {

    @Test
    public void switchingCityDistrictAndStoreReloadsTheGroupBuyTab() {
        MainActivity main = open(MainActivity.class, null);
        View page = GroupBuyHomeTest.groupBuyTab(main);
        click(page.findViewById(R.id.address_txt));
        Intent request = next(main);
        assertEquals(SwitchStoreActivity.class.getName(), request.getComponent().getClassName());

        // The switch screen is opened here with no extras, and its first query uses the located
        // city.
        SwitchStoreActivity store = open(SwitchStoreActivity.class, null);
        assertEquals(1, server.requests("GET shop/switchShop?").size());
        assertTrue(server.requests("GET shop/switchShop?").get(0).contains("cityId=350200"));
        assertTrue(texts(store.getWindow().getDecorView()).contains("厦门市"));

        // another city from the pop-up
        click(store.findViewById(R.id.tv_choice_city));
        settle();
        assertEquals(1, server.requests("GET shop/cityGroup").size());
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 1 of the pop-up's city list is its second city; choosing it resends switchShop with
        // that city's code.
        click(row((RecyclerView) pop.getContentView().findViewById(R.id.recycler_store_city), 1));
        settle();
        assertTrue(last("GET shop/switchShop?").contains("cityId=350500"));

        // a district
        click(row((RecyclerView) store.findViewById(R.id.recycler_city), 1));
        settle();
        assertTrue(last("GET shop/switchShop?").contains("districtId=350206"));

        // a store: saved as the near shop and handed back to the tab
        click(row((RecyclerView) store.findViewById(R.id.recycler_store), 1));
        // Picking a store finishes the screen at once.
        assertTrue(store.isFinishing());
        ShopBean saved = (ShopBean) AES256SerializableObject.readObject(store, "nearshop_info");
        assertEquals("15", saved.getId());
        Intent result = shadowOf(store).getResultIntent();
        assertEquals("蜂米便利店(枋湖店)", result.getStringExtra(Constans.store_name));

        // Clearing the recorded requests first means the index count below sees only the reload
        // that the result causes.
        server.reset();
        // The intent that MainActivity started is passed back with the store's own result code and
        // data, as the real return would deliver them.
        shadowOf(main).receiveResult(request, shadowOf(store).getResultCode(), result);
        settle();
        assertEquals(1, server.requests("GET group/index?shopId=15").size());
        assertTrue(texts(page).contains("蜂米便利店(枋湖店)"));
    }

    @Test
    public void searchingAStoreByNameAndFindingNone() {
        SwitchStoreActivity store = open(SwitchStoreActivity.class, null);
        // The override is set after opening, so only the search gets the empty reply.
        server.override("shop/switchShop", "{\"status\":200,\"msg\":\"ok\",\"data\":{\"area_name\":\"厦门市\",\"son\":[],\"fmShop\":[]}}");
        ((EditText) store.findViewById(R.id.edit_searchs)).setText("枋湖");
        settle();
        // Typing alone starts the search, with no button pressed, and the typed name arrives
        // percent-encoded in the query.
        assertTrue(last("GET shop/switchShop?"), last("GET shop/switchShop?").contains("name=%E6%9E%8B%E6%B9%96"));
        RecyclerView stores = store.findViewById(R.id.recycler_store);
        layout(stores);
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter) stores.getAdapter()).getData().size());
        assertEquals(1, stores.getAdapter().getItemCount()); // the empty view
    }
}
