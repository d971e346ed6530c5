/*
 * Picks the alpha range from the state, 0 to 1 for STATE_SHOW and 1 to 0 otherwise, and uses the
 * listener's end callback to hide the view only after the fade has played.
 */
package com.peldetix.fengmi.utils.anim;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades a view in (VISIBLE at once) or out (GONE when the fade ends).
 */
public class AnimationUtils {

    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    public static void showAndHiddenAnimation(final View view, AnimationState state, long duration) {
        final boolean show = state == AnimationState.STATE_SHOW;
        AlphaAnimation animation = show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Showing must set VISIBLE before starting, because a GONE view is not drawn and the
        // fade-in would not be seen.
        if (show) {
            view.setVisibility(View.VISIBLE);
        }
        view.startAnimation(animation);
    }
}
