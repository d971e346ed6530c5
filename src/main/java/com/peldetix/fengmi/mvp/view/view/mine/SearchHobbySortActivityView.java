/*
 * Does not extend IBaseView; its only method takes a CommonTagBean.DataBean list for a search
 * adapter.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.enity.CommonTagBean;

import java.util.ArrayList;

public interface SearchHobbySortActivityView {

    void setSearchAdapter(ArrayList<CommonTagBean.DataBean> dataList);
}
