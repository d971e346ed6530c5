/*
 * Carries order parameters from one screen to the next as a single Serializable object. Callers
 * set the fields they need, and the other side reads them back through the matching getters. Every
 * field is an int or a String, so default Java serialization can write the whole object, and
 * nothing is validated or derived here. A fresh instance has 0 in each int and null in each
 * String, except routeType, which starts at "0".
 */
package com.peldetix.fengmi.enity;

import java.io.Serializable;

/**
 * Order parameters handed to the submit-order screen by the goods, group-buy and cart screens.
 */
public class IntoSubmitOrderBean implements Serializable {

    private int order_type;
    /**
     * Ids are held as Strings, so they pass through unchanged, and each one is null when a screen
     * leaves it unset.
     */
    private String shop_id;
    private String goods_id;
    /**
     * orderBuy always sends it: "0" (no activity, as StoreGoodDetailPresenter sends) unless set.
     */
    private String routeType = "0";
    private String activity_id;
    private String addressId;
    private String couponId;
    private String cutId;
    /**
     * delivery, type and addType are plain ints whose meaning comes from the screens that fill
     * them. An unset field is also 0, so it cannot be told apart from an explicit 0.
     */
    private int delivery;
    private int type;
    private int addType;
    private String groupId;
    private String cart_id;
    private String remark;

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getRouteType() {
        return routeType;
    }

    /**
     * Passing null here replaces the "0" default, and getRouteType() then returns null.
     */
    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCutId() {
        return cutId;
    }

    public void setCutId(String cutId) {
        this.cutId = cutId;
    }

    public int getDelivery() {
        return delivery;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
