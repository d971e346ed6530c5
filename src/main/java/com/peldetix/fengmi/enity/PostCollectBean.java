/*
 * Wraps a page of PostBean records with a total count in a DataBean; the records reuse PostBean
 * from the base package rather than a nested class.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.PostBean;

import java.util.List;

public class PostCollectBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * total and records are set independently, so total need not equal records.size().
         */
        private int total;
        private List<PostBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<PostBean> getRecords() {
            return records;
        }

        public void setRecords(List<PostBean> records) {
            this.records = records;
        }
    }
}
