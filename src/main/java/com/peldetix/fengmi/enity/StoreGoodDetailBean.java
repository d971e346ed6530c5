/*
 * Models one goods detail payload as a tree of plain holders reached through getData: a DataBean
 * with a certificate string, one goods record, one shop record and a list of coupon records. Each
 * getter returns exactly what its setter last stored, with no validation, copying or derived
 * values. Every object and list field starts null, so code reading down the tree must check each
 * level. Prices, weight and similar measures are kept as strings, so the caller must parse them
 * before doing any arithmetic.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class StoreGoodDetailBean extends BaseBean {

    /**
     * Null until setData runs, so a chain such as getData().getGoodsInfo().getName() needs a null
     * check at each step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String certificate;
        /**
         * A single goods record, unlike couponInfo, which is a list. Nothing links the goods, shop
         * and coupon parts, so any one of them may be null while the others are set.
         */
        private GoodsInfoBean goodsInfo;
        private ShopInfoBean shopInfo;
        /**
         * Null and an empty list are different states: null means setCouponInfo was never called
         * or was given null, while an empty list was set explicitly. Callers iterating it must
         * handle both.
         */
        private List<CouponInfoBean> couponInfo;

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        public List<CouponInfoBean> getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(List<CouponInfoBean> couponInfo) {
            this.couponInfo = couponInfo;
        }

        /**
         * The int fields activityType, route_type and tsmSales read 0 when never set, so a real 0
         * cannot be told apart from an unset value. All other fields are references that read null
         * until set.
         */
        public static class GoodsInfoBean {

            private String id;
            private String activityId;
            private int activityType;
            private int route_type;
            private String name;
            private String img;
            /**
             * Kept apart from img; nothing keeps the single image and the list consistent, so
             * either may be set without the other.
             */
            private List<String> imgList;
            private int tsmSales;
            /**
             * Both prices are strings. Compared as text they order by character, not by value:
             * "9.90" sorts after "10.00" because '9' follows '1'. Parse them before any numeric
             * comparison. Nothing checks that discountPrice is lower than sellingPrice.
             */
            private String sellingPrice;
            private String discountPrice;
            private String specification;
            /**
             * weight, unit and specification are independent strings; combining them for display
             * is left to the caller.
             */
            private String weight;
            private String unit;
            private String placeOrigin;
            /**
             * A free string with no format check.
             */
            private String expirationDateDay;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public int getRoute_type() {
                return route_type;
            }

            public void setRoute_type(int route_type) {
                this.route_type = route_type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public int getTsmSales() {
                return tsmSales;
            }

            public void setTsmSales(int tsmSales) {
                this.tsmSales = tsmSales;
            }

            public String getSellingPrice() {
                return sellingPrice;
            }

            public void setSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getPlaceOrigin() {
                return placeOrigin;
            }

            public void setPlaceOrigin(String placeOrigin) {
                this.placeOrigin = placeOrigin;
            }

            public String getExpirationDateDay() {
                return expirationDateDay;
            }

            public void setExpirationDateDay(String expirationDateDay) {
                this.expirationDateDay = expirationDateDay;
            }
        }

        /**
         * Both fields are strings. delivery_amount is not parsed here, so a value that is not a
         * number is stored unchanged.
         */
        public static class ShopInfoBean {

            private String logistics_remark;
            private String delivery_amount;

            public String getLogistics_remark() {
                return logistics_remark;
            }

            public void setLogistics_remark(String logistics_remark) {
                this.logistics_remark = logistics_remark;
            }

            public String getDelivery_amount() {
                return delivery_amount;
            }

            public void setDelivery_amount(String delivery_amount) {
                this.delivery_amount = delivery_amount;
            }
        }

        /**
         * The int fields id, type, status and isGain hold whatever value was set, with no range
         * check, and read 0 when unset. The boolean open reads false when unset.
         */
        public static class CouponInfoBean {

            private int id;
            private int type;
            /**
             * faceValue and fullValue are strings, so comparing or subtracting them needs parsing
             * first. For example, the text "5" compares greater than "30".
             */
            private String faceValue;
            private String fullValue;
            private String useTime;
            private String range;
            private String introduce;
            private int status;
            private int isGain;
            /**
             * Starts false. setOpen stores any value at any time, and no other field changes with
             * it.
             */
            private boolean open;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getUseTime() {
                return useTime;
            }

            public void setUseTime(String useTime) {
                this.useTime = useTime;
            }

            public String getRange() {
                return range;
            }

            public void setRange(String range) {
                this.range = range;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIsGain() {
                return isGain;
            }

            public void setIsGain(int isGain) {
                this.isGain = isGain;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }
        }
    }
}
