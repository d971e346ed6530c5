/*
 * Holds a DataBean with three lists of CommonFollowBean named access, create and join; every
 * accessor only stores or returns the list reference.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class FollowCircleBean extends BaseBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is static, so it can be created without a FollowCircleBean instance, unlike the
     * non-static DataBean classes in ActivityListBean and FriendSettingBean.
     */
    public static class DataBean {
        /**
         * Each of the three lists stays null until set, and each can be set on its own without the
         * others.
         */
        private List<CommonFollowBean> accessList;
        private List<CommonFollowBean> createList;
        private List<CommonFollowBean> joinList;

        public List<CommonFollowBean> getAccessList() {
            return accessList;
        }

        public void setAccessList(List<CommonFollowBean> accessList) {
            this.accessList = accessList;
        }

        public List<CommonFollowBean> getCreateList() {
            return createList;
        }

        public void setCreateList(List<CommonFollowBean> createList) {
            this.createList = createList;
        }

        public List<CommonFollowBean> getJoinList() {
            return joinList;
        }

        public void setJoinList(List<CommonFollowBean> joinList) {
            this.joinList = joinList;
        }

    }
}
