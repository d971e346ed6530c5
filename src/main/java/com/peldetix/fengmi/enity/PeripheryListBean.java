/*
 * Carries a page of records in a DataBean with total and pages counts; each RecordsBean holds a
 * name, shopFront, score, evaluateNum, area and label names, a distance and a list of
 * FmCircumCouponsBean. Callers walk getData().getRecords() and read each entry's getters.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class PeripheryListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int total;
        /**
         * Stored as given rather than computed from total; for example, 45 total at 10 per page
         * would read 5 pages only if the value received says so.
         */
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
            private String shopFront;
            /**
             * score is a float while distance is a double, so comparing or combining them widens
             * score to double first.
             */
            private float score;
            /**
             * An int count kept apart from score; nothing here ties the two together.
             */
            private int evaluateNum;
            private String businessAreaName;
            /**
             * A double with no unit fixed here; formatting for display has to assume the unit the
             * value arrives in, and an unset distance reads 0.0.
             */
            private double distance;
            private String labelName;
            /**
             * Each shop record carries its own coupon list; it is null when absent, so check
             * before iterating.
             */
            private List<FmCircumCouponsBean> fmCircumCoupons;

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

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public int getEvaluateNum() {
                return evaluateNum;
            }

            public void setEvaluateNum(int evaluateNum) {
                this.evaluateNum = evaluateNum;
            }

            public String getBusinessAreaName() {
                return businessAreaName;
            }

            public void setBusinessAreaName(String businessAreaName) {
                this.businessAreaName = businessAreaName;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public List<FmCircumCouponsBean> getFmCircumCoupons() {
                return fmCircumCoupons;
            }

            public void setFmCircumCoupons(List<FmCircumCouponsBean> fmCircumCoupons) {
                this.fmCircumCoupons = fmCircumCoupons;
            }
        }
    }
}
