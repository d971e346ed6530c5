/*
 * Holds one goods entry rather than a list: its DataBean carries two ids, a routeType, a name,
 * image and content string lists, discount text, two prices, a delivery flag and a coupon list.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class OptimizationScreenGoodsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int goodsId;
        private int activityId;
        /**
         * Kept as a raw int; this class gives no meaning to its values, so any branching on it
         * lives with the caller.
         */
        private int routeType;
        private String name;
        /**
         * img and productContent are plain string lists; either is null if never set, so check
         * before indexing, and img.get(0) on an empty list throws IndexOutOfBoundsException.
         */
        private List<String> img;
        private String discount;
        /**
         * Both prices are double, so sums of them can pick up binary rounding, for example 0.1 +
         * 0.2 gives 0.30000000000000004; format them before showing them.
         */
        private double sellingPrice;
        private double specialOffer;
        /**
         * An int flag, not a boolean; unlike the news beans there is no helper that maps it to
         * true or false.
         */
        private int isDelivery;
        private List<CouponBean> coupon;
        private List<String> productContent;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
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

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public double getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(double sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public double getSpecialOffer() {
            return specialOffer;
        }

        public void setSpecialOffer(double specialOffer) {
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

        public List<String> getProductContent() {
            return productContent;
        }

        public void setProductContent(List<String> productContent) {
            this.productContent = productContent;
        }
    }
}
