/*
 * Holds one page of replies to a shop review: the DataBean pairs a total with RecordsBean entries,
 * and each entry nests its own replyList of ReplyListBean items, giving two levels of replies. All
 * classes are plain holders with a getter and setter per field, so nothing counts, orders or
 * validates entries; ints start at 0 and object fields at null.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Replies to a shop review, one page. */
public class CommentDeatilListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * total is set on its own; nothing here compares it with records.size().
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One reply entry; its author fields match those of CommentDeatilBean.DataBean, but it has
         * no grade, images or counters.
         */
        public static class RecordsBean {

            private int id;
            private int userId;
            private int shopId;
            private String avatar;
            private String userName;
            private String content;
            private long createTime;
            /**
             * Nested replies under this entry, kept by reference like the other lists and null
             * until set, so check for null before looping over it.
             */
            private List<ReplyListBean> replyList;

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

            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public void setReplyList(List<ReplyListBean> replyList) {
                this.replyList = replyList;
            }

            /**
             * A nested reply keeps only names and text, with no ids or times.
             */
            public static class ReplyListBean {

                private String userName;
                /**
                 * A second name beside userName, so one reply can name two users; both are plain
                 * strings and may be null.
                 */
                private String replyUserName;
                private String content;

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
            }
        }
    }
}
