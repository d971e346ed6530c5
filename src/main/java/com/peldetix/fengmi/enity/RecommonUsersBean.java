/*
 * Holds a list of DataBean user entries, each with a string id, avatar and name plus an int
 * isFriends.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class RecommonUsersBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String avatar;
        private String name;
        /**
         * Kept as an int rather than a boolean. No getter here maps it to true or false, so
         * callers compare the number themselves, and an absent value reads as 0.
         */
        private int isFriends;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsFriends() {
            return isFriends;
        }

        public void setIsFriends(int isFriends) {
            this.isFriends = isFriends;
        }
    }
}
