/* Stand-in for AMap, written for this project (README: "Stand-ins"). */
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

/** Stand-in for AMap's marker Animation (native map renderer): timing kept, never played. */
public abstract class Animation {
    private Interpolator interpolator;
    private long duration;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
