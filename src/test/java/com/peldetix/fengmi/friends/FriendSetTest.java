/*
 * Exercises the friend settings screen and the screens it leads to: editing the remark, deleting
 * the friend, sending the friend's card to contacts, and filing a complaint. Each test logs in and
 * opens FriendSetActivity or FriendComplainActivity with friend 2's extras. It then checks the
 * form requests posted to the test server, the toasts, and whether the screens finish. Screens
 * started by a click are built from the recorded Intent with Robolectric.buildActivity so that
 * they get its extras. The complaint test writes its proof picture into a temporary folder and
 * points the picture.dir system property at it; the base class clears that property after each
 * test.
 */
package com.peldetix.fengmi.friends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.AddRemarkAndGroupActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoiceContactActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.friendset.FriendComplainActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.friendset.FriendSetActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FriendSetTest extends FriendsAppTest {

    /**
     * A fresh folder for each test, removed afterwards, holds the picture files that picture.dir
     * points to.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Extras for friend 2 in the form the card screen passes them: id, nickname and header
     * picture.
     */
    private static Bundle friend() {
        Bundle extras = new Bundle();
        extras.putString("user_id", "2");
        extras.putString("nick_name", "林小雨");
        extras.putString("header_url", "http://127.0.0.1/img/u2.png");
        return extras;
    }

    @Test
    public void friendSettingsBlackRemarkAndDelete() {
        login();
        FriendSetActivity set = open(FriendSetActivity.class, friend());
        assertEquals(1, server.requests("GET social/friendSetting?friendId=2").size());
        // The loaded settings fill in the remark 小雨 and turn the no-see switch on.
        assertEquals("小雨", ((TextView) set.findViewById(R.id.tv_remark)).getText().toString());
        assertTrue(((SwitchCompat) set.findViewById(R.id.swit_no_see_other)).isChecked());

        // Turning black on posts every flag, not only the one changed: isBlack=1 together with
        // isNoSee=1, kept from the load, and isNoBeSee=0.
        set.findViewById(R.id.swit_add_black).performClick();
        settle();
        String sent = server.requests("POST social/friendSetting").get(0);
        assertTrue(sent, sent.contains("friendId=2") && sent.contains("isBlack=1") && sent.contains("isNoSee=1") && sent.contains("isNoBeSee=0"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        set.findViewById(R.id.tv_remark).performClick();
        // The remark screen is started with the current remark as an extra.
        Intent remark = shadowOf(set).getNextStartedActivity();
        assertEquals("小雨", remark.getStringExtra("remark"));
        // Building the screen from the recorded Intent hands it the same extras, while the
        // settings screen stays alive beside it.
        AddRemarkAndGroupActivity remarkScreen = Robolectric.buildActivity(AddRemarkAndGroupActivity.class, remark).setup().get();
        ((TextView) remarkScreen.findViewById(R.id.edit_remark_name)).setText("雨姐");
        remarkScreen.findViewById(R.id.btn_complete).performClick();
        settle();
        // Index 1 is the second settings post, after the black one, and the new remark goes
        // form-encoded as remarkName.
        assertTrue(server.requests("POST social/friendSetting").get(1).contains("remarkName=%E9%9B%A8%E5%A7%90"));
        assertTrue(remarkScreen.isFinishing());
        // Saving the remark renames the friend on the settings screen without reopening it.
        assertEquals("雨姐", ((TextView) set.findViewById(R.id.tv_name)).getText().toString());

        set.findViewById(R.id.tv_delete).performClick();
        settle();
        // The newest fragment is taken to be the confirm dialog that the delete click showed,
        // which holds only while no other fragment is added after it.
        DialogFragment confirm = (DialogFragment) set.getSupportFragmentManager().getFragments().get(set.getSupportFragmentManager().getFragments().size() - 1);
        confirm.getDialog().findViewById(R.id.tv_sure).performClick();
        settle();
        // Confirming deletes friend 2 and closes the settings screen.
        assertEquals(1, server.requests("POST social/delFriend?friendId=2").size());
        assertTrue(set.isFinishing());
    }

    @Test
    public void settingsThatFailedToLoadChangeNothingButTheRemarkOpens() {
        // The override is set before login and open, so the very first settings load fails with
        // status 500.
        server.override("social/friendSetting", "{\"status\":500,\"msg\":\"服务器繁忙\",\"data\":null}");
        login();
        FriendSetActivity set = open(FriendSetActivity.class, friend());
        SwitchCompat black = set.findViewById(R.id.swit_add_black);
        // With no settings loaded, the switch click neither leaves it checked nor posts anything.
        click(black);
        assertFalse(black.isChecked());
        assertTrue(server.requests("POST social/friendSetting").isEmpty());
        // The remark entry does not depend on the loaded settings and still opens its screen.
        set.findViewById(R.id.tv_remark).performClick();
        assertEquals(AddRemarkAndGroupActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sendsTheFriendsCardToChosenContacts() {
        login();
        FriendSetActivity set = open(FriendSetActivity.class, friend());
        set.findViewById(R.id.tv_send_to_friend).performClick();
        Intent choose = shadowOf(set).getNextStartedActivity();
        ChoiceContactActivity choice = Robolectric.buildActivity(ChoiceContactActivity.class, choose).setup().get();
        settle();
        // The contact list lies somewhere in the choice screen's view tree, so it is found by its
        // type.
        ListView contacts = view(choice.findViewById(R.id.contact_list), ListView.class);
        // The row is built straight from the adapter and clicked, which selects that contact.
        contacts.getAdapter().getView(2, null, contacts).performClick(); // 王芳
        // The done label counts the chosen contacts, here one.
        assertEquals("完成(1)", ((TextView) choice.findViewById(R.id.btn_complete)).getText().toString());
        choice.findViewById(R.id.btn_complete).performClick();
        // Done asks for confirmation in a popup before anything is sent.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_sure).performClick();
        // The card message goes to the chosen contact's conversation, id 4, and names friend 2 in
        // its cardId attribute; the base class empties conversations before each test, so the last
        // message is this one.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("4").getLastMessage();
        assertEquals("2", sent.getStringAttribute("cardId", null));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(choice.isFinishing());
    }

    @Test
    public void complaintNeedsTypeAndProofThenReports() throws Exception {
        login();
        // A one-byte file serves as the proof picture found under picture.dir.
        Files.write(folder.newFile("proof.png").toPath(), new byte[]{1});
        System.setProperty("picture.dir", folder.getRoot().getPath());
        Bundle extras = new Bundle();
        extras.putString("user_id", "2");
        FriendComplainActivity complain = open(FriendComplainActivity.class, extras);
        // The checks run in order: with no type chosen it toasts for the type, and with a type but
        // no proof it toasts for the proof.
        complain.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        complain.findViewById(R.id.check_saorao).performClick();
        complain.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals("请上传投诉凭证", ShadowToast.getTextOfLatestToast());

        // The picture button takes the file from the folder as proof.
        complain.findViewById(R.id.ivImg).performClick();
        settle();
        complain.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals(1, server.requests("POST common/uploadFile").size());
        // After exactly one upload, the report carries the chosen type's text as content, the user
        // as resourceId 2 with resourceType 8, and the uploaded name upload1.png.
        String sent = server.requests("POST comment/report").get(0);
        assertTrue(sent, sent.contains("content=%E9%AA%9A%E6%89%B0%E8%BE%B1%E9%AA%82") && sent.contains("resourceId=2")
                && sent.contains("resourceType=8") && sent.contains("upload1.png"));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // A successful report shows a toast and closes the screen.
        assertTrue(complain.isFinishing());
    }
}
