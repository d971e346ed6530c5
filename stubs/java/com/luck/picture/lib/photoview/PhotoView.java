// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this project.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

/** An ImageView fitting its picture, that reports taps (no zoom). */
public class PhotoView extends ImageView {
    private float lastX, lastY;

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        return super.onTouchEvent(event);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        setOnClickListener(v -> listener.onPhotoTap(this, lastX / Math.max(1, getWidth()), lastY / Math.max(1, getHeight())));
    }
}
