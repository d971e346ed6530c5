/* Stand-in for SmartRefreshLayout 1.x: only what this app calls. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** Draws nothing: SmartRefreshLayout keeps its header and footer hidden. */
public class FalsifyFooter extends View implements RefreshFooter {
    public FalsifyFooter(Context context) {
        super(context);
    }
}
