/*
 * Covers one-to-one chat in the friends area: the conversation list, the chat screen, its settings
 * page and its history searches. Messages are seeded with receive(), which returns the message so
 * a test can add attributes before a screen renders it. Each chat is opened with chatWith, which
 * names the peer and sets type 1. Assertions read conversations through EMClient, requests
 * recorded by the test server, toasts, values stored by SPUtils and the Intents each click starts,
 * and confirmation dialogs are DialogFragments answered through confirm.
 */
package com.peldetix.fengmi.friends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChatActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChatSetActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.SearchChatByImageVideoActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.SearchChatFromCalenderActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.SearchChatRecordActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.FriendActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.message.FriendMessageFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.friendset.FriendComplainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends FriendsAppTest {

    /**
     * ChatActivity.TAG holds the peer's user id and TAG_TYPE is 1, the same type the conversation
     * list passes when it opens a chat.
     */
    private static Bundle chatWith(String userId) {
        Bundle extras = new Bundle();
        extras.putString(ChatActivity.TAG, userId);
        extras.putInt(ChatActivity.TAG_TYPE, 1);
        return extras;
    }

    /**
     * Settles so the dialog gets attached, then treats the last fragment in the support manager as
     * the confirming DialogFragment and clicks its tv_sure; if the last fragment is anything else
     * the cast throws. The final settle lets the confirmed action finish.
     */
    private static void confirm(android.support.v7.app.AppCompatActivity activity) {
        settle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        ((DialogFragment) fragments.get(fragments.size() - 1)).getDialog().findViewById(R.id.tv_sure).performClick();
        settle();
    }

    @Test
    public void conversationListShowsChatsAndOpensOne() {
        login();
        // A single received message gives exactly one conversation, whose row shows that message
        // as its preview.
        receive("3", "周末一起打球吗");
        FriendActivity activity = open(FriendActivity.class, null);
        FriendMessageFragment messages = fragment(activity, FriendMessageFragment.class);
        EaseConversationList list = view(messages.getView(), EaseConversationList.class);
        assertEquals(1, list.getCount());
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("周末一起打球吗"));

        // Clicking row 0 opens ChatActivity with peer "3" and type 1, matching what chatWith
        // builds.
        list.performItemClick(null, 0, 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3", chat.getStringExtra(ChatActivity.TAG));
        assertEquals(1, chat.getIntExtra(ChatActivity.TAG_TYPE, 0));
    }

    @Test
    public void chatSendsTextAndShowsACardThatOpensItsOwner() {
        login();
        EMMessage card = receive("3", "陈大海向您推荐了王芳!");
        // These attributes mark the message as a card for user 4; they are set before ChatActivity
        // opens, so its first render shows the card.
        card.setAttribute("myCardType", true);
        card.setAttribute("cardId", "4");
        card.setAttribute("cardNickName", "王芳");
        ChatActivity chat = open(ChatActivity.class, chatWith("3"));
        EditText input = view(chat.getWindow().getDecorView(), EditText.class);
        input.setText("好的，周六见");
        // Sending adds to the same conversation: one received card plus one sent text makes two
        // messages, the last one outgoing.
        view(chat.getWindow().getDecorView(), Button.class).performClick(); // 发送
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("3");
        assertEquals(2, conversation.getAllMsgCount());
        assertEquals(EMMessage.Direct.SEND, conversation.getLastMessage().direct());

        ListView rows = view(chat.findViewById(R.id.container), EaseChatMessageList.class).getListView();
        // Row 0 is the card; the first child of its first LinearLayout opens the card owner's
        // page, passing cardId as user_id.
        View cardRow = rows.getAdapter().getView(0, null, rows);
        assertTrue(texts(cardRow), texts(cardRow).contains("王芳") && texts(cardRow).contains("个人名片"));
        view(cardRow, android.widget.LinearLayout.class).getChildAt(0).performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(BusinessCardActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("4", opened.getStringExtra("user_id"));

        ((android.view.ViewGroup) view(chat.getWindow().getDecorView(), EaseTitleBar.class)).getChildAt(1).performClick(); // settings
        assertEquals(ChatSetActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void chatSettingsMutePinClearBackgroundAndComplain() throws Exception {
        login();
        // A one-byte bg.png in a temporary folder, named by the picture.dir property, is the
        // picture the background setting picks up, as the saved path checked later shows.
        File picture = folder.newFile("bg.png");
        Files.write(picture.toPath(), new byte[]{1});
        System.setProperty("picture.dir", folder.getRoot().getPath());
        receive("2", "你好");
        ChatActivity chat = open(ChatActivity.class, chatWith("2"));
        Bundle extras = new Bundle();
        extras.putString("user_id", "2");
        ChatSetActivity set = open(ChatSetActivity.class, extras);
        // The settings page loads the friend's details once to show the nickname.
        assertEquals(1, server.requests("GET social/getUserDetail?friendId=2").size());
        assertEquals("林小雨", ((TextView) set.findViewById(R.id.tv_user_nick_name)).getText().toString());

        // Turning on do-not-disturb posts friendSetting with isSilent=1 for friend 2, and the
        // switch is on once the response arrives.
        set.findViewById(R.id.switch_chat_darao).performClick();
        settle();
        String sent = server.requests("POST social/friendSetting").get(0);
        assertTrue(sent, sent.contains("friendId=2") && sent.contains("isSilent=1"));
        assertTrue(((SwitchCompat) set.findViewById(R.id.switch_chat_darao)).isChecked());

        // Pinning sends no request checked here; it writes is_top into the conversation's ext
        // field.
        set.findViewById(R.id.switch_chat_top).performClick();
        assertEquals("is_top", EMClient.getInstance().chatManager().getConversation("2").getExtField());

        // Clearing asks for confirmation first, then empties the conversation and toasts.
        set.findViewById(R.id.tvClearChat).performClick();
        confirm(set);
        assertEquals("记录清空成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("2").getAllMsgCount());

        // The chosen background is stored with SPUtils under the friend's id as a path ending in
        // the picked file's name.
        set.findViewById(R.id.tv_set_chat_bg).performClick();
        settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(SPUtils.get(set, "2", "")).endsWith("bg.png"));

        set.findViewById(R.id.tv_search_chat_content).performClick();
        assertEquals(SearchChatRecordActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // The complaint screen receives the friend's id as user_id.
        set.findViewById(R.id.tvComplain).performClick();
        Intent complain = shadowOf(set).getNextStartedActivity();
        assertEquals(FriendComplainActivity.class.getName(), complain.getComponent().getClassName());
        assertEquals("2", complain.getStringExtra("user_id"));
    }

    @Test
    public void chatSettingsKeepThePinAndWaitForTheMuteSetting() {
        login();
        receive("2", "你好");
        // A conversation pinned before the page opens keeps its field, and the pin switch shows
        // on.
        EMClient.getInstance().chatManager().getConversation("2").setExtField("is_top");
        Bundle extras = new Bundle();
        extras.putString("user_id", "2");
        ChatSetActivity set = open(ChatSetActivity.class, extras);
        assertEquals("is_top", EMClient.getInstance().chatManager().getConversation("2").getExtField());
        assertTrue(((SwitchCompat) set.findViewById(R.id.switch_chat_top)).isChecked());

        // the setting never came: the mute switch stays off and sends nothing
        server.override("social/friendSetting", "{\"status\":500,\"msg\":\"服务器繁忙\"}");
        // A new screen is opened after the override so it starts under the failing response.
        set = open(ChatSetActivity.class, extras);
        set.findViewById(R.id.switch_chat_darao).performClick();
        settle();
        assertTrue(server.requests("POST social/friendSetting").isEmpty());
        assertFalse(((SwitchCompat) set.findViewById(R.id.switch_chat_darao)).isChecked());
    }

    @Test
    public void searchesChatHistoryByTextDateAndMedia() {
        login();
        receive("2", "明天早上八点集合");
        receive("2", "记得带水");
        Bundle extras = new Bundle();
        extras.putString("user_id", "2");
        SearchChatRecordActivity search = open(SearchChatRecordActivity.class, extras);
        ((EditText) search.findViewById(R.id.search_chat)).setText("集合");
        // Searching a word found in one of the two received messages yields exactly one row, and
        // clicking it opens the chat with friend 2.
        RecyclerView found = rows(search.findViewById(R.id.recycler_search));
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(texts(found), texts(found).contains("明天早上八点集合"));
        found.getChildAt(0).performClick();
        Intent chat = shadowOf(search).getNextStartedActivity();
        assertEquals("2", chat.getStringExtra(ChatActivity.TAG));

        ((EditText) search.findViewById(R.id.search_chat)).setText("开会");
        // A word that matches nothing shows the empty text quoting that word.
        TextView none = search.findViewById(R.id.tv_no_search_content);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("没有找到 '开会' 相关结果", none.getText().toString());

        // The date and media buttons only start their screens here; each is then opened directly
        // with the same extras.
        search.findViewById(R.id.tv_date_search).performClick();
        assertEquals(SearchChatFromCalenderActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        settle();
        search.findViewById(R.id.tv_image_video_search).performClick();
        assertEquals(SearchChatByImageVideoActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        SearchChatFromCalenderActivity calendar = open(SearchChatFromCalenderActivity.class, extras);
        // After today's date is picked, the chat start is checked only once the main looper has
        // idled 400 ms, so a start posted with that much delay has run.
        calendar.selectCalender(System.currentTimeMillis());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(ChatActivity.class.getName(), shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());

        // With only text messages seeded, the media search shows its empty view.
        SearchChatByImageVideoActivity media = open(SearchChatByImageVideoActivity.class, extras);
        assertEquals(View.VISIBLE, media.findViewById(R.id.tv_empty).getVisibility());
    }
}
