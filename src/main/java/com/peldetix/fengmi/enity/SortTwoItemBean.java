/*
 * Child entry under SortOneItemBean, holding a display name, a string id and a selection flag.
 */
package com.peldetix.fengmi.enity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SortTwoItemBean implements MultiItemEntity{

    private String sortTwoName;
    private String sortId;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSortTwoName() {
        return sortTwoName;
    }

    public void setSortTwoName(String sortTwoName) {
        this.sortTwoName = sortTwoName;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    @Override
    public int getItemType() {
        // Fixed at 2, distinct from SortOneItemBean's 1; unlike that parent, this class is not
        // expandable and reports no level of its own.
        return 2;
    }
}
