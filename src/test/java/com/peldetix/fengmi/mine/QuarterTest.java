/*
 * Checks the user's residential zone page and its pickup-address editor. The page shows the zone
 * name, the pickup address and the group members. A member row can offer an add-friend button, and
 * tapping it posts a friend request and hides the button. The address editor is started for a
 * result and rejects an empty address on the field without calling the server. A valid save posts
 * the address with the real name, and feeding the editor's result back makes the zone page fetch
 * its data again.
 */
package com.peldetix.fengmi.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.EditTuanAddressActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MineResidentialQuartersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QuarterTest extends AppTest {

    @Test
    public void quarterMembersAddFriendAndEditPickupAddress() throws Exception {
        login();
        MineResidentialQuartersActivity quarter = open(MineResidentialQuartersActivity.class, null);
        String shown = texts(quarter.getWindow().getDecorView());
        assertTrue(shown, shown.contains("金山花园") && shown.contains("金山花园3号楼门卫室"));
        View members = quarter.findViewById(R.id.league_member_recy);
        String rows = texts(Rows.lay(members));
        assertTrue(rows, rows.contains("刘阿姨") && rows.contains("下单数量：5") && rows.contains("张先生"));
        View add = Rows.row(members, 0).findViewById(R.id.tvAddFriend);
        assertEquals(View.VISIBLE, add.getVisibility());
        // The second member shows no add-friend button, so only the first row can send a request.
        assertEquals(View.GONE, Rows.row(members, 1).findViewById(R.id.tvAddFriend).getVisibility());
        add.performClick();
        settle();
        // The friend id comes from the first member row.
        assertEquals("POST social/addFriend?friendId=101", server.requests("social/addFriend").get(0));
        assertEquals(View.GONE, Rows.row(members, 0).findViewById(R.id.tvAddFriend).getVisibility());

        quarter.findViewById(R.id.tvEdtAddress).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(quarter).getNextStartedActivityForResult();
        // Built from the captured intent so the editor is prefilled with the current pickup
        // address.
        EditTuanAddressActivity edit = Robolectric.buildActivity(EditTuanAddressActivity.class, sent.intent).setup().get();
        EditText address = edit.findViewById(R.id.tvAddress);
        assertEquals("金山花园3号楼门卫室", address.getText().toString());
        address.setText("");
        edit.findViewById(R.id.tvSave).performClick();
        assertEquals("请输入地址", address.getError().toString());
        // The empty-field check runs before any request, so nothing reaches the server.
        assertTrue(server.requests("user/editPositionAddress").isEmpty());
        address.setText("金山花园南门");
        edit.findViewById(R.id.tvSave).performClick();
        settle();
        // The Chinese values are percent-encoded in the recorded body, so the body is decoded
        // before matching.
        String body = URLDecoder.decode(server.requests("POST user/editPositionAddress").get(0), "UTF-8");
        assertTrue(body, body.contains("address=金山花园南门") && body.contains("realName=王小明"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        shadowOf(quarter).receiveResult(sent.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();
        // Receiving the editor's result triggers a second zone fetch.
        assertEquals(2, server.requests("GET shopPlatform/myZone").size());
    }
}
