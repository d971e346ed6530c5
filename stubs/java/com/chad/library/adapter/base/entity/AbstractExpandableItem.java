/* Stand-in for BaseRecyclerViewAdapterHelper 2.x: only what this app calls. */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/** A row whose sub items BaseMultiItemQuickAdapter.expand/collapse shows or hides below it. */
public abstract class AbstractExpandableItem<T> {

    private boolean mExpandable;
    private List<T> mSubItems;

    public boolean isExpanded() {
        return mExpandable;
    }

    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }

    public abstract int getLevel();
}
