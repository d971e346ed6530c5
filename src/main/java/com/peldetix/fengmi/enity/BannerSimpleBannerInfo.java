/*
 * An XBanner item that keeps the constructor's imageUrl and returns it unchanged when XBanner asks
 * for the item's URL.
 */
package com.peldetix.fengmi.enity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class BannerSimpleBannerInfo extends SimpleBannerInfo {
    private String imageUrl;

    public BannerSimpleBannerInfo(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getXBannerUrl() {
        return imageUrl;
    }
}
