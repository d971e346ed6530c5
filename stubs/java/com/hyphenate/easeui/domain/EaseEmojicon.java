package com.hyphenate.easeui.domain;

/** Stand-in for EaseUI's EaseEmojicon (UI kit of a chat SDK with a native library): an icon or a text emoji. */
public class EaseEmojicon {
    private final int icon;
    private final String emojiText;

    public EaseEmojicon(int icon, String emojiText) {
        this.icon = icon;
        this.emojiText = emojiText;
    }

    public int getIcon() {
        return icon;
    }

    public String getEmojiText() {
        return emojiText;
    }
}
