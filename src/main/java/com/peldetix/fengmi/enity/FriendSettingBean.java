/*
 * Holds per-friend settings in a DataBean: the friend id, a remark name and four on/off flags. The
 * accessors only store and return values, and getData returns null until setData runs.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

public class FriendSettingBean extends BaseBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so every instance needs an enclosing FriendSettingBean and is
     * created as outer.new DataBean().
     */
    public class DataBean {

        private String friendId;
        /**
         * The boolean flags default to false until set, so an unset flag reads as off.
         */
        private boolean isBlack;
        private boolean isNoBeSee;
        private boolean isNoSee;
        private boolean isSilent;
        private String remarkName;

        public String getFriendId() {
            return friendId;
        }

        public void setFriendId(String friendId) {
            this.friendId = friendId;
        }

        /**
         * The getters are named isIsBlack and so on because each field already starts with "is";
         * bean-style tools map them back to properties named after the fields.
         */
        public boolean isIsBlack() {
            return isBlack;
        }

        public void setIsBlack(boolean isBlack) {
            this.isBlack = isBlack;
        }

        public boolean isIsNoBeSee() {
            return isNoBeSee;
        }

        public void setIsNoBeSee(boolean isNoBeSee) {
            this.isNoBeSee = isNoBeSee;
        }

        public boolean isIsNoSee() {
            return isNoSee;
        }

        public void setIsNoSee(boolean isNoSee) {
            this.isNoSee = isNoSee;
        }

        public boolean isIsSilent() {
            return isSilent;
        }

        public void setIsSilent(boolean isSilent) {
            this.isSilent = isSilent;
        }

        public String getRemarkName() {
            return remarkName;
        }

        public void setRemarkName(String remarkName) {
            this.remarkName = remarkName;
        }
    }
}
