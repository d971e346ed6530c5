/*
 * Builds a chat row for a card message in code and fills it from the message's string attributes.
 * onCreateChatRow lays out a white card with an avatar, a nickname and a fixed label, then keeps
 * the avatar and nickname views in fields. onBindChatRow then writes the message's values into
 * them. Tap and long tap are passed to the chat's item listener as bubble events.
 */
package com.peldetix.fengmi.im.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * Row of a business-card message (a text message with myCardType): a card with the recommended
 * person's avatar (cardHeaderUrl) and nickname (cardNickName), on the right when sent. Tapping the
 * card is a bubble click, so the chat opens the card's owner (cardId).
 */
public class MinPianChatRowPresenter extends EaseChatRowPresenter {
    /**
     * Set when the row is created and used by onBindChatRow, so each presenter instance serves the
     * one row it built.
     */
    private ImageView avatar;
    private TextView nickName;

    @Override
    protected View onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        float density = cxt.getResources().getDisplayMetrics().density;
        // Sizes are in dp converted to pixels. At density 3, pad is 30 px, the avatar is 120 px
        // square and the info block is 600 px wide.
        int pad = (int) (10 * density);
        LinearLayout row = new LinearLayout(cxt);
        row.setPadding(pad, pad, pad, pad);
        // Sent messages sit at the end and received ones at the start, like other chat bubbles.
        row.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
        LinearLayout card = new LinearLayout(cxt);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);
        LinearLayout info = new LinearLayout(cxt);
        info.setGravity(Gravity.CENTER_VERTICAL);
        avatar = new EaseImageView(cxt);
        info.addView(avatar, (int) (40 * density), (int) (40 * density));
        nickName = new TextView(cxt);
        nickName.setTextSize(16);
        nickName.setTextColor(Color.BLACK);
        nickName.setPadding(pad, 0, 0, 0);
        info.addView(nickName);
        card.addView(info, (int) (200 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView label = new TextView(cxt);
        label.setText("个人名片");
        label.setTextSize(12);
        label.setPadding(0, pad / 2, 0, 0);
        card.addView(label);
        row.addView(card);
        // Uses the presenter's message field at tap time instead of capturing the creation-time
        // parameter.
        card.setOnClickListener(v -> itemClickListener.onBubbleClick(this.message));
        card.setOnLongClickListener(v -> {
            itemClickListener.onBubbleLongClick(this.message);
            // Returning true consumes the long press, so a normal click does not follow it.
            return true;
        });
        return row;
    }

    @Override
    protected void onBindChatRow(EMMessage message) {
        // An empty string when the attribute is missing, so the text never shows "null".
        nickName.setText(message.getStringAttribute("cardNickName", ""));
        // A missing cardHeaderUrl gives Glide a null model, so it shows no loaded image.
        Glide.with(avatar.getContext()).load(message.getStringAttribute("cardHeaderUrl", null)).into(avatar);
    }
}
