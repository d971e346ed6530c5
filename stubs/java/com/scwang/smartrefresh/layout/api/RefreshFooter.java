/* Stand-in for SmartRefreshLayout 1.x: only what this app calls. */
package com.scwang.smartrefresh.layout.api;

/** Marks a view as the pull-up footer of a SmartRefreshLayout. */
public interface RefreshFooter {
}
