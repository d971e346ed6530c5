/*
 * Mutable holder for one news row, with a getter and setter per field. Its type field tells the
 * list which row layout to use.
 */
package com.peldetix.fengmi.dialog;

import com.peldetix.fengmi.enity.AttachmentBean;

import java.util.List;

/**
 * A news row of the information lists; type picks the row layout.
 */
public class NewsItem {

    private int id;
    private int type;
    private String title;
    private String source;
    private int replyCount;
    /**
     * Kept as a long, so multiplying it into milliseconds cannot overflow as an int could.
     */
    private long publishTime;
    /**
     * Null until set and possibly empty, so code that shows a thumbnail has to check both cases
     * before reading the first entry.
     */
    private List<AttachmentBean> attachment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        this.attachment = attachment;
    }
}
