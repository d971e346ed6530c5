/*
 * Holds the hot news as a plain list of NewsItem entries, with no page count or total.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.dialog.NewsItem;

import java.util.List;

/** Hot news reply. */
public class HotInformationBean extends BaseBean {

    /**
     * Null if never set; an empty list means there is no hot news.
     */
    private List<NewsItem> data;

    public List<NewsItem> getData() {
        return data;
    }

    public void setData(List<NewsItem> data) {
        this.data = data;
    }
}
