/*
 * Models a cart as an outer bean holding one DataBean with an id, a totalNum count, four money
 * amounts kept as strings and a list of GoodsBean lines. Each line has its own ids, texts, a
 * string sellingPrice and two int counts, goodsNum and stockNum. The totals are only stored, never
 * computed from the lines here, so they stay as they were set.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class StoreCartBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * totalNum is an int while the money totals beside it are Strings. Nothing here
         * recalculates totalNum from the lines' goodsNum, so the two can disagree after a line
         * changes.
         */
        private int totalNum;
        /**
         * Money totals are Strings, so adding a line's price to one means parsing both first; for
         * example, "12.50" and "3.00" parse and add to 15.50.
         */
        private String totalSellingPrice;
        private String totalDiscountPrice;
        private String deliveryCost;
        private String deliveryAmount;
        private List<GoodsBean> goods;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalSellingPrice() {
            return totalSellingPrice;
        }

        public void setTotalSellingPrice(String totalSellingPrice) {
            this.totalSellingPrice = totalSellingPrice;
        }

        public String getTotalDiscountPrice() {
            return totalDiscountPrice;
        }

        public void setTotalDiscountPrice(String totalDiscountPrice) {
            this.totalDiscountPrice = totalDiscountPrice;
        }

        public String getDeliveryCost() {
            return deliveryCost;
        }

        public void setDeliveryCost(String deliveryCost) {
            this.deliveryCost = deliveryCost;
        }

        public String getDeliveryAmount() {
            return deliveryAmount;
        }

        public void setDeliveryAmount(String deliveryAmount) {
            this.deliveryAmount = deliveryAmount;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class GoodsBean {

            private String goodsId;
            private String goodsName;
            private String goodsImg;
            /**
             * sellingPrice is a String on each line too, matching the cart totals rather than the
             * double prices of the other beans.
             */
            private String sellingPrice;
            /**
             * goodsNum and stockNum are separate ints; the setters accept any value, so a goodsNum
             * above stockNum or below 0 is stored as given.
             */
            private int goodsNum;
            private int stockNum;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getSellingPrice() {
                return sellingPrice;
            }

            public void setSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public int getStockNum() {
                return stockNum;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }
        }
    }
}
