/*
 * Contract for a multi-step creation form: the caller shows or hides each step's layouts through
 * boolean isShow setters, fills step content and dates through setters, loads sort entries and
 * chosen images into adapters, and reads the name, description, address and people count back
 * through String getters.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.luck.picture.lib.entity.LocalMedia;
import com.peldetix.fengmi.enity.CreatTopicSortBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface CreatNewTopicView extends IBaseView {
    void setSortAdapter(ArrayList<CreatTopicSortBean.DataBean> dataList);

    void setCurrentStepName(String name);

    void isShowNextStepButton(boolean isShow);

    void setPageTitle(String name);

    void setStepOneContent(String name, String label);

    void setStepTwoContent(String content, String number);

    void setStepThreeCircleTopicContent(String content, String address);

    void setStepFourContent(String content, String address, String number);

    void isShowStepFourActivitysLayout(boolean isShow);

    void isShowStepFourChoiceImageLayout(boolean isShow);

    /**
     * Chosen images are LocalMedia entries from the picture-selector library, not file paths.
     */
    void setChoiceImageAdapter(ArrayList<LocalMedia> dataList);

    void showActivitysBgLayout();

    void isShowStepThreeActivitysLayout(boolean isShow);

    void hidBgDes();

    /**
     * Form input comes back as text, so a people count arrives as a String and the caller does any
     * number parsing.
     */
    String getInputName();

    void setBgImageUrl(String bgImageUrl);

    void setHeaderImageUrl(String headerImageUrl);

    void isShowStepOneLayout(boolean isShow);

    void isShowStepOneSortLayout(boolean isShow);

    String getContentDes();

    String getActivitysAddress();

    String getActivitysPeopleNum();

    void setActivitysBgImageUrl(String activitysBgImageUrl);

    /**
     * Start and end dates and times are four separate strings, so the caller formats each one
     * before passing it.
     */
    void setStartDate(String date);

    void setEndDate(String date);

    void setStartTime(String startTime);

    void setEndTime(String endTime);

    void isShowStepTwoLayout(boolean isShow);

    void isShowStepThreeCircleTopicLayout(boolean isShow);

    /**
     * Step four has separate show toggles for its common, bottom, activity and image-choice
     * layouts, and the caller drives each one.
     */
    void isShowStepFourCommonLayout(boolean isShow);

    void isShowStepFourBottomLayout(boolean isShow);
}
