/*
 * Drives a category picker that offers single-choice industries (mFromType 0) or multi-choice
 * skill and interest tags (1 and 2). setUIType picks the root dictionary id and rebuilds the
 * chosen list from the incoming id and name strings. getSort then loads whichever level mLevel
 * names, and level-two results are pre-marked from the chosen list. The update and remove methods
 * keep list_already_choice_sort in step with the view. saveChoice confirms through a dialog, joins
 * the chosen ids with "^", sends them, and closes the screen on success.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.kongzue.dialog.v2.SelectDialog;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.CommonTagBean;
import com.peldetix.fengmi.enity.HobbyBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.mine.IndustryHobbyChoiceActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IndustryHobbyChoiceActivityPresenter extends BasePresenter<IndustryHobbyChoiceActivity> {

    /**
     * Only 0, 1 and 2 set mParentId in setUIType; any other value leaves it as it was.
     */
    public int mFromType = 0;//跳转进来的类型，0，行业，1，技能 2，兴趣爱好

    /**
     * For type 0 this is one numeric id; otherwise it holds several ids joined by "^", paired by
     * position with mSortName.
     */
    public String mSortId;//跳转进来的Id

    public String mSortName;//跳转进来的name

    public String mParentId;//第一次发接口需要的id

    /**
     * Recomputed from the chosen list by setUIType, updateHobbyAlreadyChoiceData and
     * removeAlreadyChoiceSort; updateIndustryChoiceData leaves it unchanged.
     */
    public int mAlreadySelectNum;//已经选中的个数


    private Context mContext;

    /**
     * Also decides the third BaseObserver argument in getSort, which is true only for level 1.
     */
    public int mLevel = 1;//1代表的是请求的是一级行业分类 2代表的是请求二级行业分类


    public ArrayList<CommonTagBean.DataBean> list_one_level_sort = new ArrayList<>();//第一个行业分类列表
    public ArrayList<CommonTagBean.DataBean> list_two_level_sort = new ArrayList<>();//第二个行业分类列表
    /**
     * Also read by initAlreadyChoiceSort to pre-mark level-two items, and by changeList when
     * saving.
     */
    public ArrayList<CommonTagBean.DataBean> list_already_choice_sort = new ArrayList<>();//已经选中的行业分类列表,这个应该取跳转页面传进来的



    public IndustryHobbyChoiceActivityPresenter(Context context) {
        mContext = context;
    }

    /**
     * 目的 通过区分一级分类的id ，给mParentId赋值，目的是请求一级分类的数据
     */
    public void setUIType() {

        // Cleared first so that calling setUIType again does not duplicate the chosen entries.
        list_already_choice_sort.clear();

        switch (mFromType) {
            case 0:
                mParentId = "10021";
                break;
            case 1:
            case 2:
                mParentId = "10011";
                break;
        }

        // With no incoming id the view is not given a chosen list and mAlreadySelectNum is not
        // reset.
        if (!TextUtils.isEmpty(mSortId)) {
            //构造已经选择的行业集合
            if (mFromType == 0) {

                CommonTagBean.DataBean dataBean = new CommonTagBean.DataBean();
                // Integer.valueOf throws NumberFormatException if the id is not numeric.
                dataBean.setId(Integer.valueOf(mSortId));
                dataBean.setName(mSortName);
                list_already_choice_sort.add(dataBean);

            } else {

                // Ids and names are paired by index, so the name string needs at least as many
                // pieces as the id string. For example, ids 12 and 34 with names a and b give two
                // beans, (12, a) and (34, b).
                ArrayList<String> sortIdList = StringUtils.tring2List(mSortId, "\\^", "^");
                ArrayList<String> sortNameList = StringUtils.tring2List(mSortName, "\\^", "^");
                for (int i = 0; i < sortIdList.size(); i++) {
                    CommonTagBean.DataBean dataBean = new CommonTagBean.DataBean();
                    dataBean.setId(Integer.valueOf(sortIdList.get(i)));
                    dataBean.setName(sortNameList.get(i));
                    list_already_choice_sort.add(dataBean);
                }
            }
            mAlreadySelectNum = list_already_choice_sort.size();
            baseView.setAlreadyChoiceSortAdapter(list_already_choice_sort);
        }

    }

    /**
     * 通过不同的条件设置不同的id，请求相应的数据
     */
    public void getSort() {
        // Uses whatever mParentId and mLevel hold at call time, so the caller must set both before
        // each request.
        addDisposable(apiServer.getSubDict(mParentId), new BaseObserver(mContext, baseView, mLevel == 1) {
            @Override
            public void onSuccess(Object o) {

                CommonTagBean commonTagBean = JSONUtils.fromJson(o.toString(), CommonTagBean.class);
                if (mLevel == 1) {
                    // The field is replaced by the parsed list rather than filled, which assumes
                    // getData returns an ArrayList.
                    list_one_level_sort = (ArrayList<CommonTagBean.DataBean>) commonTagBean.getData();
                    baseView.setOneLevelSortAdapter(list_one_level_sort);
                } else {
                    list_two_level_sort = (ArrayList<CommonTagBean.DataBean>) commonTagBean.getData();
                    // Marking happens before the adapter is set so that chosen items show as
                    // selected on first draw. This step only sets flags to true.
                    initAlreadyChoiceSort();
                    baseView.setTwoLevelSortAdapter(list_two_level_sort);
                }

            }

            // On failure nothing happens and the previous lists stay shown.
            @Override
            public void onError(String msg) {

            }
        });
    }


    /**
     * 初始化状态
     */
    public void initTwoSortFalse() {
        // Clears the flags that initAlreadyChoiceSort or taps have set on the current level-two
        // list.
        for (CommonTagBean.DataBean dataBean : list_two_level_sort) {
            dataBean.setIs_select(false);
        }
    }


    public void initAlreadyChoiceSort() {
        // Returns early when nothing is chosen, so the level-two flags keep whatever values they
        // already had.
        if (list_already_choice_sort.size() == 0) {
            return;
        }
        for (CommonTagBean.DataBean already_dataBean : list_already_choice_sort) {
            for (CommonTagBean.DataBean dataBean : list_two_level_sort) {
                // Each chosen entry marks only the first level-two item with the same id.
                if (already_dataBean.getId() == dataBean.getId()) {
                    dataBean.setIs_select(true);
                    break;
                }
            }
        }
    }


    /**
     * 当已经选中的行业发生变化后，清空原来的，添加最新的
     */
    public void updateIndustryChoiceData(CommonTagBean.DataBean alreadyData) {
        // Industry is single choice, so the new item replaces the whole chosen list.
        list_already_choice_sort.clear();
        list_already_choice_sort.add(alreadyData);
        baseView.setAlreadyChoiceSortAdapter(list_already_choice_sort);
    }


    /**
     * 当已经选中爱好发生变化后
     */
    public void updateHobbyAlreadyChoiceData(CommonTagBean.DataBean data, boolean isSelect) {
        // isSelect is the item's state before the tap: true means it was chosen and is now
        // removed.
        if (isSelect) {//取消选中

            for (CommonTagBean.DataBean alreadyData : list_already_choice_sort) {
                if (alreadyData.getId() == data.getId()) {
                    // The break right after remove ends the for-each, so the loop never advances
                    // over the modified list.
                    list_already_choice_sort.remove(alreadyData);
                    break;
                }
            }
        } else {
            // Added without a duplicate check, so the caller must pass an item that is not already
            // chosen.
            list_already_choice_sort.add(data);
        }

        mAlreadySelectNum = list_already_choice_sort.size();
        baseView.setAlreadyChoiceSortAdapter(list_already_choice_sort);
    }


    /**
     * 删除已经选择的
     */
    public void removeAlreadyChoiceSort(CommonTagBean.DataBean alreadyData) {
        // ArrayList.remove drops the first element equal to the argument by equals; nothing
        // happens if there is no match.
        list_already_choice_sort.remove(alreadyData);

        mAlreadySelectNum = list_already_choice_sort.size();

        baseView.setAlreadyChoiceSortAdapter(list_already_choice_sort);
    }



    /**
     * Rebuilt from the chosen list by changeList, then read by saveTag.
     */
    public ArrayList<HobbyBean> tagList = new ArrayList<>();


    /**
     * 将已经选中的分类转化成标签用的HobbyBean
     */
    public void changeList() {
        tagList.clear();
        for (CommonTagBean.DataBean data : list_already_choice_sort) {
            HobbyBean hobbyBean = new HobbyBean();
            hobbyBean.setTagName(data.getName());
            hobbyBean.setTagId("" + data.getId());
            tagList.add(hobbyBean);
        }
    }

    /**
     * 保存标签
     */
    public void saveChoice() {
        // saveTag runs only on the confirm button; cancel does nothing, and the dialog can also be
        // dismissed.
        SelectDialog.show(mContext, "保存标签",
                "是否保存当前所选#兴趣爱好#标签",
                "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        saveTag();
                    }
                }, "取消", (dialog, which) -> {

                }).setCanCancel(true);
    }

    private void saveTag() {

        // Rebuilt first so the ids sent match the current chosen list.
        changeList();

        StringBuilder interestIds = new StringBuilder();
        // "^" goes between ids only, so ids 12 and 34 give "12^34" and an empty list sends "".
        for (int i = 0; i < tagList.size(); i++) {
            interestIds.append(tagList.get(i).getTagId());
            if (i != tagList.size() - 1) {
                interestIds.append("^");
            }
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("interestIds", interestIds.toString());
        // Sent through a new ExternalRetrofitUtils instead of this presenter's addDisposable; the
        // screen closes only on success.
        new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().modifyUserInfoSingle(paramsMap), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                baseView.finishActivity();
            }
            @Override
            public void onError(String msg) {

            }
        });
    }
}
