/*
 * Reply wrapper extending BaseBean whose data object describes one coupon: the shop by id and
 * name, the usage text and time, and the code string.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

/** A received coupon's detail reply: code is the redeem code shown as text and QR image. */
public class CouponsDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Shop id as an int; it defaults to 0 when never set.
         */
        private int shopId;
        private String shopName;
        private String introduce;
        private String useTime;
        /**
         * Held as a String, so leading zeros or letters in the code survive unchanged; it is null
         * when never set.
         */
        private String code;

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
