/*
 * Feeds XBanner one item whose image address is the string given to the constructor, returned
 * unchanged by getXBannerUrl.
 */
package com.peldetix.fengmi.enity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class BannerInfoBean extends SimpleBannerInfo {
    private String info;

    public BannerInfoBean(String info) {
        this.info = info;
    }

    @Override
    public String getXBannerUrl() {
        return info;
    }
}
