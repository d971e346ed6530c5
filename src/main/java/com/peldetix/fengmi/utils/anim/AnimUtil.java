/*
 * Wraps one ValueAnimator. setValueAnimator must be called first to create it, then listeners may
 * be added and startAnimator run; calling the others before it throws a NullPointerException.
 * Calling setValueAnimator again replaces the animator, and listeners added to the old one are not
 * carried over.
 */
package com.peldetix.fengmi.utils.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * A float ValueAnimator with a progress callback and an end callback.
 */
public class AnimUtil {

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }

    private ValueAnimator valueAnimator;

    public void setValueAnimator(float from, float to, long duration) {
        valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
    }

    public void addUpdateListener(final UpdateListener listener) {
        // Each frame passes the current value between from and to, e.g. 0.5 halfway through the
        // duration of a 0-to-1 run.
        valueAnimator.addUpdateListener(animation -> listener.progress((float) animation.getAnimatedValue()));
    }

    public void addEndListner(final EndListener listener) {
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.endUpdate(animation);
            }
        });
    }

    public void startAnimator() {
        valueAnimator.start();
    }
}
