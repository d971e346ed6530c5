/*
 * Models a paged list response: BaseBean, then one DataBean holding total, pages and the records
 * for the current page. Each RecordsBean carries a name, the shop's name and front image string, a
 * score, two counts and a status. Readers go from getData() to getRecords() and then to each
 * record's getters. getData() and getRecords() return null until they are set.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class LimitedListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * total and pages are stored as given. Neither is computed from the other or from
         * records.size().
         */
        private int total;
        private int pages;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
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

        public static class RecordsBean {

            private int id;
            private String name;
            private String shopName;
            private String shopFront;
            /**
             * A float, so fractional scores such as 4.5 keep their fraction.
             */
            private float score;
            /**
             * Two separate counters; neither is derived from the other.
             */
            private int sendNum;
            private int createNum;
            private int statusX;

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

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopFront() {
                return shopFront;
            }

            public void setShopFront(String shopFront) {
                this.shopFront = shopFront;
            }

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public int getSendNum() {
                return sendNum;
            }

            public void setSendNum(int sendNum) {
                this.sendNum = sendNum;
            }

            public int getCreateNum() {
                return createNum;
            }

            public void setCreateNum(int createNum) {
                this.createNum = createNum;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }
        }
    }
}
