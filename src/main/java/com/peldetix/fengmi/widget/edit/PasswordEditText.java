/*
 * Starts hidden and toggles between the password and plain transformation whenever a finger is
 * lifted over the right drawable. visible records which one is active.
 */
package com.peldetix.fengmi.widget.edit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A password field whose text is hidden; tapping the icon at its end (the layout's drawableRight)
 * shows or hides the text.
 */
public class PasswordEditText extends AppCompatEditText {

    private boolean visible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable icon = getCompoundDrawables()[2];
        // Same tap zone as the clear icon: from the drawable's left edge to the view's right edge.
        // Only the release counts.
        if (icon != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - icon.getBounds().width()) {
            visible = !visible;
            setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the cursor after the last character once the text is shown in its new form.
            setSelection(length());
            return true;
        }
        return super.onTouchEvent(event);
    }
}
