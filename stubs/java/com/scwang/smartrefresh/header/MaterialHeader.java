/* Stand-in for SmartRefreshLayout 1.x: only what this app calls. */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** Draws nothing: SmartRefreshLayout keeps its header and footer hidden. */
public class MaterialHeader extends View implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context);
    }
}
