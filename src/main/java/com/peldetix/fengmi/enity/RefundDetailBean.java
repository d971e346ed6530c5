/*
 * Models one refund's detail as an outer bean holding a single DataBean. That DataBean has int
 * status codes, text fields, four long time values, two phone strings and a list of
 * AfterSlaseGoodData items. Every value is set and read through plain accessors with no checks, so
 * a missing value is null for the strings and the list and 0 for the numbers.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class RefundDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * status and refundType are raw int codes with no mapping in this class; an unset field
         * reads as 0, which cannot be told apart from a received 0.
         */
        private int status;
        private int refundType;
        private String refundSn;
        private String refundReason;
        private String refundDetail;
        /**
         * The amount is a String, not a number, so it must be parsed before any arithmetic, and it
         * may hold any text that was set.
         */
        private String refundMoney;
        /**
         * The four times are longs with no unit or format fixed here; a value of 0 is also what an
         * unset field reads as.
         */
        private long refundTime;
        private long auditTime;
        private long platformTime;
        private long moneyTime;
        private String shopTel;
        private String platformTel;
        /**
         * The getter and setter pass this list reference through as is, so changes made through
         * one reference show through the other.
         */
        private List<AfterSlaseGoodData> goods;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRefundType() {
            return refundType;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public String getRefundSn() {
            return refundSn;
        }

        public void setRefundSn(String refundSn) {
            this.refundSn = refundSn;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public String getRefundDetail() {
            return refundDetail;
        }

        public void setRefundDetail(String refundDetail) {
            this.refundDetail = refundDetail;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public long getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(long refundTime) {
            this.refundTime = refundTime;
        }

        public long getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        public long getPlatformTime() {
            return platformTime;
        }

        public void setPlatformTime(long platformTime) {
            this.platformTime = platformTime;
        }

        public long getMoneyTime() {
            return moneyTime;
        }

        public void setMoneyTime(long moneyTime) {
            this.moneyTime = moneyTime;
        }

        public String getShopTel() {
            return shopTel;
        }

        public void setShopTel(String shopTel) {
            this.shopTel = shopTel;
        }

        public String getPlatformTel() {
            return platformTel;
        }

        public void setPlatformTel(String platformTel) {
            this.platformTel = platformTel;
        }

        public List<AfterSlaseGoodData> getGoods() {
            return goods;
        }

        public void setGoods(List<AfterSlaseGoodData> goods) {
            this.goods = goods;
        }
    }
}
