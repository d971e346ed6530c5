/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;

/**
 * Stand-in for EaseUI's EaseChatInputMenu (UI kit of a chat SDK with a native library): text box,
 * emoji and "+" toggles and a send button; below them the emojicon panel and the extend menu of
 * registered items. Built in code.
 */
public class EaseChatInputMenu extends LinearLayout {
    private final EditText editText;
    private final EaseEmojiconMenu emojiconMenu;
    private final LinearLayout extendMenu;
    private final HorizontalScrollView extendMenuContainer;
    private SendListener sendListener;

    public interface ExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    public interface SendListener {
        void onSend(String content);
    }

    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The bar has no voice-recording toggle, unlike EaseUI's primary menu.
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView emojiButton = button("☺");
        TextView moreButton = button("+");
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        bar.addView(emojiButton);
        bar.addView(moreButton);
        bar.addView(sendButton);
        addView(bar);
        emojiconMenu = new EaseEmojiconMenu(context);
        emojiconMenu.setVisibility(GONE);
        emojiconMenu.setEmojiconClickListener(emojicon -> editText.append(emojicon.getEmojiText()));
        addView(emojiconMenu);
        extendMenuContainer = new HorizontalScrollView(context);
        extendMenu = new LinearLayout(context);
        extendMenuContainer.addView(extendMenu);
        extendMenuContainer.setVisibility(GONE);
        addView(extendMenuContainer);
        emojiButton.setOnClickListener(v -> toggle(emojiconMenu, extendMenuContainer));
        moreButton.setOnClickListener(v -> toggle(extendMenuContainer, emojiconMenu));
        sendButton.setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (!content.isEmpty() && sendListener != null) {
                editText.setText("");
                sendListener.onSend(content);
            }
        });
    }

    private TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(22);
        int pad = EaseCommonUtils.dip2px(getContext(), 8);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    private static void toggle(View show, View hide) {
        hide.setVisibility(GONE);
        show.setVisibility(show.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    public EditText getEditText() {
        return editText;
    }

    public EaseEmojiconMenu getEmojiconMenu() {
        return emojiconMenu;
    }

    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, ExtendMenuItemClickListener listener) {
        registerExtendMenuItem(getContext().getString(nameRes), drawableRes, itemId, listener);
    }

    public void registerExtendMenuItem(String name, int drawableRes, int itemId, ExtendMenuItemClickListener listener) {
        TextView item = button(name);
        item.setTextSize(13);
        item.setGravity(Gravity.CENTER);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setOnClickListener(v -> listener.onClick(itemId, v));
        extendMenu.addView(item, EaseCommonUtils.dip2px(getContext(), 72), LayoutParams.WRAP_CONTENT);
    }
}
