package com.peldetix.fengmi.enity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Second-level row of the nearby sort list.
 */
public class NearBySortTwoItemBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 2;
    }
}
