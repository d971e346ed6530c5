/*
 * View contract for switching stores: a presenter sets the current city, the city and store lists,
 * a search key and an empty state, and calls initPosition.
 */
package com.peldetix.fengmi.mvp.view.view.store;

import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.enity.SwitchStoreBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;
import java.util.List;

public interface SwitchStoreView extends IBaseView {

    void initPosition();

    void setCurrentCityName(String currentCityName);

    void setStoreAdapter(List<ShopBean> storeList);

    void setCityAdapter(ArrayList<SwitchStoreBean.DataBean.SonBean> sonBeans);

    void setEmptyView();

    void setSearchKey(String key);

}
