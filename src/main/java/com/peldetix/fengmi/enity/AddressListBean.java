/*
 * Holds one page of saved addresses: the outer bean has a DataBean whose records list holds
 * RecordsBean entries. Each entry carries an id, coordinates, contact and address text, a label
 * and a default flag. There is no logic, and getters return the same references the setters
 * stored.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Shipping address list page reply. */
public class AddressListBean extends BaseBean {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * No page count sits beside this list, so the page total is not available from this class.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * An int id, which AddressDeatilsBean's DataBean lacks, so code that needs an
             * address's id across list and detail views must take it from here.
             */
            private int id;
            /**
             * Coordinates default to 0.0 if never set.
             */
            private double latitude;
            private double longitude;
            private String linkman;
            private String tel;
            private String address;
            private String detailAddress;
            /**
             * The label is free text, and no fixed set of values is enforced here.
             */
            private String label;
            /**
             * An int flag, and more than one record can hold the same value because nothing here
             * enforces a single default.
             */
            private int isDefault;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }
        }
    }
}
