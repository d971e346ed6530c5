/*
 * Opens the invitation page and checks that its reward rules are rendered. It then walks the share
 * flow: the share label shows a poster dialog, and tapping the save item in that dialog closes it.
 */
package com.peldetix.fengmi.mine;

import android.app.Dialog;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.InvitationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InvitationTest extends AppTest {

    @Test
    public void invitationPosterShowsRightsAndOpensDialog() {
        login();
        InvitationActivity invitation = open(InvitationActivity.class, null);
        String shown = texts(invitation.getWindow().getDecorView());
        assertTrue(shown, shown.contains("1、拉新奖励：邀请新用户完成首单下单，奖励1") && shown.contains("5张优惠券"));
        invitation.findViewById(R.id.invitation_share_txt).performClick();
        settle();
        // The test holds no reference to the dialog, so it takes the latest one Robolectric saw
        // shown.
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster.isShowing());
        poster.findViewById(R.id.item_save_txt).performClick();
        settle();
        assertFalse(poster.isShowing());
    }
}
