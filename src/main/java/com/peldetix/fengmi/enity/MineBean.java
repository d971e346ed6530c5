/*
 * Holds one user's profile response: BaseBean plus one DataBean with identity, images, signature,
 * sex, business and zone fields, interests, balance and label. Values enter and leave only through
 * the getters and setters, and none is derived from another. Callers reach everything through
 * getData(), which stays null until setData() runs.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class MineBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String password;
        private String avatar;
        private String backImage;
        private String signature;
        private int sex;
        /**
         * business and businessId form a pair, a name and an int id. The class does not keep them
         * in step, so setting one leaves the other as it was.
         */
        private String business;
        private int businessId;
        /**
         * Interests appear twice, as a list of strings in interest and as a single String in
         * interestIds. Neither is built from the other here.
         */
        private List<String> interest;
        private String interestIds;
        /**
         * zoneId and zoneName are another unsynchronized pair; each setter changes only its own
         * field.
         */
        private int zoneId;
        private String zoneName;
        /**
         * A double, so an amount such as 0.1 is held in binary floating point and may not be
         * exact.
         */
        private double balance;
        /**
         * A plain int with no meaning assigned in this class; it is 0 when unset.
         */
        private int label;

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

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBackImage() {
            return backImage;
        }

        public void setBackImage(String backImage) {
            this.backImage = backImage;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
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

        public int getZoneId() {
            return zoneId;
        }

        public void setZoneId(int zoneId) {
            this.zoneId = zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public int getLabel() {
            return label;
        }

        public void setLabel(int label) {
            this.label = label;
        }
    }
}
