/*
 * Holds one post as shown in a list: the author's id, name and avatar, creation time and text. It
 * also has an int support flag with support and comment counts, an attachment list and a short
 * list of FmCommentsBean comments. It has no behavior, and each value is read and written by its
 * own accessor.
 */
package com.peldetix.fengmi.enity;

import java.util.List;

/** A dynamic post in a list. */
public class DynamicItemBean {

    private int id;
    private int userId;
    private String avatar;
    private String userName;
    /**
     * A long number with no unit recorded in this class.
     */
    private long createTime;
    private String content;
    private int isSupport;
    private int supportNum;
    /**
     * commentNum is kept apart from fmComments, so it need not equal fmComments.size().
     */
    private int commentNum;
    /**
     * Uses the package-level AttachmentBean, not the one nested in DynamicDeatilsBean, so
     * attachments cannot be copied between the two without converting them.
     */
    private List<AttachmentBean> attachment;
    /**
     * Null when never set; check before iterating.
     */
    private List<FmCommentsBean> fmComments;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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
