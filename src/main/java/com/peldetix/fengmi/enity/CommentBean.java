/*
 * Models one page of the user's shop reviews in three nested levels: the DataBean holds
 * RecordsBean entries, and each entry holds a gooods list of GooodsBean items. Every level is a
 * plain holder with a getter and setter per field. Nothing is computed, checked or kept in step
 * between levels, so any string or list may still be null when read.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** The user's own shop reviews page reply. */
public class CommentBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Unlike the other page replies here, this DataBean has no total field, so the only count
         * available is the size of records once it is set.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One review entry: shop details, the review text and score, the shop's response, and the
         * goods it covered.
         */
        public static class RecordsBean {

            private String shopImg;
            private String shopName;
            private long createTime;
            private String comment;
            /**
             * img is a single String here, whereas CommentDeatilBean keeps img as a List<String>,
             * so moving data between the two needs a conversion.
             */
            private String img;
            /**
             * A float score, returned exactly as set; no bounds are enforced.
             */
            private float shopScore;
            private String response;
            /**
             * Kept by reference: setGooods stores the caller's list and getGooods returns that
             * same list, so edits to it show through here.
             */
            private List<GooodsBean> gooods;

            public String getShopImg() {
                return shopImg;
            }

            public void setShopImg(String shopImg) {
                this.shopImg = shopImg;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public float getShopScore() {
                return shopScore;
            }

            public void setShopScore(float shopScore) {
                this.shopScore = shopScore;
            }

            public String getResponse() {
                return response;
            }

            public void setResponse(String response) {
                this.response = response;
            }

            public List<GooodsBean> getGooods() {
                return gooods;
            }

            public void setGooods(List<GooodsBean> gooods) {
                this.gooods = gooods;
            }

            /**
             * One goods line of a review: count, cover, name and attr, all set as given.
             */
            public static class GooodsBean {

                /**
                 * Quantity as an int, 0 until set.
                 */
                private int goodsNum;
                private String goodsCover;
                private String goodsName;
                private String attr;

                public int getGoodsNum() {
                    return goodsNum;
                }

                public void setGoodsNum(int goodsNum) {
                    this.goodsNum = goodsNum;
                }

                public String getGoodsCover() {
                    return goodsCover;
                }

                public void setGoodsCover(String goodsCover) {
                    this.goodsCover = goodsCover;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getAttr() {
                    return attr;
                }

                public void setAttr(String attr) {
                    this.attr = attr;
                }
            }
        }
    }
}
