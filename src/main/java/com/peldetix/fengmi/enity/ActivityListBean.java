/*
 * Holds a single DataBean under data, which groups four discount sections and a goods list. The
 * section named One is a list of ActivityItemBean, the sections named Two, Third and Four are
 * single ActivityItemBean objects, and goodsDetail lists CommonActivityGoodBean entries. Getters
 * and setters only store and return references, with no copying or null checks.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/**
 * 封装折扣商品的model
 */

public class ActivityListBean extends BaseBean{

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so every instance is tied to an ActivityListBean, and
     * code outside that class must create it with outer.new DataBean().
     */
    public class DataBean {
        private ActivityItemBean discountDetaiFour;
        private ActivityItemBean discountDetaiThird;
        private ActivityItemBean discountDetaiTwo;
        /**
         * Unlike the other three sections, this one is a list, so it can hold several items, be
         * empty, or stay null until set.
         */
        private List<ActivityItemBean> discountDetailOne;
        private List<CommonActivityGoodBean> goodsDetail;

        public ActivityItemBean getDiscountDetaiFour() {
            return discountDetaiFour;
        }

        public void setDiscountDetaiFour(ActivityItemBean discountDetaiFour) {
            this.discountDetaiFour = discountDetaiFour;
        }

        public ActivityItemBean getDiscountDetaiThird() {
            return discountDetaiThird;
        }

        public void setDiscountDetaiThird(ActivityItemBean discountDetaiThird) {
            this.discountDetaiThird = discountDetaiThird;
        }

        public ActivityItemBean getDiscountDetaiTwo() {
            return discountDetaiTwo;
        }

        public void setDiscountDetaiTwo(ActivityItemBean discountDetaiTwo) {
            this.discountDetaiTwo = discountDetaiTwo;
        }

        public List<ActivityItemBean> getDiscountDetailOne() {
            return discountDetailOne;
        }

        public void setDiscountDetailOne(List<ActivityItemBean> discountDetailOne) {
            this.discountDetailOne = discountDetailOne;
        }

        public List<CommonActivityGoodBean> getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(List<CommonActivityGoodBean> goodsDetail) {
            this.goodsDetail = goodsDetail;
        }

    }
}
