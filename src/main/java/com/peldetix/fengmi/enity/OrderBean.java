/*
 * Carries a page of orders: a DataBean with a total and a list of RecordsBean, each record holding
 * ids, a shop name, numeric and text status, modType, a totalCount string and its GoodsBean list.
 */
package com.peldetix.fengmi.enity;

import com.google.gson.annotations.SerializedName;
import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class OrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored apart from records, so it need not equal records.size(); nothing here keeps them
         * in step.
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private int id;
            private int shopId;
            private String shopName;
            /**
             * Gson reads the JSON key "status" into statusX because of this annotation; dropping
             * it would leave statusX at 0, since Gson would then look for a key named "statusX".
             */
            @SerializedName("status")
            private int statusX;
            /**
             * The text form sits beside the numeric statusX; both are set independently, so
             * nothing here checks that they agree.
             */
            private String statusZh;
            private int modType;
            /**
             * Held as a String, so summing or comparing it needs parsing first, and a null value
             * must be handled before that.
             */
            private String totalCount;
            private List<GoodsBean> goods;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public String getStatusZh() {
                return statusZh;
            }

            public void setStatusZh(String statusZh) {
                this.statusZh = statusZh;
            }

            public int getModType() {
                return modType;
            }

            public void setModType(int modType) {
                this.modType = modType;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }
        }
    }
}
