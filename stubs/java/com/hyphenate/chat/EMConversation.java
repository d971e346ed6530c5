/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Easemob's EMConversation (maker's chat server; the local database sits in a native
 * library): the messages of one chat in memory, in the order they were added. The "DB" searches
 * run over the same list.
 */
public class EMConversation {
    public enum EMConversationType {Chat, GroupChat, ChatRoom}

    public enum EMSearchDirection {UP, DOWN}

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private String extField;

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type == null ? EMConversationType.Chat : type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type != EMConversationType.Chat;
    }

    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public int getAllMsgCount() {
        return messages.size();
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public void appendMessage(EMMessage message) {
        messages.add(message);
    }

    public void removeMessage(String msgId) {
        Iterator<EMMessage> it = messages.iterator();
        while (it.hasNext()) {
            if (it.next().getMsgId().equals(msgId)) {
                it.remove();
            }
        }
    }

    public void clearAllMessages() {
        messages.clear();
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField;
    }

    public List<EMMessage> searchMsgFromDB(EMMessage.Type type, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        return search(type, null, timeStamp, maxCount, from, direction);
    }

    /** Text messages whose text contains the keywords. */
    public List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        return search(EMMessage.Type.TXT, keywords, timeStamp, maxCount, from, direction);
    }

    public List<EMMessage> searchMsgFromDB(long timeStamp, int maxCount, EMSearchDirection direction) {
        return search(null, null, timeStamp, maxCount, null, direction);
    }

    /**
     * UP gives the newest maxCount messages at or before timeStamp, DOWN the oldest at or after
     * it; both in time order. A null type, keyword or sender matches anything.
     */
    private List<EMMessage> search(EMMessage.Type type, String keywords, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        boolean up = direction != EMSearchDirection.DOWN;
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage m : messages) {
            if ((up ? m.getMsgTime() > timeStamp : m.getMsgTime() < timeStamp)
                    || (type != null && m.getType() != type)
                    || (from != null && !from.equals(m.getFrom()))
                    || (keywords != null && !((EMTextMessageBody) m.getBody()).getMessage().contains(keywords))) {
                continue;
            }
            found.add(m);
        }
        int size = found.size();
        int count = Math.min(Math.max(maxCount, 0), size);
        return new ArrayList<>(up ? found.subList(size - count, size) : found.subList(0, count));
    }
}
