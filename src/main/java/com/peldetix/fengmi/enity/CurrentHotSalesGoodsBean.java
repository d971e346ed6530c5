/*
 * Reply wrapper extending BaseBean whose data object describes one goods item. It holds ids tying
 * the item to an activity and a route, image and content lists, price strings, a delivery flag and
 * the CouponBean list offered with it. Each field is read and written on its own, and no value is
 * derived from another.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Hot-sale goods detail reply. */
public class CurrentHotSalesGoodsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * Activity the goods belongs to, as an int; it is 0 when never set.
         */
        private int activityId;
        private int routeType;
        private String name;
        /**
         * Lists of strings that are null when never set, so loop over them only after a null
         * check.
         */
        private List<String> img;
        private List<String> productContent;
        /**
         * Discount, selling price and special offer are all Strings; parse them before arithmetic,
         * since as text "9" sorts after "10".
         */
        private String discount;
        private String sellingPrice;
        private String specialOffer;
        /**
         * An int rather than a boolean; the meaning of each value is not fixed in this class.
         */
        private int isDelivery;
        /**
         * Reuses CouponBean, so its status key mapping applies to each element here as well.
         */
        private List<CouponBean> coupon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public int getRouteType() {
            return routeType;
        }

        public void setRouteType(int routeType) {
            this.routeType = routeType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public List<String> getProductContent() {
            return productContent;
        }

        public void setProductContent(List<String> productContent) {
            this.productContent = productContent;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getSpecialOffer() {
            return specialOffer;
        }

        public void setSpecialOffer(String specialOffer) {
            this.specialOffer = specialOffer;
        }

        public int getIsDelivery() {
            return isDelivery;
        }

        public void setIsDelivery(int isDelivery) {
            this.isDelivery = isDelivery;
        }

        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<CouponBean> coupon) {
            this.coupon = coupon;
        }
    }
}
