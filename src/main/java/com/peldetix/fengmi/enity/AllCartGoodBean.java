/*
 * Holds the cart as a tree: DataBean has the address text and id plus a list of CartListBean
 * stores, and each store holds a list of GoodsBean items. Stores and goods each carry a selected
 * boolean, and each store also has a select_all_price double. No method here derives any of these
 * from other fields. Every class stores values as given and returns the same references, so
 * editing a list taken from a getter changes the bean.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Shopping cart reply: one CartListBean per store. */
public class AllCartGoodBean extends BaseBean {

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

        private String address;
        /**
         * addressId is a String while AddressListBean's record id is an int, so matching the two
         * needs a conversion.
         */
        private String addressId;
        /**
         * Null if never set; each entry is one store with its own goods list.
         */
        private List<CartListBean> cartList;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public List<CartListBean> getCartList() {
            return cartList;
        }

        public void setCartList(List<CartListBean> cartList) {
            this.cartList = cartList;
        }

        public static class CartListBean {

            private String id;
            private String shopId;
            private String shopName;
            /**
             * A String, like sellingPrice, so comparing it with any numeric total requires parsing
             * first.
             */
            private String deliveryAmount;
            /**
             * The getter is named isIsDistance because the field itself is named isDistance.
             * JavaBeans introspection therefore reads the isIsDistance/setIsDistance pair as a
             * property called isDistance.
             */
            private boolean isDistance;
            /**
             * The store's selected flag is separate from each GoodsBean's selected flag. Setting
             * one never changes the others, so keeping them consistent is left to the caller,
             * which must walk the goods when a store is ticked, and the other way round.
             */
            private boolean selected;
            /**
             * A double that nothing here computes. Because sellingPrice values are Strings,
             * deriving an amount from the goods takes parsing; for example, parsing "12.50" and
             * multiplying by goodsNum 2 gives 25.0.
             */
            private double select_all_price;
            /**
             * Null until set; each entry is one goods line of this store.
             */
            private List<GoodsBean> goods;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getDeliveryAmount() {
                return deliveryAmount;
            }

            public void setDeliveryAmount(String deliveryAmount) {
                this.deliveryAmount = deliveryAmount;
            }

            public boolean isIsDistance() {
                return isDistance;
            }

            public void setIsDistance(boolean isDistance) {
                this.isDistance = isDistance;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public double getSelect_all_price() {
                return select_all_price;
            }

            public void setSelect_all_price(double select_all_price) {
                this.select_all_price = select_all_price;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            public static class GoodsBean {

                private String goodsId;
                private String goodsName;
                private String goodsImg;
                private String goodsSpecification;
                private String sellingPrice;
                /**
                 * goodsNum and stockNum are independent ints, and nothing here checks one against
                 * the other.
                 */
                private int goodsNum;
                private int stockNum;
                /**
                 * These three booleans default to false when absent, and their getters are named
                 * isIsShow and isIsValid for the same reason as isIsDistance.
                 */
                private boolean isShow;
                private boolean isValid;
                private boolean selected;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public void setGoodsImg(String goodsImg) {
                    this.goodsImg = goodsImg;
                }

                public String getGoodsSpecification() {
                    return goodsSpecification;
                }

                public void setGoodsSpecification(String goodsSpecification) {
                    this.goodsSpecification = goodsSpecification;
                }

                public String getSellingPrice() {
                    return sellingPrice;
                }

                public void setSellingPrice(String sellingPrice) {
                    this.sellingPrice = sellingPrice;
                }

                public int getGoodsNum() {
                    return goodsNum;
                }

                public void setGoodsNum(int goodsNum) {
                    this.goodsNum = goodsNum;
                }

                public int getStockNum() {
                    return stockNum;
                }

                public void setStockNum(int stockNum) {
                    this.stockNum = stockNum;
                }

                public boolean isIsShow() {
                    return isShow;
                }

                public void setIsShow(boolean isShow) {
                    this.isShow = isShow;
                }

                public boolean isIsValid() {
                    return isValid;
                }

                public void setIsValid(boolean isValid) {
                    this.isValid = isValid;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
