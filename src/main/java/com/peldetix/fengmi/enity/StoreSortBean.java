/*
 * Bundles three lists for a goods listing: brands with a selection flag, types that each hold a
 * list of SonBean children, and goods with sales and stock counts. Beyond the raw fields, the only
 * changeable state is BrandBean's select flag. getBrand returns the stored list itself, so a flag
 * flipped through setSelect on one of its entries stays visible to every later reader of the same
 * DataBean.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class StoreSortBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BrandBean> brand;
        private List<TypeBean> type;
        private List<GoodsBean> goods;

        public List<BrandBean> getBrand() {
            return brand;
        }

        public void setBrand(List<BrandBean> brand) {
            this.brand = brand;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class BrandBean {

            private String id;
            private String name;
            /**
             * Starts false. setSelect does not touch any other brand, so several brands can be
             * selected at once unless the calling code enforces a single choice.
             */
            private boolean select;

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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class TypeBean {

            private String id;
            private String name;
            /**
             * Each TypeBean holds its own son list, which may be null independently of the others.
             * Walking type then son therefore needs a null check at both levels.
             */
            private List<SonBean> son;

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

            public List<SonBean> getSon() {
                return son;
            }

            public void setSon(List<SonBean> son) {
                this.son = son;
            }

            /**
             * Has the same id-and-name shape as its parent TypeBean but holds no reference back to
             * it, so a SonBean alone cannot lead to its parent.
             */
            public static class SonBean {

                private String id;
                private String name;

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
            }
        }

        public static class GoodsBean {

            private String id;
            private String name;
            private String img;
            /**
             * tsmSales and stockNum are primitive ints defaulting to 0, so a stockNum of 0 cannot
             * be told apart from one never set. No check rejects negative values.
             */
            private int tsmSales;
            private int stockNum;
            /**
             * A string, unlike the int counts beside it, so it must be parsed before any
             * arithmetic.
             */
            private String sellingPrice;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getTsmSales() {
                return tsmSales;
            }

            public void setTsmSales(int tsmSales) {
                this.tsmSales = tsmSales;
            }

            public int getStockNum() {
                return stockNum;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            public String getSellingPrice() {
                return sellingPrice;
            }

            public void setSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
            }
        }
    }
}
