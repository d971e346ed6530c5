/*
 * startAnimation adds a 40dp round image to the activity's decor view and moves it from the centre
 * of startView to the centre of endView over 600 ms, then removes it. Positions come from window
 * coordinates made relative to the decor view, so both views must already be laid out. The
 * optional listener hears the start and the end.
 */
package com.peldetix.fengmi.utils.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Flies a round copy of the goods image from the tapped view to the cart view.
 */
public class AddCartAnimation {

    public interface PlayAnimationListenner {
        void startAnimation();

        void endAnimation();
    }

    /**
     * @param image a url or a drawable resource id, loaded with Glide
     */
    public static void startAnimation(Activity activity, View startView, View endView, Object image, final PlayAnimationListenner listener) {
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // 40dp in pixels, e.g. 120 at density 3.0.
        int size = (int) (40 * activity.getResources().getDisplayMetrics().density);
        int[] origin = new int[2];
        int[] from = new int[2];
        int[] to = new int[2];
        root.getLocationInWindow(origin);
        startView.getLocationInWindow(from);
        endView.getLocationInWindow(to);
        final ImageView flying = new ImageView(activity);
        Glide.with(activity).load(image).apply(RequestOptions.circleCropTransform()).into(flying);
        // The decor view is a FrameLayout, and with no margins the image sits at its top-left, so
        // the translations below give its full position.
        root.addView(flying, new FrameLayout.LayoutParams(size, size));

        // Centres the image on startView: a view at window x 300 that is 200 px wide, with size
        // 120 and decor origin 0, gives 300 + (200 - 120) / 2 = 340.
        float fromX = from[0] - origin[0] + (startView.getWidth() - size) / 2f;
        float fromY = from[1] - origin[1] + (startView.getHeight() - size) / 2f;
        float toX = to[0] - origin[0] + (endView.getWidth() - size) / 2f;
        float toY = to[1] - origin[1] + (endView.getHeight() - size) / 2f;
        ObjectAnimator x = ObjectAnimator.ofFloat(flying, "translationX", fromX, toX);
        x.setInterpolator(new LinearInterpolator());
        ObjectAnimator y = ObjectAnimator.ofFloat(flying, "translationY", fromY, toY);
        // A linear x combined with an accelerating y bends the straight path into a falling curve.
        y.setInterpolator(new AccelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        set.setDuration(600);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.startAnimation();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The image is removed before the listener runs, so endAnimation sees the decor
                // without it.
                root.removeView(flying);
                if (listener != null) {
                    listener.endAnimation();
                }
            }
        });
        set.start();
    }
}
