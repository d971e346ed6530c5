/*
 * Holds one post with its id, title, content, support state and counters, plus lists of
 * AttachmentBean and FmCommentsBean entries. Every field has a plain getter and setter. Counters
 * are stored values, not sizes of the lists.
 */
package com.peldetix.fengmi.enity;

import java.util.List;

/** A dynamic post shown on a business card. */
public class CommonDynamicsBean {

    /**
     * A String id, so compare it with equals, not ==.
     */
    private String id;
    private String title;
    private String content;
    /**
     * An int, not a boolean, starting at 0; this class gives no meaning to other values.
     */
    private int isSupport;
    /**
     * Not tied to isSupport: changing isSupport leaves supportNum as it was, so both must be set
     * together to stay consistent.
     */
    private int supportNum;
    private int commentNum;
    private List<AttachmentBean> attachment;
    /**
     * Both lists are held by reference and start null, so check for null before iterating.
     */
    private List<FmCommentsBean> fmComments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public int getIsSupport() {
        return isSupport;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        this.attachment = attachment;
    }

    public List<FmCommentsBean> getFmComments() {
        return fmComments;
    }

    public void setFmComments(List<FmCommentsBean> fmComments) {
        this.fmComments = fmComments;
    }
}
