/*
 * Holds a reply whose data describes one version: version text, an isForce flag, a url and a desc
 * text.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

public class UpdateBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A string, so ordering versions needs parsing; comparing them as text would put "10"
         * before "9".
         */
        private String version;
        /**
         * An int flag with no meaning given here; it reads 0 when unset.
         */
        private int isForce;
        private String url;
        private String desc;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getIsForce() {
            return isForce;
        }

        public void setIsForce(int isForce) {
            this.isForce = isForce;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
