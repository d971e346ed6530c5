/*
 * Reply wrapper extending BaseBean whose data object carries only an id string.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

/** User search reply. */
public class FindFriendBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Id kept as a String; it is null when never set.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
