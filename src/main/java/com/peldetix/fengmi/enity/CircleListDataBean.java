/*
 * data wraps a DataBean that holds only a records list, with no total count as BagDetailBean has.
 * Each RecordsBean has a String id, a name, an image and three ints, and accessors only store and
 * return.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Circle search results, one page. */
public class CircleListDataBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when unset rather than empty, and returned as stored, not copied.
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
             * id is a String here while CircleInfo's DataBean uses an int id, so matching the two
             * needs a conversion.
             */
            private String id;
            private String name;
            private String img;
            private int memberNum;
            private int topicNum;
            /**
             * isJoin is an int, not a boolean, and an unset one reads 0, the same as an explicit
             * 0.
             */
            private int isJoin;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getMemberNum() {
                return memberNum;
            }

            public void setMemberNum(int memberNum) {
                this.memberNum = memberNum;
            }

            public int getTopicNum() {
                return topicNum;
            }

            public void setTopicNum(int topicNum) {
                this.topicNum = topicNum;
            }

            public int getIsJoin() {
                return isJoin;
            }

            public void setIsJoin(int isJoin) {
                this.isJoin = isJoin;
            }
        }
    }
}
