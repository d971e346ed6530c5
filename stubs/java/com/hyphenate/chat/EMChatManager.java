/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Easemob's EMChatManager (maker's chat server; native library): the conversations
 * of each logged-in user, kept in memory. Sending stores the message at once, as delivered.
 */
public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();

    public Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        Map<String, EMConversation> conversations = store.get(user);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            store.put(user, conversations);
        }
        return conversations;
    }

    /** Null when there is no conversation with this id yet. */
    public EMConversation getConversation(String id) {
        return getAllConversations().get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = getAllConversations().get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            getAllConversations().put(id, conversation);
        }
        return conversation;
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        return getAllConversations().remove(username) != null;
    }

    public void loadAllConversations() {
    }

    public void sendMessage(EMMessage message) {
        message.setFrom(EMClient.getInstance().getCurrentUser());
        saveMessage(message);
    }

    /** Stores a message, sent or received, in its conversation. */
    public void saveMessage(EMMessage message) {
        EMConversation.EMConversationType type = EMConversation.EMConversationType.values()[message.getChatType().ordinal()];
        getConversation(message.conversationId(), type, true).appendMessage(message);
    }
}
