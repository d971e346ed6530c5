/*
 * Holds one page of goods pictures as DataBean.records. Each RecordsBean gives a name, price text
 * and a list of ImgBean entries, and each ImgBean pairs a URL with an int type. Callers walk
 * records, then each record's img list, choosing how to show an entry by its type.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Goods pictures page reply. */
public class GoodsPicBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if never set; an empty list means the page has no goods.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String name;
            /**
             * Price kept as text, so it must be parsed before any arithmetic.
             */
            private String price;
            /**
             * One record can hold several pictures, in list order.
             */
            private List<ImgBean> img;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public List<ImgBean> getImg() {
                return img;
            }

            public void setImg(List<ImgBean> img) {
                this.img = img;
            }

            public static class ImgBean {

                private String url;
                /**
                 * An int code that reads 0 if never set; the codes' meanings are not defined in
                 * this class.
                 */
                private int type;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
