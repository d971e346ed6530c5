/*
 * View contract for after-sales details: a presenter sets the title, a list of progress steps, the
 * text fields of the return, a state with its time, and the list of returned goods.
 */
package com.peldetix.fengmi.mvp.view.view.store;

import com.peldetix.fengmi.enity.AfterSlaseGoodData;
import com.peldetix.fengmi.enity.ReturnStepBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface AfterSalseDetailView extends IBaseView {

    void setTitle(String title);

    void setReturnProgress(ArrayList<ReturnStepBean> list);

    /**
     * All five arguments are Strings, so the compiler will not catch two of them passed in the
     * wrong order.
     */
    void setReturnInfo(String goodName, String salsesType, String money, String goodCount, String reason);


    void setReturnStateTime(String state, String time);

    void setReturnGoodAdapter(ArrayList<AfterSlaseGoodData> details);

}
