package com.peldetix.fengmi.groupbuy;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The shop that the home tab leaves saved under "nearshop_info", and small helpers. */
public abstract class GroupBuyTestBase extends AppTest {

    /**
     * ButterKnife's click debouncer is static: a click whose re-enabling post was never run
     * (the test ended first) would swallow the next test's first click.
     */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    protected static ShopBean shop() {
        ShopBean shop = new ShopBean();
        shop.setId("12");
        shop.setName("蜂米便利店(嘉园店)");
        AES256SerializableObject.saveObject(RuntimeEnvironment.getApplication(), shop, "nearshop_info");
        return shop;
    }

    /** The row at this adapter position, laid out. */
    protected static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The last request whose line contains text. */
    protected static String last(String text) {
        java.util.List<String> found = server.requests(text);
        return found.isEmpty() ? "" : found.get(found.size() - 1);
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Intent nextApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
