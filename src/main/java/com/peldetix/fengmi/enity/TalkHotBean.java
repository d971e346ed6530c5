/*
 * Holds a reply whose data is a list of entries, each with an int id and a name. Everything is
 * read and written through plain getters and setters.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class TalkHotBean extends BaseBean {

    /**
     * Null until setData runs, so check it before iterating; a missing id reads as 0.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
