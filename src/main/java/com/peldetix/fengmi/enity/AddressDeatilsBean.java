/*
 * Holds one saved address's full record inside a single DataBean: contact, address text, label,
 * three numeric region ids, coordinates and an isDefault flag. Every value is set and read through
 * plain accessors. No method checks or combines anything.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

public class AddressDeatilsBean extends BaseBean {

    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike AddressListBean's RecordsBean, this class has no id field but adds provinceId, cityId
     * and districtId, so the address's own id is not carried here.
     */
    public static class DataBean {

        private String linkman;
        private String tel;
        private String address;
        /**
         * address and detailAddress are kept apart, and nothing here joins them into one line.
         */
        private String detailAddress;
        private String label;
        /**
         * The region ids are ints that read 0 when absent, so a stored 0 cannot be told apart from
         * a missing value.
         */
        private int provinceId;
        private int cityId;
        private int districtId;
        /**
         * The doubles default to 0.0 when unset, so a missing location reads as latitude 0.0,
         * longitude 0.0.
         */
        private double latitude;
        private double longitude;
        /**
         * An int flag, not a boolean, which this class stores without interpreting.
         */
        private int isDefault;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getDistrictId() {
            return districtId;
        }

        public void setDistrictId(int districtId) {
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

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
