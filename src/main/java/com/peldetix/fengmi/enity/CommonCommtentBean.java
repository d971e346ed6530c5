/*
 * Holds one shop review with its author, text, grade, images, like state and counters, plus a
 * supportAvatars list and a replyList of ReplyListBean entries. Fields are set and read only
 * through their accessors. No counter is computed from the lists, and the lists are kept by
 * reference, null until set.
 */
package com.peldetix.fengmi.enity;

import java.util.List;

/** A shop review with its likes and replies. */
public class CommonCommtentBean {

    private int id;
    private int userId;
    private int shopId;
    private String avatar;
    private String userName;
    private long createTime;
    private String content;
    private float grade;
    /**
     * A boolean here, unlike the int isLike in CommentDeatilBean; false until set.
     */
    private boolean isLike;
    /**
     * Stored apart from isLike and supportAvatars; flipping isLike does not change it, so code
     * that likes a review must move likeNum itself, for example from 4 to 5.
     */
    private int likeNum;
    /**
     * A stored count, not taken from replyList.size().
     */
    private int evaluateNum;
    private List<String> img;
    private List<String> interest;
    private List<String> supportAvatars;
    private List<ReplyListBean> replyList;

    /**
     * Reads isLike under the name IsLike(); no other getter exists for this field.
     */
    public boolean IsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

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

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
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

    public float getGrade() {
        return grade;
    }

    public void setGrade(float grade) {
        this.grade = grade;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public List<String> getInterest() {
        return interest;
    }

    public void setInterest(List<String> interest) {
        this.interest = interest;
    }

    public List<String> getSupportAvatars() {
        return supportAvatars;
    }

    public void setSupportAvatars(List<String> supportAvatars) {
        this.supportAvatars = supportAvatars;
    }

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    /**
     * A reply keeps only the replier's userName and content; unlike the ReplyListBean of
     * CommentDeatilListBean, it has no replyUserName.
     */
    public static class ReplyListBean {

        private String userName;
        private String content;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
