/*
 * Swaps the right compound drawable in and out. After construction and after each text or focus
 * change, updateIcon puts the clear icon there only while the field has focus and text, and keeps
 * the other three drawables. onTouchEvent treats a finger lifted over the right drawable's area as
 * a tap on the icon.
 */
package com.peldetix.fengmi.widget.edit;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An input field that shows a clear icon at its end while it has focus and text; tapping the
 * icon empties the field. The icon is the layout's drawableRight, or a default one.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            // A drawable loaded this way has empty bounds, and setCompoundDrawables draws with the
            // drawable's own bounds. The icon is therefore sized to the text: text size 42 px
            // gives a 42×42 icon.
            clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
            int size = (int) getTextSize();
            clearIcon.setBounds(0, 0, size, size);
        }
        updateIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable shown = getCompoundDrawables()[2];
        // Only the release is taken, and only while the icon is shown. The zone runs from the
        // icon's left edge to the view's right edge, so with the icon hidden every touch goes to
        // the normal editing behaviour.
        if (shown != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - shown.getBounds().width()) {
            // The text change calls updateIcon, which hides the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateIcon() {
        // If the superclass constructor triggers this, clearIcon is still unset. The early return
        // stops the layout's drawableRight from being removed before the constructor reads it.
        if (clearIcon == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }
}
