/*
 * Holds a DataBean with two lists of TalkBean, a nearby list and a top list, both stored and
 * returned by reference.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class NearbyHomeBean extends BaseBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so it needs an enclosing NearbyHomeBean and is created as outer.new
     * DataBean(); each list stays null until set.
     */
    public class DataBean {
        private List<TalkBean> nearbyList;
        private List<TalkBean> topList;

        public List<TalkBean> getNearbyList() {
            return nearbyList;
        }

        public void setNearbyList(List<TalkBean> nearbyList) {
            this.nearbyList = nearbyList;
        }

        public List<TalkBean> getTopList() {
            return topList;
        }

        public void setTopList(List<TalkBean> topList) {
            this.topList = topList;
        }


    }
}
