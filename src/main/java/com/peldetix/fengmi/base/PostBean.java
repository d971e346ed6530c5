/*
 * Holds the fields the collected-posts list reads: the id used for opening and uncollecting, the
 * title, content, circle name and creation time.
 */
package com.peldetix.fengmi.base;

/**
 * A collected circle post.
 */
public class PostBean {

    private int id;
    private String title;
    private String content;
    private String circleName;
    /**
     * Stored in seconds. CollectionPostAdapter multiplies by 1000L before formatting, so 90
     * becomes 90000 ms.
     */
    private long createTime;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
