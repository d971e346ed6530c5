/*
 * Models a paged coupon list: BaseBean, then a DataBean with a total and the records. Each
 * RecordsBean is one coupon with its ids, shop, name, text, face value, deadline, type and status.
 * Gson's @SerializedName maps the JSON key status onto the Java field statusX, while the other
 * fields use their own names as keys. Everything else is plain field storage.
 */
package com.peldetix.fengmi.enity;

import com.google.gson.annotations.SerializedName;
import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class MyCouponsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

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

        public static class RecordsBean {

            /**
             * id and couponId are separate strings, and neither is derived from the other.
             */
            private String id;
            private String couponId;
            private String shopId;
            private String shopName;
            private String name;
            private String introduce;
            /**
             * faceValue and deadline stay Strings, so the caller must parse them before any
             * arithmetic or date comparison; for example, a faceValue of "5.00" has to become a
             * number before it can be summed.
             */
            private String faceValue;
            private String deadline;
            /**
             * An int code; this class gives its values no meaning.
             */
            private int type;
            /**
             * This annotation makes Gson read and write the JSON key status into statusX, so
             * renaming the Java field leaves the key unchanged. Without it, Gson would use the key
             * statusX.
             */
            @SerializedName("status")
            private int statusX;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getFaceValue() {
                return faceValue;
            }

            public void setFaceValue(String faceValue) {
                this.faceValue = faceValue;
            }

            public String getDeadline() {
                return deadline;
            }

            public void setDeadline(String deadline) {
                this.deadline = deadline;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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
