/*
 * Holds one news item's fields as plain values, read and written only through getters and setters,
 * with isSupport() turning the integer flag into a boolean.
 */
package com.peldetix.fengmi.enity;

import java.util.List;

public class NewsBean {

    private int id;
    private String title;
    private String source;
    private long publishTime;
    private int replyCount;
    private int supportCount;
    /**
     * Stored as an int so the numeric flag is kept exactly as received; isSupport() treats only
     * the value 1 as true.
     */
    private int isSupport;
    private List<AttachmentBean> attachment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        this.attachment = attachment;
    }

    /**
     * Returns true only when isSupport equals exactly 1, so 0, 2 or -1 all give false, and an
     * untouched instance gives false because the int defaults to 0.
     */
    public boolean isSupport() {
        return isSupport == 1;
    }
}
