/*
 * The view supplies latitude, longitude and an address id as Strings, and receives the cart list
 * and the address text, and the address id can also be written back through the setter.
 */
package com.peldetix.fengmi.mvp.view.view.store;

import com.peldetix.fengmi.enity.AllCartGoodBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface ShoppingCartView extends IBaseView {

    void setShoppingCastAdapter(ArrayList<AllCartGoodBean.DataBean.CartListBean> cartList);

    void setAddress(String address);

    String getLatitude();

    String getLongitude();

    String getAddressId();

    void setAddressId(String addressId);
}
