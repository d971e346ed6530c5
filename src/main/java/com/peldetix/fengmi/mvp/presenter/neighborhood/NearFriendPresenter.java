/*
 * Fetches nearby users around a coordinate the view stores in mLatitude and mLongitude, ten per
 * page, and accumulates them in one list. getNearByFriendData builds the query from those fields
 * plus the page, then on success resets or extends the list, passes it to the view and reports
 * whether paging has ended.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.NearbyBean;
import com.peldetix.fengmi.enity.NearbyItemBean;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.NearbyFragment;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NearFriendPresenter extends BasePresenter<NearbyFragment> {

    private Context mContext;
    public boolean mLoadMore;
    public boolean mIsLocationSuccess;
    public int mCurrentPage =1;
    private int MLIMIT_NUM =10;
    /**
     * Reused for every request and cleared first, so only the four current keys are sent.
     */
    private Map<String, Object> mHashMap = new HashMap<>();


    private ArrayList<NearbyItemBean> list_friend=new ArrayList<>();


    public NearFriendPresenter(Context mContext){
        this.mContext=mContext;
    }
    public double mLatitude;
    public double mLongitude;




    public void getNearByFriendData(){
        // A fresh search always asks for page 1; load-more keeps the caller's page.
        if(!mLoadMore){mCurrentPage =1;}
        mHashMap.clear();
        mHashMap.put(Constans.latitude,mLatitude);
        mHashMap.put(Constans.longitude,mLongitude);
        mHashMap.put(Constans.limit,MLIMIT_NUM);
        mHashMap.put(Constans.page, mCurrentPage);
        this.addDisposable(apiServer.getNearUserVos(mHashMap), new BaseObserver(mContext,baseView,!mLoadMore) {
            @Override
            public void onSuccess(Object o) {
                NearbyBean.DataBean dataBean = JSONUtils.fromJson(o.toString(), NearbyBean.class).getData();
                if(!mLoadMore){list_friend.clear();}
                list_friend.addAll(dataBean.getRecords());
              baseView.setFriendAdapter(list_friend);
              // Paging ends when mCurrentPage reaches the server's page count, e.g. page 2 with 2
              // pages gives true.
              baseView.setIsLoadEnd(mCurrentPage>=dataBean.getPages()?true:false);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }


}
