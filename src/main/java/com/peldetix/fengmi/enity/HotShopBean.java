/*
 * Holds one page of hot shops as DataBean.records. Each RecordsBean gives a shop's id, name,
 * storefront image, distance text, like count and a float score. Callers show the distance text
 * as-is and can sort or rate by likeNum and score.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Hot shops page reply. */
public class HotShopBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if never set; an empty list means the page has no shops.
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
            private String name;
            private String shopFront;
            /**
             * Distance is kept as text, so sorting by it means parsing the text first rather than
             * comparing strings; as strings, "10" sorts before "9".
             */
            private String distance;
            private int likeNum;
            /**
             * A float, so scores such as 4.5 keep their fraction; it reads 0 if never set.
             */
            private float score;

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

            public String getShopFront() {
                return shopFront;
            }

            public void setShopFront(String shopFront) {
                this.shopFront = shopFront;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }
        }
    }
}
