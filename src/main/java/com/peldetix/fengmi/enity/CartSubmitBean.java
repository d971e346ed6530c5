/*
 * data wraps one DataBean holding a shop, a delivery address, the goods and coupon lists, a chosen
 * coupon id and amount, money totals and counts. ShopInfoBean and AddressBean are nested value
 * holders. Every accessor only stores and returns, so the totals arrive already worked out, and no
 * method here derives, rounds or checks them. Unset objects and lists read null, and unset numbers
 * read 0.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Order preview reply for goods submitted from the cart. */
public class CartSubmitBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ShopInfoBean shopInfo;
        private AddressBean address;
        private List<GoodsBean> goods;
        private List<CouponBean> couponList;
        /**
         * couponId reads 0 when unset, so 0 can't be told apart from a real id of 0.
         */
        private int couponId;
        /**
         * The three money fields are doubles taken as given. Nothing here checks that subtotal
         * equals originalTotal minus couponAmount; for example, 100.0, 10.0 and 95.0 would be
         * stored as they are.
         */
        private double couponAmount;
        private double originalTotal;
        private double subtotal;
        /**
         * totalNum is stored apart from goods and is not kept equal to goods.size() or to any
         * quantity sum.
         */
        private int totalNum;
        /**
         * cartType is a plain int with no range check here.
         */
        private int cartType;

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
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

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public double getOriginalTotal() {
            return originalTotal;
        }

        public void setOriginalTotal(double originalTotal) {
            this.originalTotal = originalTotal;
        }

        public double getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getCartType() {
            return cartType;
        }

        public void setCartType(int cartType) {
            this.cartType = cartType;
        }

        /**
         * Shop details, separate from AddressBean; the shop has its own tel and address strings.
         */
        public static class ShopInfoBean {

            private String name;
            private String address;
            private String tel;
            /**
             * An unset latitude or longitude reads 0.0, which is also a real coordinate, so a
             * missing position can't be told apart from one at 0,0.
             */
            private double latitude;
            private double longitude;
            /**
             * openTime, closeTime, scbtime and ocbtime are plain ints with no range check and no
             * stored unit; an unset one reads 0.
             */
            private int openTime;
            private int closeTime;
            private int scbtime;
            private int ocbtime;
            /**
             * deliveryCost is a String while the order totals are doubles, so adding it to them
             * needs a parse.
             */
            private String deliveryCost;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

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

            public String getDeliveryCost() {
                return deliveryCost;
            }

            public void setDeliveryCost(String deliveryCost) {
                this.deliveryCost = deliveryCost;
            }
        }

        /**
         * Delivery address details; address and detailAddress are two separate strings with
         * nothing joining them here.
         */
        public static class AddressBean {

            private String linkman;
            /**
             * tel is text, so leading zeros and symbols survive as received.
             */
            private String tel;
            private String address;
            private String detailAddress;
            /**
             * These coordinates have the same 0.0 default as the shop's, with the same ambiguity
             * when unset.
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
    }
}
