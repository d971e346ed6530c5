// Stand-in for BigImageViewPager (cc.shinichi.library), written for this project.
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnBigImageLongClickListener {
    boolean onLongClick(View view, int position);
}
