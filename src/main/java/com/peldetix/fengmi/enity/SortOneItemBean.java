/*
 * Represents a first-level, expandable entry whose children are SortTwoItemBean items, for an
 * adapter that mixes item types in one list.
 */
package com.peldetix.fengmi.enity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SortOneItemBean extends AbstractExpandableItem<SortTwoItemBean> implements MultiItemEntity {
    private String sortOneName;
    private String sortId;
    /**
     * The selection flag is only stored; nothing here clears it on sibling entries when one is
     * selected.
     */
    private boolean isSelected;

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSortOneName() {
        return sortOneName;
    }

    public void setSortOneName(String sortOneName) {
        this.sortOneName = sortOneName;
    }

    @Override
    public int getItemType() {
        // Fixed at 1 against SortTwoItemBean's 2; an adapter switching on item type relies on the
        // two values differing.
        return 1;
    }

    @Override
    public int getLevel() {
        // Every instance reports level 1, whatever its position.
        return 1;
    }
}
