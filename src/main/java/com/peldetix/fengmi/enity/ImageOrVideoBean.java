/*
 * Holds one attachment as an int type plus two separate strings, url and img.
 */
package com.peldetix.fengmi.enity;

/**
 * An uploaded attachment of a new topic; type 1 image, 2 video.
 */
public class ImageOrVideoBean {

    /**
     * An int that reads 0 if never set, which is neither of the two documented codes.
     */
    private int type;
    private String url;
    /**
     * Stored apart from url; nothing here ties either string to a particular type.
     */
    private String img;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
