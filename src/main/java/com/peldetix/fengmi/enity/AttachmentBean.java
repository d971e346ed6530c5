package com.peldetix.fengmi.enity;

/** A picture or video attached to a post; type "1" is a picture and "2" a video, img is the video's cover. */
public class AttachmentBean {

    private String type;
    private String url;
    private String img;
    private String title;

    public String getType() {
        return type;
    }

    public void setType(String type) {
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
