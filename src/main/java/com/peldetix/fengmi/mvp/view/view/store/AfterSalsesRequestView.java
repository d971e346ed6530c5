/*
 * The presenter fills the returned goods list and the type spinner, reads the reason text the user
 * typed, and can close the screen through finishActivity.
 */
package com.peldetix.fengmi.mvp.view.view.store;

import com.peldetix.fengmi.enity.AfterSlaseGoodData;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface AfterSalsesRequestView extends IBaseView {

    void finishActivity();

    void setReturnGoodAdapter(ArrayList<AfterSlaseGoodData> goodList);

    void setSpinnerAdapter(ArrayList<String> salsesTypeList);

    String getReasonDes();

}
