/*
 * Keyword search over the third-level dictionary entries below the root that mFromType picks.
 * setUIType must run before getAllSecondSort, because the request uses mParentId. searchSort
 * matches only what the load has already stored, so searching earlier finds nothing. initState
 * copies the chosen list onto each result's is_select flag, and every change to the chosen list
 * redraws the search results.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.text.TextUtils;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.CommonTagBean;
import com.peldetix.fengmi.mvp.view.activity.mine.SearchHobbySortActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchHobbySortActivityPresenter extends BasePresenter<SearchHobbySortActivity> {

    /**
     * Set by setUIType: 1 for industry, 4 for skills and interests.
     */
    public int mAllCanSelectNum;//一共可以选择的数量

    public int mAlreadySelectNum;//已经选中的数量

    public int mFromType;//跳转进来的类型，0，行业，1，技能 2，兴趣爱好


    public String mParentId;//第一次发接口需要的id

    private Context mContext;


    public ArrayList<CommonTagBean.DataBean> list_all_two_level_sort = new ArrayList<>();//所有二级行业分类列表

    public ArrayList<CommonTagBean.DataBean> list_search_sort = new ArrayList<>();//搜索到二级行业分类列表

    /**
     * Filled by the caller; the update methods below change it as the user taps.
     */
    public ArrayList<CommonTagBean.DataBean> list_already_choice_sort = new ArrayList<>();//已经选中的行业分类列表


    public SearchHobbySortActivityPresenter(Context context) {
        mContext = context;
    }


    /**
     * 目的 通过区分一级分类的id ，给mParentId赋值，目的是请求相关的二级分类的数据
     */
    public void setUIType() {

        switch (mFromType) {
            case 0:
                mAllCanSelectNum = 1;
                mParentId = "10021";
                break;
            case 1:
            case 2:
                mAllCanSelectNum = 4;
                mParentId = "10011";
                break;
        }
    }


    /**
     * 获取所有的二级分类数据
     */
    public void getAllSecondSort() {
        // An empty keyword requests every entry under the root, and filtering is done locally.
        addDisposable(apiServer.getAllSubDict(mParentId,""), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {

                CommonTagBean commonTagBean = JSONUtils.fromJson(o.toString(), CommonTagBean.class);
                List<CommonTagBean.DataBean> data = commonTagBean.getData();

                // Cleared first so a repeated load does not duplicate entries.
                list_all_two_level_sort.clear();

                for (CommonTagBean.DataBean dataBean : data) {
                    // Only entries with level 3 are kept; all others are dropped.
                    if (dataBean.getLevel() == 3) {//二级行业分类
                        list_all_two_level_sort.add(dataBean);
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    /**
     * 搜索
     */
    public String mSearchKey;

    public void searchSort() {

        // Recounted on every search, so it matches the chosen list even if that list was changed
        // from outside.
        mAlreadySelectNum = list_already_choice_sort.size();

        list_search_sort.clear();

        // An empty key shows an empty result and skips initState.
        if (!TextUtils.isEmpty(mSearchKey)) {

            for (CommonTagBean.DataBean dataBean : list_all_two_level_sort) {
                // The match is a case-sensitive substring test, and an entry with a null name
                // would throw a NullPointerException.
                if (dataBean.getName().contains(mSearchKey)) {
                    list_search_sort.add(dataBean);
                }
            }

            initState();
        }

        baseView.setSearchAdapter(list_search_sort);
    }


    /**
     * 初始化状态
     */
    private void initState() {

        //先清空所有的状态
        for (CommonTagBean.DataBean dataBean : list_search_sort) {
            // The results are the same objects held in list_all_two_level_sort, so the flags also
            // change there.
            dataBean.setIs_select(false);
        }

        //清洗状态
        for (CommonTagBean.DataBean already_dataBean : list_already_choice_sort) {
            for (CommonTagBean.DataBean dataBean : list_search_sort) {
                // Each chosen entry marks only the first result with the same id.
                if (already_dataBean.getId() == dataBean.getId()) {
                    dataBean.setIs_select(true);
                    break;
                }
            }
        }
    }


    /**
     * 当已经选中的行业发生变化后，首先替换掉该id的状态，再次发送给同级刷新
     */
    public void updateIndustryChoiceData(CommonTagBean.DataBean alreadyData) {
        // Single choice: the new item replaces the whole chosen list before the flags are
        // recomputed.
        list_already_choice_sort.clear();
        list_already_choice_sort.add(alreadyData);
        initState();
        baseView.setSearchAdapter(list_search_sort);
    }


    /**
     * 当已经选中爱好发生变化后
     */
    public void updateHobbyAlreadyChoiceData(CommonTagBean.DataBean data, boolean isSelect) {
        // isSelect is the item's state before the tap: true means it is removed from the chosen
        // list.
        if (isSelect) {//取消选中

            for (CommonTagBean.DataBean alreadyData : list_already_choice_sort) {
                if (alreadyData.getId() == data.getId()) {
                    // The break stops the for-each right after removal, so it never advances over
                    // the modified list.
                    list_already_choice_sort.remove(alreadyData);
                    break;
                }
            }
        } else {
            list_already_choice_sort.add(data);
        }

        // Recounted after every change so the view can compare it with mAllCanSelectNum.
        mAlreadySelectNum = list_already_choice_sort.size();

        initState();
        baseView.setSearchAdapter(list_search_sort);
    }


}
