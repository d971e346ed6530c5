// Stand-in for TextBannerView (com.superluo.textbannerlibrary), written for this project.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** One line of text at a time; while the animator runs it flips to the next every 3 seconds. */
public class TextBannerView extends ViewFlipper {
    private ITextBannerItemClickListener listener;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    /**
     * One line per text, with the icon sized size dp on the side given by direction (a Gravity:
     * LEFT, TOP, RIGHT or BOTTOM).
     */
    public void setDatasWithDrawableIcon(List<String> datas, Drawable icon, int size, int direction) {
        removeAllViews();
        int px = (int) (size * getResources().getDisplayMetrics().density);
        if (icon != null) icon.setBounds(0, 0, px, px);
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            final TextView line = new TextView(getContext());
            line.setText(datas.get(i));
            line.setSingleLine(true);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setCompoundDrawablePadding(px / 2);
            line.setCompoundDrawables(direction == Gravity.LEFT ? icon : null, direction == Gravity.TOP ? icon : null,
                    direction == Gravity.RIGHT ? icon : null, direction == Gravity.BOTTOM ? icon : null);
            line.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(line.getText().toString(), position);
            });
            addView(line);
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void startViewAnimator() {
        startFlipping();
    }

    public void stopViewAnimator() {
        stopFlipping();
    }
}
