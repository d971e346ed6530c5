// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project. A video
// renderer is a device this machine lacks: nothing here plays anything.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Would follow the device orientation for the player; the stand-in does nothing. */
public class OrientationUtils {

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
    }

    public void releaseListener() {
    }
}
