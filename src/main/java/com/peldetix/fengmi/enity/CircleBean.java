/*
 * Holds one entry as plain fields, mixing circle-level data (name, img, intro, memberNum) with
 * post data (circleName, circleImg, title, summary, time, counts and attachments). Accessors only
 * store and return, so the fields a reply fills are the ones set; the rest stay null, 0 or false.
 */
package com.peldetix.fengmi.enity;

import java.util.List;

/** A circle post as shown in lists and on business cards. */
public class CircleBean {

    private int id;
    private String name;
    private String img;
    private String intro;
    private int memberNum;
    /**
     * check starts false and changes only through setCheck.
     */
    private boolean check;
    /**
     * circleName and circleImg are kept apart from name and img; nothing here copies one pair into
     * the other.
     */
    private String circleName;
    private String circleImg;
    private String title;
    private String summary;
    /**
     * createTime is a long with no stored unit; an unset one reads 0.
     */
    private long createTime;
    /**
     * shareNum and commentNum are counts with no non-negative check.
     */
    private int shareNum;
    private int commentNum;
    /**
     * A list of AttachmentBean entries; null when unset, and getAttachment returns the stored
     * list, not a copy.
     */
    private List<AttachmentBean> attachment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getCircleImg() {
        return circleImg;
    }

    public void setCircleImg(String circleImg) {
        this.circleImg = circleImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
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
}
