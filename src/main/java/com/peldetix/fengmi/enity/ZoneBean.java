/*
 * Holds a reply whose data carries zone and contact details as five strings: zoneName,
 * zoneAddress, realName, tel and address. Both the outer bean and DataBean are Serializable.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.io.Serializable;

public class ZoneBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable itself because serializing the outer bean writes this nested object
     * too. Without it, that would fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String zoneName;
        private String zoneAddress;
        private String realName;
        /**
         * Kept as text, so leading zeros and symbols survive.
         */
        private String tel;
        /**
         * Separate from zoneAddress; each is set and read on its own.
         */
        private String address;

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public String getZoneAddress() {
            return zoneAddress;
        }

        public void setZoneAddress(String zoneAddress) {
            this.zoneAddress = zoneAddress;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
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
    }
}
