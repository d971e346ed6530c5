/*
 * Reply wrapper extending BaseBean whose data holds records, a list of SpecialOfferListBean
 * entries.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class CurrentHotSalesListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Element type is SpecialOfferListBean; the list is null when never set.
         */
        private List<SpecialOfferListBean> records;

        public List<SpecialOfferListBean> getRecords() {
            return records;
        }

        public void setRecords(List<SpecialOfferListBean> records) {
            this.records = records;
        }
    }
}
