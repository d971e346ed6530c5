/*
 * Holds one page of talk listings. DataBean carries an int page count and a list of RecordsBean
 * entries. Each entry has an int id, text and image strings, a talk count, a long creation time
 * and a list of TalkUsersBean. Accessors only store and return fields, so nothing is derived from
 * the records or checked against pages.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class TalkAllBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when unset. Nothing here compares it with the size of records, so the page
         * count and the list can disagree.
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

        public static class RecordsBean {

            private int id;
            private String name;
            private String remark;
            private String topImg;
            private String headImg;
            private String userName;
            /**
             * A stored value, not counted from talkUsers, so the two can differ: talkNum 12 with a
             * talkUsers list of three entries is accepted as is.
             */
            private int talkNum;
            /**
             * A long, so values above the int limit of 2147483647 fit. Narrowing it into an int
             * would wrap such values.
             */
            private long createTime;
            /**
             * Null until setTalkUsers runs; callers iterating it need a null check.
             */
            private List<TalkUsersBean> talkUsers;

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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTopImg() {
                return topImg;
            }

            public void setTopImg(String topImg) {
                this.topImg = topImg;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getTalkNum() {
                return talkNum;
            }

            public void setTalkNum(int talkNum) {
                this.talkNum = talkNum;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public List<TalkUsersBean> getTalkUsers() {
                return talkUsers;
            }

            public void setTalkUsers(List<TalkUsersBean> talkUsers) {
                this.talkUsers = talkUsers;
            }

            public static class TalkUsersBean {
            }
        }
    }
}
