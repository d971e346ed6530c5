// Stand-in for BigImageViewPager (cc.shinichi.library), written for this project.
package cc.shinichi.library.view.listener;

import android.view.View;

/** Progress of an original-image download; the stand-in downloads nothing and never calls it. */
public interface OnOriginProgressListener {
    void progress(View parentView, int progress);

    void finish(View parentView);
}
