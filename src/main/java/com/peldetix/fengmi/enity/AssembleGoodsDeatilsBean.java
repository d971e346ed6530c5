/*
 * Holds the reply as plain fields with no logic. The outer bean wraps one DataBean, which carries
 * the goods' text, image and content lists, price strings, counts and flags, and a list of
 * GroupsBean entries. Each accessor only reads or writes its own field, so nothing is computed,
 * checked or copied. Fields that are never set keep Java defaults: null for objects and lists, 0
 * for numbers, false for flags.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Group-buy goods detail reply. */
public class AssembleGoodsDeatilsBean extends BaseBean {

    /**
     * Null until set, so a reply with no data part leaves getData() returning null; check it
     * before reading any goods field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Prices stay as the strings received, so any sum or comparison needs a parse first; an absent
     * price reads null, not zero.
     */
    public static class DataBean {

        private String name;
        /**
         * getImg and getProductContent hand back the stored lists themselves, so edits made
         * through them change this bean.
         */
        private List<String> img;
        private List<String> productContent;
        private String sellingPrice;
        private String specialOffer;
        /**
         * groupNum, num and groupId are independent ints; nothing here ties one to another, and a
         * missing value reads 0, which can't be told apart from a real 0.
         */
        private int groupNum;
        private int num;
        private int groupId;
        private int routeType;
        private boolean isDelivery;
        private boolean time;
        /**
         * Null when unset rather than empty, so loops over getGroups() need a null check.
         */
        private List<GroupsBean> groups;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public List<String> getProductContent() {
            return productContent;
        }

        public void setProductContent(List<String> productContent) {
            this.productContent = productContent;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getSpecialOffer() {
            return specialOffer;
        }

        public void setSpecialOffer(String specialOffer) {
            this.specialOffer = specialOffer;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public void setGroupNum(int groupNum) {
            this.groupNum = groupNum;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getRouteType() {
            return routeType;
        }

        public void setRouteType(int routeType) {
            this.routeType = routeType;
        }

        public boolean isIsDelivery() {
            return isDelivery;
        }

        public void setIsDelivery(boolean isDelivery) {
            this.isDelivery = isDelivery;
        }

        public boolean isTime() {
            return time;
        }

        public void setTime(boolean time) {
            this.time = time;
        }

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public void setGroups(List<GroupsBean> groups) {
            this.groups = groups;
        }

        public static class GroupsBean {

            private String avatar;
            private String name;
            private int actGroupNum;
            private int payNum;
            /**
             * Held as a long, unlike the int counts above it, so values past the int range fit; no
             * unit is stored with it.
             */
            private long limitTime;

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

            public int getActGroupNum() {
                return actGroupNum;
            }

            public void setActGroupNum(int actGroupNum) {
                this.actGroupNum = actGroupNum;
            }

            public int getPayNum() {
                return payNum;
            }

            public void setPayNum(int payNum) {
                this.payNum = payNum;
            }

            public long getLimitTime() {
                return limitTime;
            }

            public void setLimitTime(long limitTime) {
                this.limitTime = limitTime;
            }
        }
    }
}
