/*
 * Holds one page of free-take goods as DataBean.records, each RecordsBean giving an id, name,
 * image, price text and a successful-take count. It carries no page count or total, so a caller
 * cannot tell from this object alone whether more pages remain.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Free-take goods page reply. */
public class FreeTakeListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if never set; an empty list means the page has no goods.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * The id a caller would pass on to fetch this item's details.
             */
            private int id;
            private String goodsName;
            private String goodsImg;
            /**
             * Price kept as text, so it can be shown as-is but must be parsed before any
             * arithmetic.
             */
            private String goodsPrice;
            /**
             * Reads 0 if never set, the same as a real count of zero.
             */
            private int successfulNum;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getSuccessfulNum() {
                return successfulNum;
            }

            public void setSuccessfulNum(int successfulNum) {
                this.successfulNum = successfulNum;
            }
        }
    }
}
