/*
 * First-level entry for an expandable, multi-type list built with BaseRecyclerViewAdapterHelper.
 * It holds a name, an id string and a selection flag, and AbstractExpandableItem manages its
 * NearBySortTwoItemBean children.
 */
package com.peldetix.fengmi.enity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 附近商家第一级item的封装bean
 */

public class NearBySortOneItemBean extends AbstractExpandableItem<NearBySortTwoItemBean> implements MultiItemEntity {

    private boolean is_select;

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    private String sortOneName;

    public String getSortOneName() {
        return sortOneName;
    }

    public void setSortOneName(String sortOneName) {
        this.sortOneName = sortOneName;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    private String sortId;


    /**
     * Every instance returns item type 1, which the multi-type adapter uses to pick the layout for
     * this row.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }


}
