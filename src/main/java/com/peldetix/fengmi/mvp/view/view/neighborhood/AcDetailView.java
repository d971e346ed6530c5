/*
 * Activity-detail contract with one setter per part of the page: header text, description,
 * attachments, admin tags and avatar, background and name, a comment page with its count and end
 * flag, join state, support state, and a finish request.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.peldetix.fengmi.enity.AcDetailBean;
import com.peldetix.fengmi.enity.InformationCommentBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;
import java.util.List;

public interface AcDetailView extends IBaseView {
    void setAcInfo(String acTitle, String dateTime, String acPlace, String acPeopleNum);

    void setAcDes(String des);

    void setAcDesImageVideo(List<AcDetailBean.DataBean.AttachmentBean> lists);

    void setAdminTag(List<String> tag);

    void setAdminHeadName(String headUrl, String name);

    void setCommentListAdapter(ArrayList<InformationCommentBean.DataBean.RecordsBean> dataList);

    void setIsJoin(boolean isJoin, String joinState);

    /**
     * Support state arrives as an int, not a boolean.
     */
    void setIsSupport(int isSupport);

    void setAcBgName(String bgUrl, String name);

    void setCommentNum(String commentNum);

    void setIsEnd(boolean isEnd);

    void finishAc();
}
