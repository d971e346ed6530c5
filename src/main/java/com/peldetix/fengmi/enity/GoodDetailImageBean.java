/*
 * XBanner item type with no fields whose getXBannerUrl returns null for every instance.
 */
package com.peldetix.fengmi.enity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * 图片轮播的model
 */

public class GoodDetailImageBean extends SimpleBannerInfo {


    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
