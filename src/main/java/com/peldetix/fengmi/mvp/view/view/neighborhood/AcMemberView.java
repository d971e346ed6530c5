/*
 * Takes a page of member records for an adapter and a flag telling whether more can load.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.peldetix.fengmi.enity.MemberBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface AcMemberView extends IBaseView {

    void setMemberAdapter(ArrayList<MemberBean.DataBean.RecordsBean> dataList);

    void setIsEnd(boolean isEnd);
}
