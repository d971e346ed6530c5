/*
 * Holds one page of news as DataBean: the records list of NewsItem entries plus a total count.
 * total is kept separately from records, so records.size() need not equal it; a caller can compare
 * how many it has loaded with total to tell whether more remain.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.dialog.NewsItem;

import java.util.List;

public class InformationBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int total;
        private List<NewsItem> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<NewsItem> getRecords() {
            return records;
        }

        public void setRecords(List<NewsItem> records) {
            this.records = records;
        }
    }
}
