/*
 * Holds one order's details in a single DataBean: its ids, numeric and text status, fee and count
 * strings, several long time values, a nested ShopAddressBean and a GoodsBean list. Callers go
 * through getData() and then the field getters; shopAddress and goods are null when never set.
 */
package com.peldetix.fengmi.enity;

import com.google.gson.annotations.SerializedName;
import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class OrderDeatilsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String orderSn;
        /**
         * Gson fills statusX from the JSON key "status" through this annotation, as in OrderBean's
         * records; without it the field would only match a key named "statusX".
         */
        @SerializedName("status")
        private int statusX;
        private String statusZh;
        /**
         * totalCount, distributFee and deliveryCode are strings, so arithmetic on the first two
         * needs parsing, for example "8.00" becomes 8.0 via Double.parseDouble.
         */
        private String totalCount;
        private String distributFee;
        private String deliveryCode;
        /**
         * Four long time fields follow; this class fixes no unit, so code comparing them must
         * match the unit they arrive in, and an unset one reads as 0.
         */
        private long unixTime;
        private long closeTime;
        /**
         * distributStartTime and distributEndTime are stored independently; nothing here checks
         * that start is not after end.
         */
        private long distributStartTime;
        private long distributEndTime;
        private ShopAddressBean shopAddress;
        /**
         * Uses the package's GoodsBean type, the same element type as the goods lists in
         * OrderBean's records and in OrderBuyBean.
         */
        private List<GoodsBean> goods;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public String getStatusZh() {
            return statusZh;
        }

        public void setStatusZh(String statusZh) {
            this.statusZh = statusZh;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getDistributFee() {
            return distributFee;
        }

        public void setDistributFee(String distributFee) {
            this.distributFee = distributFee;
        }

        public String getDeliveryCode() {
            return deliveryCode;
        }

        public void setDeliveryCode(String deliveryCode) {
            this.deliveryCode = deliveryCode;
        }

        public long getUnixTime() {
            return unixTime;
        }

        public void setUnixTime(long unixTime) {
            this.unixTime = unixTime;
        }

        public long getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(long closeTime) {
            this.closeTime = closeTime;
        }

        public long getDistributStartTime() {
            return distributStartTime;
        }

        public void setDistributStartTime(long distributStartTime) {
            this.distributStartTime = distributStartTime;
        }

        public long getDistributEndTime() {
            return distributEndTime;
        }

        public void setDistributEndTime(long distributEndTime) {
            this.distributEndTime = distributEndTime;
        }

        public ShopAddressBean getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(ShopAddressBean shopAddress) {
            this.shopAddress = shopAddress;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Only address and tel, unlike the fuller ShopInfoBean in OrderBuyBean; there are no
         * coordinates here.
         */
        public static class ShopAddressBean {

            private String address;
            private String tel;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }
}
