/*
 * Models a paged list of comments: the outer bean holds a DataBean with a pages count and a list
 * of RecordsBean rows. Each row carries ids, user and content strings, a long createTime, a double
 * grade, like and evaluate counts, an int isLike and two string lists. Besides the accessors,
 * IsLike() gives callers a boolean view of the int isLike.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class SelectedCommentBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * pages is a plain int and is not checked against the size of records; an unset value
         * reads as 0.
         */
        private int pages;
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Shadows the top-level RecordsBean of this package inside SelectedCommentBean; the two
         * share only the id and img field names, and here img is a list.
         */
        public static class RecordsBean {

            private int id;
            private int userId;
            private int shopId;
            private String userName;
            private String avatar;
            private String content;
            private long createTime;
            /**
             * grade is a double, so a half value such as 4.5 is kept as is.
             */
            private double grade;
            private int likeNum;
            private int evaluateNum;
            /**
             * isLike has two readers: getIsLike() returns the raw int and IsLike() the boolean
             * view, so setIsLike changes both.
             */
            private int isLike;
            private List<String> interest;
            private List<String> img;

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

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public double getGrade() {
                return grade;
            }

            public void setGrade(double grade) {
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

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public List<String> getInterest() {
                return interest;
            }

            public void setInterest(List<String> interest) {
                this.interest = interest;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }

            /**
             * Returns true only when isLike is exactly 1. A value of 1 gives true, while 0, 2 or
             * -1 all give false, so any code other than 1 counts as not liked. The name starts
             * with a capital I, so it does not follow the getX or isX pattern of the other
             * accessors.
             */
            public boolean IsLike() {
                return isLike == 1;
            }
        }
    }
}
