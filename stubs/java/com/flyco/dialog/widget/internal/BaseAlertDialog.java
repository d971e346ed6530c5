// Stand-in for FlycoDialog (com.flyco.dialog), written for this project.
package com.flyco.dialog.widget.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Title, content and up to three buttons. A button calls its OnBtnClickL; a button without one
 * dismisses the dialog. The settings are applied each time the dialog is shown.
 */
public abstract class BaseAlertDialog<T extends BaseAlertDialog<T>> extends BaseDialog<T> {
    private String title = "", content = "";
    private int titleColor = Color.BLACK, contentColor = Color.DKGRAY, style;
    private float titleSize = 17, contentSize = 15;
    private int btnNum = 2;
    private String[] btnTexts = {"取消", "确定", "继续"};
    private int[] btnColors = {Color.DKGRAY, Color.DKGRAY, Color.DKGRAY};
    private final OnBtnClickL[] listeners = new OnBtnClickL[3];
    private TextView tvTitle, tvContent;
    private LinearLayout buttons;

    public BaseAlertDialog(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T title(String title) { this.title = title; return self(); }

    public T titleTextColor(int color) { titleColor = color; return self(); }

    public T titleTextSize(float size) { titleSize = size; return self(); }

    public T content(String content) { this.content = content; return self(); }

    public T contentTextColor(int color) { contentColor = color; return self(); }

    public T contentTextSize(float size) { contentSize = size; return self(); }

    /** 1 centres title and content; the default keeps them left aligned. */
    public T style(int style) { this.style = style; return self(); }

    /**
     * Counts outside 1 to 3 are clamped here, whereas the library throws an IllegalStateException
     * for them.
     */
    public T btnNum(int num) { btnNum = Math.max(1, Math.min(3, num)); return self(); }

    /**
     * Texts fill the buttons from the left and extras are dropped; the library throws an
     * IllegalStateException for a length outside 1 to 3 and puts a single text on its middle
     * button.
     */
    public T btnText(String... texts) {
        System.arraycopy(texts, 0, btnTexts, 0, Math.min(3, texts.length));
        return self();
    }

    public T btnTextColor(int... colors) {
        System.arraycopy(colors, 0, btnColors, 0, Math.min(3, colors.length));
        return self();
    }

    /**
     * Listeners match buttons by index and unset slots are cleared, so those buttons dismiss; the
     * library puts a single listener on its middle button and throws for lengths outside 1 to 3.
     */
    public void setOnBtnClickL(OnBtnClickL... l) {
        for (int i = 0; i < 3; i++) listeners[i] = i < l.length ? l[i] : null;
    }

    @Override
    public View onCreateView() {
        Context c = getContext();
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        root.setBackground(bg);
        tvTitle = new TextView(c);
        tvContent = new TextView(c);
        tvTitle.setPadding(pad, pad, pad, pad / 2);
        tvContent.setPadding(pad, pad / 2, pad, pad);
        buttons = new LinearLayout(c);
        root.addView(tvTitle);
        root.addView(tvContent);
        root.addView(buttons);
        return root;
    }

    @Override
    public void setUiBeforeShow() {
        int gravity = style == 1 ? Gravity.CENTER : Gravity.START;
        tvTitle.setText(title);
        tvTitle.setTextColor(titleColor);
        tvTitle.setTextSize(titleSize);
        tvTitle.setGravity(gravity);
        tvTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        tvContent.setTextColor(contentColor);
        tvContent.setTextSize(contentSize);
        tvContent.setGravity(gravity);
        buttons.removeAllViews();
        int pad = tvContent.getPaddingLeft();
        for (int i = 0; i < btnNum; i++) {
            final int index = i;
            TextView btn = new TextView(getContext());
            btn.setText(btnTexts[i]);
            btn.setTextColor(btnColors[i]);
            btn.setGravity(Gravity.CENTER);
            btn.setPadding(0, pad, 0, pad);
            btn.setOnClickListener(v -> {
                if (listeners[index] != null) listeners[index].onBtnClick();
                else dismiss();
            });
            buttons.addView(btn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
