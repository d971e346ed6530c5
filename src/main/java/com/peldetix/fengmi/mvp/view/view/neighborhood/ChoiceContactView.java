/*
 * Contact picker contract with two lists of different types, EaseUser for the contact list and
 * CommonContactBean for the selection, plus a button's enabled state and text.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.hyphenate.easeui.domain.EaseUser;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface ChoiceContactView extends IBaseView {
    void setContactAdapter(ArrayList<EaseUser> dataList);

    void setSelectContactAdapter(ArrayList<CommonContactBean> dataList);

    void setIsEnable(boolean enable);

    void setBtnText(String text);
}
