/*
 * Two lists with separate types, activity and talk records, each paired with its own end-flag
 * setter: setIsEnd for activities and setTalkIsEnd for talks.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.peldetix.fengmi.enity.ActivitysDataBean;
import com.peldetix.fengmi.enity.TalkAllBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface MineAcView extends IBaseView {
    void setMineAcAdapter(ArrayList<ActivitysDataBean.DataBean.RecordsBean> dataList);

    void setMinTalkAdapter(ArrayList<TalkAllBean.DataBean.RecordsBean> dataList);

    void setTalkIsEnd(boolean isEnd);

    void setIsEnd(boolean isEnd);
}
