package com.peldetix.fengmi.im.domain;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The extra emoji tab of the chat input: text emoji, inserted into the message as typed.
 */
public class EmojiconExampleGroupData {
    private static final String[] EMOJIS = {"😀", "😁", "😂", "😊", "😍", "😘", "😜", "😎",
            "😏", "😢", "😭", "😡", "👍", "👏", "🙏", "💪", "🎉", "🌹", "❤", "☕"};

    public static EaseEmojiconGroupEntity getData() {
        List<EaseEmojicon> emojicons = new ArrayList<>();
        for (String emoji : EMOJIS) {
            emojicons.add(new EaseEmojicon(0, emoji));
        }
        return new EaseEmojiconGroupEntity(0, emojicons);
    }
}
