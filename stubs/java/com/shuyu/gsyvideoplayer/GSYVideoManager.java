// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project. A video
// renderer is a device this machine lacks: nothing here plays anything.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {

    /** No player ever goes full screen, so there is nothing to leave. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
    }
}
