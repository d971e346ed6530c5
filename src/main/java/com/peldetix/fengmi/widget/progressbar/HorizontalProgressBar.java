/*
 * Draws a grey rounded track and, over it, a red rounded bar whose length is progress divided by
 * max. Progress is set either at once through setProgress or by an animator that steps it from 0,
 * notifies the listener and redraws on every frame.
 */
package com.peldetix.fengmi.widget.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded horizontal bar: a grey track with a red part for progress out of max.
 */
public class HorizontalProgressBar extends View {

    public interface ProgressListener {
        void currentProgressListener(float currentProgress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    /**
     * Divisor in onDraw; both setters keep it above zero.
     */
    private float max = 100;
    private ProgressListener listener;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Animates from 0 to progress over one second, reporting each step to the listener. */
    public HorizontalProgressBar setProgressWithAnimation(float progress, float max) {
        // A max of zero or less becomes 1, so onDraw never divides by zero.
        this.max = max > 0 ? max : 1;
        // The target is clamped to [0, max]: setProgressWithAnimation(150, 100) animates from 0 to
        // 100.
        ValueAnimator animator = ValueAnimator.ofFloat(0, Math.max(0, Math.min(progress, this.max)));
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            if (listener != null) {
                listener.currentProgressListener(this.progress);
            }
            invalidate();
        });
        animator.start();
        return this;
    }

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    /** Shows progress out of max at once. */
    void setProgress(float progress, float max) {
        this.max = max > 0 ? max : 1;
        // Same clamping as the animated path: progress -5 shows as 0.
        this.progress = Math.max(0, Math.min(progress, this.max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as corner radius gives round ends.
        float radius = getHeight() / 2f;
        paint.setColor(0xFFEEEEEE);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (progress > 0) {
            paint.setColor(0xFFF54028);
            // The track rect is reused with its right edge moved: width 300, progress 40 and max
            // 100 end the red part at 120.
            rect.right = getWidth() * progress / max;
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
