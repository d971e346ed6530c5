/*
 * Holds a reply whose data field is a list of DataBean goods entries directly, not a single
 * DataBean wrapping a records list as ActivitysDataBean and AddressListBean do. Each DataBean is a
 * mutable holder for one goods item's id, name, image, price and three counts. None of the classes
 * contains any logic.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Goods of one store offered to top up a cart order. */
public class AddOneStoreGoodBean extends BaseBean {

    /**
     * Null until set, so callers must check it before calling size() or iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String img;
        /**
         * The price is a String, so any arithmetic with goodNum needs parsing first; for example,
         * new BigDecimal("9.90").multiply(BigDecimal.valueOf(3)) gives 29.70.
         */
        private String sellingPrice;
        /**
         * The three counts are separate ints, and nothing here checks goodNum against stockNum.
         */
        private int tsmSales;
        private int stockNum;
        private int goodNum;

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

        public int getTsmSales() {
            return tsmSales;
        }

        public void setTsmSales(int tsmSales) {
            this.tsmSales = tsmSales;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(int goodNum) {
            this.goodNum = goodNum;
        }
    }
}
