/*
 * Describes one area by name, its child areas as string id-and-name pairs, and a list of ShopBean
 * entries. Every field is kept exactly as its setter received it.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class SwitchStoreBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The outer area_name and each SonBean's area_name are separate fields. The outer area has
         * a name here but no id field.
         */
        private String area_name;
        private List<SonBean> son;
        /**
         * Null until setFmShop runs. It is independent of son, so no shop entry is linked to a
         * child area by this class.
         */
        private List<ShopBean> fmShop;

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        public List<ShopBean> getFmShop() {
            return fmShop;
        }

        public void setFmShop(List<ShopBean> fmShop) {
            this.fmShop = fmShop;
        }

        public static class SonBean {

            private String area_id;
            private String area_name;

            public String getArea_id() {
                return area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }
        }
    }
}
