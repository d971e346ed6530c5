/*
 * Unlike most contracts here it does not extend IBaseView; three CommonTagBean.DataBean lists feed
 * separate adapters, and one method asks to finish.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.enity.CommonTagBean;

import java.util.ArrayList;

public interface IndustryHobbyActivityView {
    void setOneLevelSortAdapter(ArrayList<CommonTagBean.DataBean> dataList);

    void setTwoLevelSortAdapter(ArrayList<CommonTagBean.DataBean> dataList);

    void setAlreadyChoiceSortAdapter(ArrayList<CommonTagBean.DataBean> dataList);

    void finishActivity();
}
