/*
 * Holds account settings in a DataBean: nine int settings and four lists of user strings. The
 * accessors only store and return values, so each int holds whatever value was assigned, with no
 * range check, and the lists are shared by reference.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class MySettingBean  extends BaseBean{

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so instances need an enclosing MySettingBean and are built as
     * outer.new DataBean().
     */
    public class DataBean {

        /**
         * The int settings are 0 until set, and this class does not define what each number means,
         * so callers must use the same values as whatever code fills these fields.
         */
        private int dynamic;
        private int findByTel;
        private int friendRange;
        private int location;
        private int msgNotice;
        private int noticeDetail;
        private int shock;
        private int strangerRange;
        private int voice;
        /**
         * The four user lists are independent, so nothing here stops the same string from
         * appearing in more than one list or twice in one list, and each list is null until set.
         */
        private List<String> banUser;
        private List<String> blackUser;
        private List<String> hideUser;
        private List<String> silentUser;

        public int getDynamic() {
            return dynamic;
        }

        public void setDynamic(int dynamic) {
            this.dynamic = dynamic;
        }

        public int getFindByTel() {
            return findByTel;
        }

        public void setFindByTel(int findByTel) {
            this.findByTel = findByTel;
        }

        public int getFriendRange() {
            return friendRange;
        }

        public void setFriendRange(int friendRange) {
            this.friendRange = friendRange;
        }

        public int getLocation() {
            return location;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public int getMsgNotice() {
            return msgNotice;
        }

        public void setMsgNotice(int msgNotice) {
            this.msgNotice = msgNotice;
        }

        public int getNoticeDetail() {
            return noticeDetail;
        }

        public void setNoticeDetail(int noticeDetail) {
            this.noticeDetail = noticeDetail;
        }

        public int getShock() {
            return shock;
        }

        public void setShock(int shock) {
            this.shock = shock;
        }

        public int getStrangerRange() {
            return strangerRange;
        }

        public void setStrangerRange(int strangerRange) {
            this.strangerRange = strangerRange;
        }

        public int getVoice() {
            return voice;
        }

        public void setVoice(int voice) {
            this.voice = voice;
        }

        /**
         * Each getter returns the list itself, so adding to or removing from the result changes
         * this bean's state directly.
         */
        public List<String> getBanUser() {
            return banUser;
        }

        public void setBanUser(List<String> banUser) {
            this.banUser = banUser;
        }

        public List<String> getBlackUser() {
            return blackUser;
        }

        public void setBlackUser(List<String> blackUser) {
            this.blackUser = blackUser;
        }

        public List<String> getHideUser() {
            return hideUser;
        }

        public void setHideUser(List<String> hideUser) {
            this.hideUser = hideUser;
        }

        public List<String> getSilentUser() {
            return silentUser;
        }

        public void setSilentUser(List<String> silentUser) {
            this.silentUser = silentUser;
        }
    }
}
