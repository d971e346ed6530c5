/*
 * Describes one free-take goods item for its detail page: the record id and goods id, name, price
 * text, a count of successful takes, an end time, a status code, picture URLs and content lines.
 * The status code arrives under the JSON key status but is held in statusX through a Gson mapping.
 * Callers read the code raw and pick the page state themselves.
 */
package com.peldetix.fengmi.enity;

import com.google.gson.annotations.SerializedName;
import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Free-take goods detail reply; status 1 is bargaining, 2 bargained, 3 to 6 ended, 11 done. */
public class FreeTakeGoodsDeatilsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Record id, kept apart from goodsId below; the two need not match.
         */
        private int id;
        private int goodsId;
        private String goodsName;
        /**
         * A String here, whereas other beans in this package hold goods prices as double, so it
         * must be parsed before any arithmetic.
         */
        private String goodsPrice;
        /**
         * An int that reads 0 if never set.
         */
        private int successfulNum;
        /**
         * A long, so a time value past the int range still fits.
         */
        private long endTime;
        /**
         * Gson fills statusX from the JSON key status through this annotation, so renaming the
         * Java field keeps the mapping, while changing the string breaks it.
         */
        @SerializedName("status")
        private int statusX;
        /**
         * Picture URLs in list order; null if never set.
         */
        private List<String> imgList;
        private List<String> productContent;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns the raw code unchanged; codes not named in the class comment pass straight
         * through.
         */
        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public List<String> getProductContent() {
            return productContent;
        }

        public void setProductContent(List<String> productContent) {
            this.productContent = productContent;
        }
    }
}
