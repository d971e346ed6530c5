// Stand-in for XBanner (com.stx.xhb.xbanner), written for this project.
package com.stx.xhb.xbanner.entity;

/** A banner item: its image address. */
public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
