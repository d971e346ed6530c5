/*
 * Adapts the inherited conversation list: it hides the title bar and search area, adds an
 * empty-state view that tracks whether any conversations are loaded, and opens ChatActivity with a
 * type code matching the tapped conversation. A long press asks for confirmation before deleting a
 * conversation. An RxBus subscription, removed in onDestroyView, refreshes the list on code 805,
 * and on code 802 deletes the named conversation and then refreshes.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.message;

import android.view.View;
import android.widget.Toast;

import com.blankj.rxbus.RxBus;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.dialog.ConfirmDialog;
import com.peldetix.fengmi.interfaces.OnCliciDialogBtnListenner;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChatActivity;

public class FriendMessageFragment extends EaseConversationListFragment {

    private View mEmptyView;

    @Override
    protected void initView() {
        super.initView();

        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty_message, null);

        // The empty view lives in the inherited error container; onGetConversation toggles its
        // visibility.
        errorItemContainer.addView(mEmptyView);


        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent baseEvent) {
                int statusCode = baseEvent.getStatusCode();
                if (statusCode == 805) {
                    refresh();
                }
                // These are separate checks, not else-if; code 802 must carry the conversation's
                // username as a String in the event object, or the cast throws ClassCastException.
                if (statusCode == 802) {
                    String username = (String) baseEvent.getObject();
                    EMClient.getInstance().chatManager().deleteConversation(username, false);
                    refresh();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(this);
    }

    @Override
    protected void setUpView() {
        super.setUpView();

        hideTitleBar();
        relative_search_layout.setVisibility(View.GONE);

        conversationListView.setOnItemClickListener((parent, view, position, id) -> {
            EMConversation conversation = conversationListView.getItem(position);
            String username = conversation.conversationId();
            // A conversation whose id matches the logged-in user shows a toast instead of opening
            // a chat.
            if (username.equals(EMClient.getInstance().getCurrentUser()))
                Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
            else {
                // chat type: 1 single, 2 group, 3 chat room
                if (conversation.isGroup()) {
                    // Within group conversations, a ChatRoom type gets code 3 and any other type
                    // gets 2.
                    if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                        ChatActivity.openChatActivity(getActivity(), username, 3);
                    } else {
                        ChatActivity.openChatActivity(getActivity(), username, 2);
                    }
                } else {
                    ChatActivity.openChatActivity(getActivity(), username, 1);
                }
            }
        });
        conversationListView.setOnItemLongClickListener((parent, view, position, id) -> {
            EMConversation conversation = conversationListView.getItem(position);
            String username = conversation.conversationId();

            ConfirmDialog instance = ConfirmDialog.getInstance("确定删除该会话吗?", "取消", "删除");
            instance.setListenner(new OnCliciDialogBtnListenner() {
                @Override
                public void sure() {
                    // Deletion happens only on confirm; refresh reloads the list so the removed
                    // row disappears.
                    EMClient.getInstance().chatManager().deleteConversation(username, false);
                    refresh();
                }

                @Override
                public void cancel() {
                }
            });
            instance.show(getFragmentManager(), null);


            // Returning true consumes the long press, so the item click handler does not also run.
            return true;
        });
    }

    @Override
    protected void onGetConversation() {
        super.onGetConversation();
        // Runs after the superclass fills conversationList; zero conversations shows the empty
        // view, and any other count hides it.
        mEmptyView.setVisibility(conversationList.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
