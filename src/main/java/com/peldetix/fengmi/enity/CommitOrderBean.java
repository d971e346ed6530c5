/*
 * Gathers what is needed to show an order before it is submitted: the DataBean holds the shop's
 * info, the buyer's contact, a list of shop user addresses, the goods, the coupons on offer and
 * the money figures. Every nested class is a plain holder with a getter and setter per field. No
 * field is derived from another, so subtotal, couponAmount and totalNum stay at whatever was set
 * even when goods or coupon change. Lists are kept by reference and start null; numbers start at
 * 0.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Order preview reply for a group-buy order. */
public class CommitOrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ShopInfoBean shopInfo;
        private UserMsgBean userMsg;
        /**
         * A list of addresses, apart from the single userMsg contact; each entry has its own
         * coordinates.
         */
        private List<ShopUserAddressBean> shopUserAddress;
        private List<GoodsBean> goods;
        /**
         * coupon is the list on offer, while couponId and couponAmount describe one coupon;
         * nothing checks that couponId matches an entry in the list.
         */
        private List<CouponBean> coupon;
        /**
         * An int that reads 0 when no value was set.
         */
        private int couponId;
        /**
         * Money values are doubles and carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004,
         * so sums built from these need rounding before display.
         */
        private double couponAmount;
        /**
         * Stored, not computed from goods; after goods change, this value must be set again for
         * the two to agree.
         */
        private double subtotal;
        /**
         * Likewise a stored int, not a sum over goods.
         */
        private int totalNum;
        /**
         * A String while the other amounts are doubles, so adding it to subtotal needs a parse
         * such as Double.parseDouble, which throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String deliveryCost;
        /**
         * An int flag, not a boolean; the class gives no meaning to its values.
         */
        private int isDelivery;

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        public UserMsgBean getUserMsg() {
            return userMsg;
        }

        public void setUserMsg(UserMsgBean userMsg) {
            this.userMsg = userMsg;
        }

        public List<ShopUserAddressBean> getShopUserAddress() {
            return shopUserAddress;
        }

        public void setShopUserAddress(List<ShopUserAddressBean> shopUserAddress) {
            this.shopUserAddress = shopUserAddress;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<CouponBean> coupon) {
            this.coupon = coupon;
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

        public String getDeliveryCost() {
            return deliveryCost;
        }

        public void setDeliveryCost(String deliveryCost) {
            this.deliveryCost = deliveryCost;
        }

        public int getIsDelivery() {
            return isDelivery;
        }

        public void setIsDelivery(int isDelivery) {
            this.isDelivery = isDelivery;
        }

        /**
         * The shop's name, address, phone, coordinates and four int fields, all stored as given.
         */
        public static class ShopInfoBean {

            private String name;
            private String address;
            private String tel;
            /**
             * Each coordinate is a separate double that reads 0.0 until set, so an unset position
             * reads as 0.0, 0.0.
             */
            private double latitude;
            private double longitude;
            /**
             * openTime and closeTime are plain ints with no unit or range applied here; scbtime
             * and ocbtime below are two more ints, also stored as given.
             */
            private int openTime;
            private int closeTime;
            private int scbtime;
            private int ocbtime;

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
        }

        /**
         * The buyer's contact for this order: linkman, tel, an address split into address and
         * detailAddress, and coordinates.
         */
        public static class UserMsgBean {

            private String linkman;
            private String tel;
            private String address;
            private String detailAddress;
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
         * One entry of shopUserAddress; it has a single address string and no detailAddress,
         * unlike UserMsgBean.
         */
        public static class ShopUserAddressBean {

            private String name;
            private String tel;
            private String address;
            private double latitude;
            private double longitude;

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
        }
    }
}
