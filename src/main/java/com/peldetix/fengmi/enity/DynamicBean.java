/*
 * Reply wrapper extending BaseBean whose data holds a total count and the records list of
 * DynamicItemBean posts.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Dynamic posts page reply. */
public class DynamicBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reported separately from records, so it need not equal records.size().
         */
        private int total;
        private List<DynamicItemBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DynamicItemBean> getRecords() {
            return records;
        }

        public void setRecords(List<DynamicItemBean> records) {
            this.records = records;
        }
    }
}
