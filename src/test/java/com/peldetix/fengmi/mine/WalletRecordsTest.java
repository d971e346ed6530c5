/*
 * Drives the wallet's record screens under Robolectric: pending accounts, earnings details and
 * withdrawal records, each reached by a click on the wallet screen. Each test logs in and opens
 * the wallet. It reads the intent the click started and opens the target activity with that
 * intent's extras. It then checks the GET requests the fake server recorded and the texts of the
 * laid-out list. chooseDay is the shared date filter: it follows the result request a screen
 * starts, drives the chooser, and hands the chooser's result back so the screen reloads with the
 * picked time.
 */
package com.peldetix.fengmi.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.AccountDetailsActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.ChooseTimesActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.WaitAccountsActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.WalletActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.WithDrawDetailsActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.WithDrawListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletRecordsTest extends AppTest {

    /** Picks a day, or a range of days, in the time chooser the screen opened and hands it back. */
    static void chooseDay(Activity screen) {
        // The click is expected to start the chooser for a result; settle lets the click's work
        // finish before the started intent is read.
        screen.findViewById(R.id.tvCheckTime).performClick();
        settle();
        ShadowActivity.IntentForResult sent = shadowOf(screen).getNextStartedActivityForResult();
        // The chooser is built from the very intent the screen sent, so it gets the extras the
        // screen chose, which decide whether it asks for one day or a range.
        ChooseTimesActivity times = Robolectric.buildActivity(ChooseTimesActivity.class, sent.intent).setup().visible().get();
        // Submitting before any date is set must fail: the start field gets an error and the
        // chooser stays open.
        times.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals("请选择开始时间", ((EditText) times.findViewById(R.id.edtStartTime)).getError().toString());
        assertFalse(times.isFinishing());
        // The layout decides the path: a visible single-type block means one date picked through
        // tvYear, otherwise a range that starts at edtStartTime.
        boolean single = times.findViewById(R.id.lySingleType).getVisibility() == View.VISIBLE;
        times.findViewById(single ? R.id.tvYear : R.id.edtStartTime).performClick();
        settle();
        // The tap opens a picker dialog; pressing its 确定 button accepts the date it shows by
        // default.
        Rows.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        if (!single) {
            // a range: its end is asked for at once
            times.findViewById(R.id.tvSubmit).performClick();
            settle();
            assertEquals("请选择结束时间", ((EditText) times.findViewById(R.id.edtEndTime)).getError().toString());
            times.findViewById(R.id.edtEndTime).performClick();
            settle();
            Rows.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        times.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertTrue(times.isFinishing());
        // Robolectric does not deliver results by itself, so the chooser's result code and intent
        // are handed to the opening screen, matched by the intent it sent; settle then runs the
        // reload the result causes.
        shadowOf(screen).receiveResult(sent.intent, shadowOf(times).getResultCode(), shadowOf(times).getResultIntent());
        settle();
    }

    @Test
    public void pendingAccountsByDate() {
        login();
        WalletActivity wallet = open(WalletActivity.class, null);
        wallet.findViewById(R.id.lyWaitPay).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WaitAccountsActivity.class.getName(), next.getComponent().getClassName());
        // The wallet click only records an intent; once its class is checked, the pending screen
        // is opened on its own with no extras.
        WaitAccountsActivity wait = open(WaitAccountsActivity.class, null);
        // The first load asks with startTime=0, which is the unfiltered list.
        assertTrue(server.requests("GET user/waitAccountsDetail").get(0).contains("startTime=0"));
        String rows = texts(Rows.lay(wait.findViewById(R.id.recyclerView)));
        assertTrue(rows, rows.contains("金山花园") && rows.contains("+36.00"));
        chooseDay(wait);
        assertEquals("2019-01-01", ((TextView) wait.findViewById(R.id.tvCheckTime)).getText().toString()); // the range's start, today being past its end
        // Index 1 is the reload after the date was picked: it restarts at page 1 and no longer
        // sends startTime=0.
        String again = server.requests("GET user/waitAccountsDetail").get(1);
        assertTrue(again, again.contains("page=1") && !again.contains("startTime=0"));
    }

    @Test
    public void earningsDetailsOfOneKind() {
        login();
        WalletActivity wallet = open(WalletActivity.class, null);
        wallet.findViewById(R.id.tvOrderEarnings).performClick();
        // The started intent's extras tell the detail screen which kind to show; the
        // order-earnings entry leads to type=1.
        AccountDetailsActivity details = open(AccountDetailsActivity.class, shadowOf(wallet).getNextStartedActivity().getExtras());
        String sent = server.requests("GET user/getEarnings").get(0);
        assertTrue(sent, sent.contains("type=1") && sent.contains("page=1"));
        String shown = texts(details.getWindow().getDecorView()) + texts(Rows.lay(details.findViewById(R.id.recyclerView)));
        assertTrue(shown, shown.contains("服务佣金") && shown.contains("余额：128.50") && shown.contains("刘阿姨下单 招牌沙茶面") && shown.contains("+2.50"));

        settle();
        wallet.findViewById(R.id.item_account_detailed).performClick();
        AccountDetailsActivity all = open(AccountDetailsActivity.class, shadowOf(wallet).getNextStartedActivity().getExtras());
        // The all-details entry sends no type at all, so rows of every kind come back, 推广佣金 among
        // them.
        assertFalse(server.requests("GET user/getEarnings").get(1).contains("type="));
        String rows = texts(Rows.lay(all.findViewById(R.id.recyclerView)));
        assertTrue(rows, rows.contains("推广佣金"));
    }

    @Test
    public void withdrawalRecordsAndOneRecord() {
        login();
        WalletActivity wallet = open(WalletActivity.class, null);
        wallet.findViewById(R.id.item_withdraw_detailed).performClick();
        WithDrawListActivity list = open(WithDrawListActivity.class, shadowOf(wallet).getNextStartedActivity().getExtras());
        // Opening the list costs exactly one request; the date choice at the end adds the second.
        assertEquals(1, server.requests("GET user/withdrawalDetail").size());
        View rows = list.findViewById(R.id.recyclerView);
        assertTrue(texts(Rows.lay(rows)).contains("-50.00"));
        // The detail screen gets its record only through the extras of the intent the row click
        // started.
        Rows.row(rows, 1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        WithDrawDetailsActivity detail = open(WithDrawDetailsActivity.class, next.getExtras());
        assertEquals("-30.00", ((TextView) detail.findViewById(R.id.tvPrice)).getText().toString());
        // The list screen stays open behind the detail, so the date filter still runs on it and
        // reloads it.
        chooseDay(list);
        assertEquals(2, server.requests("GET user/withdrawalDetail").size());
    }
}
