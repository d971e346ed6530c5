/*
 * Groups three independent lists under one DataBean: ad entries with a picture string, goods-type
 * entries with an int id, name and thumbnail, and hot-goods entries with string id, name, image
 * and two prices. Each accessor only stores or returns its field, so every list starts null and
 * keeps whatever list reference its setter received.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class StoreHomeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three lists are independent. Nothing ties an entry in one to an entry in another,
         * and any of them may be null while the others are set.
         */
        private List<FmAdsBean> fmAds;
        private List<FmGoodsTypesBean> fmGoodsTypes;
        private List<HotGoodsVOSBean> hotGoodsVOS;

        public List<FmAdsBean> getFmAds() {
            return fmAds;
        }

        public void setFmAds(List<FmAdsBean> fmAds) {
            this.fmAds = fmAds;
        }

        public List<FmGoodsTypesBean> getFmGoodsTypes() {
            return fmGoodsTypes;
        }

        public void setFmGoodsTypes(List<FmGoodsTypesBean> fmGoodsTypes) {
            this.fmGoodsTypes = fmGoodsTypes;
        }

        public List<HotGoodsVOSBean> getHotGoodsVOS() {
            return hotGoodsVOS;
        }

        public void setHotGoodsVOS(List<HotGoodsVOSBean> hotGoodsVOS) {
            this.hotGoodsVOS = hotGoodsVOS;
        }

        /**
         * A single-field holder. An entry whose picture was never set returns null from getPic.
         */
        public static class FmAdsBean {

            private String pic;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }

        public static class FmGoodsTypesBean {

            /**
             * A primitive int, so an unset goods type reads id 0. HotGoodsVOSBean keeps its id as
             * a string, so comparing ids across the two types needs conversion.
             */
            private int id;
            private String name;
            private String thumbnail;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }

        public static class HotGoodsVOSBean {

            private String id;
            private String name;
            private String img;
            /**
             * Both prices are strings. Nothing here checks that either one parses as a number or
             * that discountPrice is below sellingPrice.
             */
            private String sellingPrice;
            private String discountPrice;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
        }
    }
}
