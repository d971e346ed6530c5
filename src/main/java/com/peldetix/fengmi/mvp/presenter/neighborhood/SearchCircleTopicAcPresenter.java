/*
 * Runs a paged keyword search over one of three result kinds, chosen by an integer type, and feeds
 * one list to the view. setTitle must run first: it stores the type and sets the matching page
 * title. initChildData then sends limit, page and keyword to the endpoint for that type, parses
 * the reply into the matching record class, replaces or extends the shared list and decides the
 * end of paging from the size of the returned page.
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
import com.peldetix.fengmi.enity.TopicListDataBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.SearchCircleTopicAcActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchCircleTopicAcPresenter extends BasePresenter<SearchCircleTopicAcActivity> {
    private Context mContext;
    private int LIMIT_NUM = 10; //10条刷新一次
    public int mCurrentPage = 1;
    public boolean mLoadMore;
    /**
     * 0, 1 and 2 select getTypeCircle, getTypeTopic and getTypeActivitys, both for the request and
     * for parsing the reply.
     */
    private int mFromType;//0  1  2
    private HashMap<String, Object> mHashMap = new HashMap<>();

    public SearchCircleTopicAcPresenter(Context context){
        this.mContext=context;
    }
    public void setTitle(int fromType){
        this.mFromType=fromType;
        switch (fromType){
            case 0:
                baseView.setPageTitle("搜索圈子");
                break;
            case 1:
                baseView.setPageTitle("搜索话题");
                break;
            case 2:
                baseView.setPageTitle("搜索活动");
                break;
        }
    }
    public String mSearchKey;
    /**
     * Typed as Object so records of all three kinds can share one adapter list.
     */
    ArrayList<Object> list_right_data = new ArrayList<>();
    public  void initChildData(){
        mHashMap.clear();
        if(!mLoadMore){mCurrentPage=1;}
        mHashMap.put(Constans.limit, LIMIT_NUM);
        mHashMap.put(Constans.page,mCurrentPage);
        mHashMap.put(Constans.keyword,mSearchKey);
        Observable<BaseResponse> observable = null;
        switch (mFromType){
            case 0:
                observable=apiServer.getTypeCircle(mHashMap);
                break;
            case 1:
                observable=apiServer.getTypeTopic(mHashMap);
                break;
            case 2:
                observable=apiServer.getTypeActivitys(mHashMap);
                break;
        }
        // The observer's third flag is always false here, on fresh searches and load-more alike.
        this.addDisposable(observable,  new BaseObserver(mContext,baseView,false) {
            @Override
            public void onSuccess(Object o) {
                // Counts only this page's records, since the end check looks at the last reply and
                // not at the whole list.
                int itemCount = 0;
                if(!mLoadMore){
                    list_right_data.clear();
                }
                switch (mFromType){
                    case 0:
                        List<CircleListDataBean.DataBean.RecordsBean> list = JSONUtils.fromJson(o.toString(), CircleListDataBean.class).getData().getRecords();
                        list_right_data.addAll(list);
                        itemCount=list.size();
                        break;
                    case 1:
                        List<TopicListDataBean.DataBean.RecordsBean> topicList = JSONUtils.fromJson(o.toString(), TopicListDataBean.class).getData().getRecords();
                        list_right_data.addAll(topicList);
                        itemCount=topicList.size();
                        break;
                    case 2:
                        List<ActivitysListDataBean.DataBean.RecordsBean> acList = JSONUtils.fromJson(o.toString(), ActivitysListDataBean.class).getData().getRecords();
                        list_right_data.addAll(acList);
                        itemCount=acList.size();
                        break;
                }
                baseView.setRightAdapter(list_right_data);
                // A full page of 10 means more may follow; e.g. 7 records mark the end, while
                // exactly 10 on the last page leave it open until the next request returns fewer.
                baseView.isLoadEnd(itemCount>=LIMIT_NUM?false:true);
            }

            @Override
            public void onError(String msg) {
                ToastManage.s(mContext,msg);

            }
        });
    }
}
