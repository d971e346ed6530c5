/*
 * Holds a DataBean with two lists of FollowTopicCommonBean, a create list and a join list, both
 * stored and returned by reference.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class FollowTopicBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * This nested class is static, so new FollowTopicBean.DataBean() works without an outer
     * FollowTopicBean, and each list stays null until its setter runs.
     */
    public static class DataBean {

        private List<FollowTopicCommonBean> createList;
        private List<FollowTopicCommonBean> joinList;

        public List<FollowTopicCommonBean> getCreateList() {
            return createList;
        }

        public void setCreateList(List<FollowTopicCommonBean> createList) {
            this.createList = createList;
        }

        public List<FollowTopicCommonBean> getJoinList() {
            return joinList;
        }

        public void setJoinList(List<FollowTopicCommonBean> joinList) {
            this.joinList = joinList;
        }


    }
}
