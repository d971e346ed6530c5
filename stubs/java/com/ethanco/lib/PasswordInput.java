// Stand-in for PasswordInput (com.ethanco.lib), written for this project.
package com.ethanco.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A six-digit password field drawn as six boxes, boxMarge pixels apart, with a dot in each box
 * that holds a digit.
 */
public class PasswordInput extends EditText {
    private static final int BOXES = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int boxMarge;

    public PasswordInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOXES)});
        setCursorVisible(false);
        setBackground(null);
        setTextColor(Color.TRANSPARENT);
        boxMarge = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setBoxMarge(int boxMarge) {
        this.boxMarge = boxMarge;
        invalidate();
    }

    public void setPassword(String password) {
        setText(password);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = (getWidth() - boxMarge * (BOXES - 1f)) / BOXES;
        int filled = getText().length();
        for (int i = 0; i < BOXES; i++) {
            float left = i * (size + boxMarge);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(left, 0, left + size, getHeight() - 1, paint);
            if (i < filled) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLACK);
                canvas.drawCircle(left + size / 2, getHeight() / 2f, Math.min(size, getHeight()) / 8, paint);
            }
        }
    }
}
