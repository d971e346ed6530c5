/*
 * Groups the figures and parties of a purchase in one DataBean: coupon fields, cost strings, a
 * goods list, coupon choices, an address and shop details. AddressBean and ShopInfoBean are nested
 * static classes reached through getAddress() and getShopInfo(), and either is null when never
 * set. Money values are mixed: couponAmount, deliveryCost and subtotal are strings while
 * couponSubtotal is a double, so combining them means parsing the strings first.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class OrderBuyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int id kept beside couponList; nothing here checks that it matches an entry in that
         * list.
         */
        private int couponId;
        private String couponAmount;
        private String deliveryCost;
        /**
         * Text, not a number: adding deliveryCost to it, for example "12.50" and "3.00", needs
         * Double.parseDouble or BigDecimal first, since string + string would concatenate to
         * "12.503.00".
         */
        private String subtotal;
        /**
         * The only money field held as a double here; mixing it with the string fields means
         * converting one side.
         */
        private double couponSubtotal;
        /**
         * Not computed from goods here, so it need not equal goods.size().
         */
        private int totalNum;
        /**
         * An int flag with no boolean helper; this class attaches no meaning to its values.
         */
        private int isDispatching;
        private List<GoodsBean> goods;
        private List<CouponBean> couponList;
        private AddressBean address;
        private ShopInfoBean shopInfo;

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getDeliveryCost() {
            return deliveryCost;
        }

        public void setDeliveryCost(String deliveryCost) {
            this.deliveryCost = deliveryCost;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public double getCouponSubtotal() {
            return couponSubtotal;
        }

        public void setCouponSubtotal(double couponSubtotal) {
            this.couponSubtotal = couponSubtotal;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getIsDispatching() {
            return isDispatching;
        }

        public void setIsDispatching(int isDispatching) {
            this.isDispatching = isDispatching;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public List<CouponBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponBean> couponList) {
            this.couponList = couponList;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        /**
         * Holds linkman, tel, two address strings and a coordinate pair; the coordinates default
         * to 0.0 when unset, which is a real point, so 0.0 cannot by itself signal a missing
         * location.
         */
        public static class AddressBean {

            private String linkman;
            private String tel;
            private String address;
            private String detailAddress;
            /**
             * Plain doubles with no range check, so values outside -90..90 or -180..180 are stored
             * as given.
             */
            private double latitude;
            private double longitude;

            public String getLinkman() {
                return linkman;
            }

            public void setLinkman(String linkman) {
                this.linkman = linkman;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }
        }

        /**
         * Shop details: name, tel, address, coordinates and four int time fields.
         */
        public static class ShopInfoBean {

            private String name;
            private String tel;
            private String address;
            private double latitude;
            private double longitude;
            /**
             * openTime and closeTime are ints with no unit or format fixed here; any comparison
             * with the current time must convert to the same form the values arrive in.
             */
            private int openTime;
            private int closeTime;
            /**
             * scbtime and ocbtime sit beside the open and close times as further ints; this class
             * does nothing with them beyond storing them.
             */
            private int scbtime;
            private int ocbtime;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public int getOpenTime() {
                return openTime;
            }

            public void setOpenTime(int openTime) {
                this.openTime = openTime;
            }

            public int getCloseTime() {
                return closeTime;
            }

            public void setCloseTime(int closeTime) {
                this.closeTime = closeTime;
            }

            public int getScbtime() {
                return scbtime;
            }

            public void setScbtime(int scbtime) {
                this.scbtime = scbtime;
            }

            public int getOcbtime() {
                return ocbtime;
            }

            public void setOcbtime(int ocbtime) {
                this.ocbtime = ocbtime;
            }
        }
    }
}
