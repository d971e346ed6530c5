/*
 * Wraps one page of circle members: a DataBean with a total and a list of CircleUserBean records,
 * reached through getData(). Fields start at 0 or null and change only through the setters.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Circle members page reply. */
public class CircleMemberResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * total is stored on its own; nothing here ties it to records.size().
         */
        private int total;
        private List<CircleUserBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<CircleUserBean> getRecords() {
            return records;
        }

        public void setRecords(List<CircleUserBean> records) {
            this.records = records;
        }
    }
}
