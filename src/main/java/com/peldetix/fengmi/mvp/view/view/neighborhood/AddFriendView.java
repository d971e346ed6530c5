/*
 * Takes SearchTagFriendBean entries for an adapter and a people count already formatted as a
 * string.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.peldetix.fengmi.enity.SearchTagFriendBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface AddFriendView extends IBaseView {
    void setAdapter(ArrayList<SearchTagFriendBean.DataBean.ListBean> dataList);
    void setPeopleNum(String peopleNumStr);
}
