/*
 * Runs a two-level category browser for circles, topics or activities, chosen by mFromType.
 * initOneLevelSortData picks the parent dictionary id and page title for the mode and fetches the
 * parent categories for the left list. It then loads the children of the first category
 * automatically. initChildData pages through the items of mRequestChildSortId using the endpoint
 * for the mode; it appends when mLoadMore is true and replaces the list otherwise. To switch
 * category or fetch the next page, the view sets mRequestChildSortId, mLoadMore and mCurrentPage,
 * then calls initChildData.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;

import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.base.BaseResponse;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ActivitysListDataBean;
import com.peldetix.fengmi.enity.CircleListDataBean;
import com.peldetix.fengmi.enity.CreatTopicSortBean;
import com.peldetix.fengmi.enity.TopicListDataBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.FindCircleActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindCircleActivityPresenter extends BasePresenter<FindCircleActivity> {
    private Context mContext;

    public FindCircleActivityPresenter(Context aContext) {
        this.mContext = aContext;
    }

    //用于存储左侧父级类型数据
    ArrayList<CreatTopicSortBean.DataBean> list_sort = new ArrayList<>();
    //用于存储右侧子级类型数据
    ArrayList<Object> list_right_data = new ArrayList<>();
    private int LIMIT_NUM = 10;//每页条数
    public int mCurrentPage = 1;//请求页码
    private HashMap<String, Object> mHashMap = new HashMap<>();

    public boolean mLoadMore;
    private int mFromType;//0：发现圈子,1：加入话题,2：加入活动
    public String mRequestChildSortId;//点击的子类型ID
    private String mRequestSortId;//要查询的父类型ID

    //初始化一级分类数据
    public void initOneLevelSortData(int aFromType) {
        mFromType = aFromType;
        // Values other than 0, 1 and 2 leave both mRequestSortId and the title unchanged.
        switch (mFromType) {
            case 0:
                mRequestSortId = "10043";
                baseView.setPageTitle("发现圈子");
                break;
            case 1:
                mRequestSortId = "10061";
                baseView.setPageTitle("加入话题");
                break;
            case 2:
                mRequestSortId = "10044";
                baseView.setPageTitle("加入活动");
                break;
        }
        addDisposable(apiServer.getSubDict(mRequestSortId), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                CreatTopicSortBean creatTopicSortBean = JSONUtils.fromJson(o.toString(), CreatTopicSortBean.class);
                list_sort = (ArrayList<CreatTopicSortBean.DataBean>) creatTopicSortBean.getData();
                baseView.setSortAdapter(list_sort);
                // If there are no parent categories, no child request is sent and the right list
                // keeps its old contents.
                if (list_sort.size() > 0) {
                    mRequestChildSortId = list_sort.get(0).getId();
                    initChildData();
                }
            }

            @Override
            public void onError(String msg) {
                ToastManage.s(mContext, msg);
            }
        });
    }

    /**
     * 加载子级type数据
     */
    public void initChildData() {
        // The map is rebuilt for every request, so no key from an earlier mode or category carries
        // over.
        mHashMap.clear();
        // A fresh query (mLoadMore false) goes back to page 1. For load-more, the caller must
        // advance mCurrentPage itself.
        if (!mLoadMore) mCurrentPage = 1;
        mHashMap.put(Constans.limit, LIMIT_NUM);
        mHashMap.put(Constans.page, mCurrentPage);
        mHashMap.put(Constans.type, mRequestChildSortId);
        Observable< BaseResponse > observable = null;
        // The mFromType set in initOneLevelSortData chooses both this endpoint and the response
        // type parsed in onSuccess, so initOneLevelSortData must run first.
        switch (mFromType) {
            case 0:
                observable = apiServer.getTypeCircle(mHashMap);
                break;
            case 1:
                observable = apiServer.getTypeTopic(mHashMap);
                break;
            case 2:
                observable = apiServer.getTypeActivitys(mHashMap);
                break;
        }

        addDisposable(observable, new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                List list = null;
                // The list is cleared in the callback, not before the request, so old items stay
                // visible while a fresh query loads.
                if (!mLoadMore) list_right_data.clear();
                switch (mFromType) {
                    case 0:
                        list = JSONUtils.fromJson(o.toString(), CircleListDataBean.class).getData().getRecords();
                        list_right_data.addAll(list);
                        break;
                    case 1:
                        list = JSONUtils.fromJson(o.toString(), TopicListDataBean.class).getData().getRecords();
                        list_right_data.addAll(list);
                        break;
                    case 2:
                        list = JSONUtils.fromJson(o.toString(), ActivitysListDataBean.class).getData().getRecords();
                        list_right_data.addAll(list);
                        break;
                }
                baseView.setRightAdapter(list_right_data);

                // Example: with a limit of 10, a page of 7 records marks the end of loading. A
                // page of exactly 10 leaves loading open, even if the next page turns out to be
                // empty.
                int items = list == null ? 0 : list.size();
                baseView.isLoadEnd(items >= LIMIT_NUM ? false : true);
            }

            @Override
            public void onError(String msg) {
                ToastManage.s(mContext, msg);
            }
        });
    }
}
