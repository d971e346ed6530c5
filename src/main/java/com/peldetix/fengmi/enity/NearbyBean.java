/*
 * Models a paged nearby list: BaseBean, then a DataBean with a page count and NearbyItemBean
 * records.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class NearbyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Only a page count comes back, with no total; getRecords() is null until set.
         */
        private int pages;
        private List<NearbyItemBean> records;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<NearbyItemBean> getRecords() {
            return records;
        }

        public void setRecords(List<NearbyItemBean> records) {
            this.records = records;
        }
    }
}
