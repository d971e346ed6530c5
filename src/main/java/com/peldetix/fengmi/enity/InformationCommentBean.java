/*
 * Holds one page of comments on a news item. DataBean carries total, current and pages alongside
 * the records list. Each RecordsBean is one comment, and its replys field holds further
 * RecordsBean entries, so replies nest in the same shape as top-level comments. RecordsBean is
 * Serializable, and because replys uses the same type, serializing a comment also serializes its
 * nested replies.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class InformationCommentBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * total, current and pages come together, so a caller can tell it is on the last page when
         * current equals pages, e.g. current 3 of pages 3.
         */
        private int total;
        private int current;
        private int pages;
        /**
         * Only this page's top-level comments; replies hang off each record through replys.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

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

        public static class RecordsBean implements Serializable {

            private int id;
            /**
             * userId identifies the commenter, while replyUserName names the user being answered
             * and may be null for a top-level comment.
             */
            private int userId;
            private String avatar;
            private String userName;
            private String replyUserName;
            private String content;
            private String geoAddress;
            private long createTime;
            /**
             * Stored as given; nothing in this class reads or checks its value.
             */
            private int level;
            /**
             * Raw like flag as an int; isSupport() below turns it into a boolean.
             */
            private int isSupport;
            /**
             * supportCount and replyCount are stored counts, not derived from other fields; in
             * particular replyCount need not equal replys.size().
             */
            private int supportCount;
            private int replyCount;
            /**
             * Recursive: each reply is itself a RecordsBean with its own replys list, so code
             * walking the tree should handle any depth and a null list at each level.
             */
            private List<RecordsBean> replys;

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

            public String getReplyUserName() {
                return replyUserName;
            }

            public void setReplyUserName(String replyUserName) {
                this.replyUserName = replyUserName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getGeoAddress() {
                return geoAddress;
            }

            public void setGeoAddress(String geoAddress) {
                this.geoAddress = geoAddress;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getIsSupport() {
                return isSupport;
            }

            public void setIsSupport(int isSupport) {
                this.isSupport = isSupport;
            }

            public int getSupportCount() {
                return supportCount;
            }

            public void setSupportCount(int supportCount) {
                this.supportCount = supportCount;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public List<RecordsBean> getReplys() {
                return replys;
            }

            /**
             * Replaces the whole reply list; replyCount is not updated along with it.
             */
            public void setReplys(List<RecordsBean> replys) {
                this.replys = replys;
            }

            /**
             * Only the exact value 1 counts as supported, so 0, 2 and -1 all return false;
             * getIsSupport still returns the raw int.
             */
            public boolean isSupport() {
                return isSupport == 1;
            }
        }
    }
}
