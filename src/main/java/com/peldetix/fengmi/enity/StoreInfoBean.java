/*
 * Holds one shop's details in a DataBean. Contact and address fields are strings, and city and
 * district ids are also kept as strings. Coordinates and three rating values are doubles, and
 * images and two time values are strings. Accessors only store and return values, so reference
 * fields start null and the doubles start at 0.0.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

public class StoreInfoBean extends BaseBean {

    /**
     * Null until setData runs; reading any shop field first needs getData() to be non-null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String linkman;
        /**
         * tel and telCode are stored separately; joining them, if needed, is left to the caller.
         */
        private String tel;
        private String telCode;
        private String address;
        /**
         * A stored string, not computed from latitude and longitude here, so it can disagree with
         * them.
         */
        private String distance;
        private String cityId;
        private String districtId;
        /**
         * A shop whose coordinates were never set reports 0.0 for both latitude and longitude.
         * That is a real point on the globe, so these values alone cannot show that coordinates
         * are missing.
         */
        private double latitude;
        private double longitude;
        /**
         * overall, score and attitude are independent doubles. None is derived from the others,
         * and no range is enforced, so a negative or oversized value passes through unchanged.
         */
        private double overall;
        private double score;
        private double attitude;
        /**
         * shopFront, shopEnvironment and shopLicense are separate image strings, each of which may
         * be null on its own.
         */
        private String shopFront;
        private String shopEnvironment;
        private String shopLicense;
        /**
         * scbtime and closeTime are free strings. No format is checked, and nothing compares the
         * two values.
         */
        private String scbtime;
        private String closeTime;
        private String logisticsRemark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTelCode() {
            return telCode;
        }

        public void setTelCode(String telCode) {
            this.telCode = telCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getOverall() {
            return overall;
        }

        public void setOverall(double overall) {
            this.overall = overall;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public double getAttitude() {
            return attitude;
        }

        public void setAttitude(double attitude) {
            this.attitude = attitude;
        }

        public String getShopFront() {
            return shopFront;
        }

        public void setShopFront(String shopFront) {
            this.shopFront = shopFront;
        }

        public String getShopEnvironment() {
            return shopEnvironment;
        }

        public void setShopEnvironment(String shopEnvironment) {
            this.shopEnvironment = shopEnvironment;
        }

        public String getShopLicense() {
            return shopLicense;
        }

        public void setShopLicense(String shopLicense) {
            this.shopLicense = shopLicense;
        }

        public String getScbtime() {
            return scbtime;
        }

        public void setScbtime(String scbtime) {
            this.scbtime = scbtime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public String getLogisticsRemark() {
            return logisticsRemark;
        }

        public void setLogisticsRemark(String logisticsRemark) {
            this.logisticsRemark = logisticsRemark;
        }
    }
}
