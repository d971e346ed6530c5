/*
 * Checks the wallet summary and the withdraw form. The first test reads the balance screen, then
 * walks the withdraw form through its checks in order: empty amount, an amount above the balance,
 * then missing account details. After that it switches the payout to bank card and posts. The
 * second test follows the add-bank-card dialog to the bank-card screen and then to the user-info
 * screen. type sets an EditText's text; submit clicks tvSubmit and settles, so the toast or
 * request the click causes is in place before the asserts.
 */
package com.peldetix.fengmi.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.WalletActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.WithDrawActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTest {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void submit(Activity a) {
        a.findViewById(R.id.tvSubmit).performClick();
        settle();
    }

    @Test
    public void walletShowsBalanceAndWithdrawChecksEntries() throws Exception {
        login();
        WalletActivity wallet = open(WalletActivity.class, null);
        // Opening the wallet must make exactly one myWallet request.
        assertEquals(1, server.requests("GET shopPlatform/myWallet").size());
        String shown = texts(wallet.getWindow().getDecorView());
        // The newline in 服务佣金\n88.80元 requires the label and its amount to be consecutive texts in
        // the layout.
        assertTrue(shown, shown.contains("128.50") && shown.contains("服务佣金\n88.80元") && shown.contains("36.20元"));

        wallet.findViewById(R.id.apply_withdraw_txt).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        WithDrawActivity withdraw = open(WithDrawActivity.class, next.getExtras());
        // The balance 128.50 shown on the wallet reaches this screen printed as 128.5, with the
        // trailing zero dropped.
        assertEquals("可提现金额￥128.5", ((TextView) withdraw.findViewById(R.id.tvBalance)).getText().toString());
        // At first the form has no bank fields; the Alipay account field is hidden only after 银行卡
        // is chosen below.
        assertFalse(withdraw.findViewById(R.id.edtBankName).isShown());
        submit(withdraw);
        assertEquals("请填写提现金额", ShadowToast.getTextOfLatestToast());
        // 200 is above the 128.5 balance, so the amount check is the one that fires.
        type(withdraw, R.id.edtTakePrice, "200");
        submit(withdraw);
        assertEquals("不可超过可提现金额", ShadowToast.getTextOfLatestToast());
        // 100 is within the balance and a name is given, but no account yet, so the completeness
        // check fires.
        type(withdraw, R.id.edtTakePrice, "100");
        type(withdraw, R.id.edtUserName, "王小明");
        submit(withdraw);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        withdraw.findViewById(R.id.tvTakeType).performClick();
        settle();
        Rows.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "银行卡");
        assertFalse(withdraw.findViewById(R.id.edtAliPayAccount).isShown());
        type(withdraw, R.id.edtBankName, "工商银行");
        type(withdraw, R.id.edtBankNum, "6222020000000000");
        type(withdraw, R.id.edtBranchBankName, "湖里支行");
        submit(withdraw);
        // The body is URL-encoded and is decoded to compare the Chinese fields; isAlipay=2 goes
        // with the bank card, and the typed "100" is sent as 100.0.
        String sent = URLDecoder.decode(server.requests("POST user/requestWithdrawal").get(0), "UTF-8");
        assertTrue(sent, sent.contains("isAlipay=2") && sent.contains("bank=工商银行") && sent.contains("price=100.0") && sent.contains("name=王小明"));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addBankCardThenUserInfo() {
        login();
        WalletActivity wallet = open(WalletActivity.class, null);
        // The dialog is built directly on the wallet rather than opened through the wallet's own
        // buttons.
        com.peldetix.fengmi.widget.dialog.AddBankCardDialog dialog = new com.peldetix.fengmi.widget.dialog.AddBankCardDialog(wallet);
        dialog.show();
        dialog.findViewById(R.id.add_bank_txt).performClick();
        settle();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(com.peldetix.fengmi.mvp.view.activity.mine.AddBankCardActivity.class.getName(), next.getComponent().getClassName());
        Activity card = open(com.peldetix.fengmi.mvp.view.activity.mine.AddBankCardActivity.class, null);
        card.findViewById(R.id.next_txt).performClick();
        settle();
        assertEquals(com.peldetix.fengmi.mvp.view.activity.mine.AddUserInfoActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        // Going on to the user-info step also finishes the bank-card screen.
        assertTrue(card.isFinishing());
        Activity info = open(com.peldetix.fengmi.mvp.view.activity.mine.AddUserInfoActivity.class, null);
        info.findViewById(R.id.next_txt).performClick();
        settle();
        assertTrue(info.isFinishing());
    }
}
