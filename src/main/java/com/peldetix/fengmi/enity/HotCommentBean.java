/*
 * Holds one page of hot reviews as DataBean.records. Each RecordsBean gives a review's id, the
 * reviewer's avatar and name, the text, a like count, a list of image strings and a list of
 * interest strings. There is no page count or total here, so a caller cannot tell from this object
 * alone whether more pages remain.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Hot reviews page reply. */
public class HotCommentBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if never set; an empty list means the page has no reviews.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private int id;
            private String avatar;
            private String userName;
            private String content;
            /**
             * An int that reads 0 if never set, the same as a real count of zero.
             */
            private int likeNum;
            /**
             * Image strings in list order; a review can hold none, one or many.
             */
            private List<String> img;
            /**
             * A list of plain strings, kept separate from img; either list may be null if never
             * set.
             */
            private List<String> interest;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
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
        }
    }
}
