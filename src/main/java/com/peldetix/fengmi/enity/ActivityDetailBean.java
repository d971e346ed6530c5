/*
 * Holds a two-part reply in which DataBean pairs one ActivityItemBean, under discountDetail, with
 * a GoodsDetailBean whose records list holds CommonActivityGoodBean entries. A goods entry is
 * reached through getData().getGoodsDetail().getRecords().get(i). Any link in that chain can be
 * null if it was never set.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Store activity detail reply: the activity and one page of its goods. */
public class ActivityDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ActivityItemBean discountDetail;
        private GoodsDetailBean goodsDetail;

        public ActivityItemBean getDiscountDetail() {
            return discountDetail;
        }

        public void setDiscountDetail(ActivityItemBean discountDetail) {
            this.discountDetail = discountDetail;
        }

        public GoodsDetailBean getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(GoodsDetailBean goodsDetail) {
            this.goodsDetail = goodsDetail;
        }

        /**
         * Holds only records and no page count, so the number of pages cannot be read from this
         * class.
         */
        public static class GoodsDetailBean {

            private List<CommonActivityGoodBean> records;

            public List<CommonActivityGoodBean> getRecords() {
                return records;
            }

            public void setRecords(List<CommonActivityGoodBean> records) {
                this.records = records;
            }
        }
    }
}
