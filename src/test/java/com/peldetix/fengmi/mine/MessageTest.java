/*
 * Covers the message list and its detail screen. Tapping a message first posts a mark-as-read
 * request for its id. Only after that succeeds does the list start the detail activity, which the
 * test then opens with the same extras. The detail screen deletes the message behind a
 * confirmation dialog. The second test makes the mark-as-read call fail and checks that the
 * server's message is toasted and no navigation happens.
 */
package com.peldetix.fengmi.mine;

import android.content.DialogInterface;
import android.content.Intent;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.MineMsgActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MineMsgDeatilsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageTest extends AppTest {

    @Test
    public void unreadMessageIsMarkedReadThenShownAndDeleted() {
        login();
        MineMsgActivity msgs = open(MineMsgActivity.class, null);
        // The list asks for type 0 with a page size of 20, starting at page 1.
        assertEquals("GET user/myMessage?type=0&limit=20&page=1", server.requests("user/myMessage").get(0));
        String rows = texts(Rows.lay(msgs.findViewById(R.id.msg_recy)));
        assertTrue(rows, rows.contains("系统通知") && rows.contains("您的订单已发货"));

        // The second row's message has an id containing 2, which both the mark-as-read and the
        // delete requests must carry.
        Rows.row(msgs.findViewById(R.id.msg_recy), 1).performClick();
        settle();
        assertTrue(server.requests("POST user/setUserMessageIsRead").get(0).contains("2"));
        Intent next = shadowOf(msgs).getNextStartedActivity();
        assertEquals(MineMsgDeatilsActivity.class.getName(), next.getComponent().getClassName());

        MineMsgDeatilsActivity detail = open(MineMsgDeatilsActivity.class, next.getExtras());
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单消息") && shown.contains("您的订单已发货") && shown.contains("2020-09-15"));
        detail.findViewById(R.id.item_one_txt).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(server.requests("POST user/delMessageById").get(0).contains("2"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedMarkingShowsErrorAndStays() {
        login();
        // The override makes this path reply with a failure status and this message text.
        server.override("user/setUserMessageIsRead", "{\"status\":500,\"msg\":\"消息不存在\"}");
        MineMsgActivity msgs = open(MineMsgActivity.class, null);
        Rows.row(msgs.findViewById(R.id.msg_recy), 1).performClick();
        settle();
        assertEquals("消息不存在", ShadowToast.getTextOfLatestToast());
        // Null here shows the detail screen is started only after a successful mark-as-read.
        assertNull(shadowOf(msgs).getNextStartedActivity());
    }
}
