/*
 * Models one result as an outer bean holding a single DataBean. The DataBean has an avatar, a
 * userCount, an interest list, an interestIds string and a list of ListBean entries, each pairing
 * an int userId with a name.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class SearchTagFriendBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String avatar;
        private int userCount;
        /**
         * interest is a list while interestIds is one String; no code here keeps the two in step
         * or splits the string into ids.
         */
        private List<String> interest;
        private String interestIds;
        private List<ListBean> list;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        public List<String> getInterest() {
            return interest;
        }

        public void setInterest(List<String> interest) {
            this.interest = interest;
        }

        public String getInterestIds() {
            return interestIds;
        }

        public void setInterestIds(String interestIds) {
            this.interestIds = interestIds;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * userId is an int, unlike the String ids in other beans of this package, so ids from
             * the two sources need converting before they can be compared.
             */
            private int userId;
            private String name;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
