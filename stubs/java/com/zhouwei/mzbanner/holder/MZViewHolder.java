// Stand-in for MZBannerView (com.zhouwei.mzbanner), written for this project.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes one page view and binds a data item to it. */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
