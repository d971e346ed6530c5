/*
 * Models the coupon center reply as BaseBean plus a data object whose records list holds one
 * RecordsBean per coupon. Each record adds the issuing shopName to the coupon values. It keeps the
 * id and the money amounts as Strings and exposes its int status through isStatus.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Coupon center page reply. */
public class CouponsCenterBean extends BaseBean {

    /**
     * Null if never set. Records are reached as getData().getRecords(), so both levels need a null
     * check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The list as received; it is null when never set.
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
             * Unlike CouponBean, the id here is a String, so ids from the two types need
             * conversion before they can be compared.
             */
            private String id;
            private String name;
            private String shopName;
            private int type;
            /**
             * Money values as text; parse them before comparing, since as strings "9" sorts after
             * "10".
             */
            private String faceValue;
            private String fullValue;
            private String range;
            private String useTime;
            /**
             * The int status is exposed through isStatus, not getStatus, so a caller looking for a
             * boolean getter gets an int.
             */
            private int status;

            public int isStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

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

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getFaceValue() {
                return faceValue;
            }

            public void setFaceValue(String faceValue) {
                this.faceValue = faceValue;
            }

            public String getFullValue() {
                return fullValue;
            }

            public void setFullValue(String fullValue) {
                this.fullValue = fullValue;
            }

            public String getRange() {
                return range;
            }

            public void setRange(String range) {
                this.range = range;
            }

            public String getUseTime() {
                return useTime;
            }

            public void setUseTime(String useTime) {
                this.useTime = useTime;
            }
        }
    }
}
