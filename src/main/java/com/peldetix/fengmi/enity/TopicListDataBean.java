/*
 * Holds a reply whose data wraps a list of topic records. Each record has a string id, a name, a
 * head image, an int talk count and an isJoin value. There is no page count here, unlike the other
 * paged beans.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class TopicListDataBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setRecords runs.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * A String, unlike the int ids in the sibling beans, so compare it with equals rather
             * than ==.
             */
            private String id;
            private String name;
            /**
             * Held as the raw string given; nothing here checks or loads it.
             */
            private String headImg;
            /**
             * An int; it reads 0 both when unset and when the count is zero.
             */
            private int talkNum;
            /**
             * Kept as a String, not a boolean, so tests on it must compare text values.
             */
            private String isJoin;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public int getTalkNum() {
                return talkNum;
            }

            public void setTalkNum(int talkNum) {
                this.talkNum = talkNum;
            }

            public String getIsJoin() {
                return isJoin;
            }

            public void setIsJoin(String isJoin) {
                this.isJoin = isJoin;
            }
        }
    }
}
