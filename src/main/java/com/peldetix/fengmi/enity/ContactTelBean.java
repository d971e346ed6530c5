/*
 * Reply wrapper extending BaseBean whose data object carries a single platform phone number
 * string.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

/** Platform contact numbers reply. */
public class ContactTelBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Read as getData().getPlatformTel(); getData itself can return null if data was never
         * set.
         */
        private String platformTel;

        public String getPlatformTel() {
            return platformTel;
        }

        public void setPlatformTel(String platformTel) {
            this.platformTel = platformTel;
        }
    }
}
