/*
 * Loads the user's own talks or activities ten per page and keeps the pages in lists that survive
 * between calls. The view sets mFromType, mLoadMore and mCurrentPage, then calls initData, which
 * picks one of two requests. Each success replaces or extends the matching list, hands that same
 * list to the view and tells it whether the last page was reached.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.ActivitysDataBean;
import com.peldetix.fengmi.enity.TalkAllBean;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.MyActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;

public class MineAcPresenter extends BasePresenter<MyActivity> {

    private Context mContext;
    public MineAcPresenter(Context mContext){
        this.mContext=mContext;
    }
    /**
     * Reset to 1 by initData unless mLoadMore is set, so the caller raises it before a load-more
     * call.
     */
    public int mCurrentPage=1;
    public boolean mLoadMore;
    /**
     * 0 loads talks; any other value loads activities.
     */
    public int mFromType;
    private ArrayList<ActivitysDataBean.DataBean.RecordsBean> list_mine_ac = new ArrayList<>();
    private ArrayList<TalkAllBean.DataBean.RecordsBean> list_mine_talk = new ArrayList<>();
    @Override
    public void initData() {
        if(!mLoadMore){mCurrentPage =1;}
        if(mFromType==0){
            getMinTalkData();
        }else {
            getMinAcData();
        }

    }
    private void getMinAcData() {
        // !mLoadMore goes to the observer as its third flag, so fresh loads and appended pages
        // differ there.
        this.addDisposable(RetrofitHelper.getApiService().getMineAcList(10,mCurrentPage),  new BaseObserver(mContext,baseView,!mLoadMore) {
            @Override
            public void onSuccess(Object o) {
                ActivitysDataBean.DataBean dataBean = JSONUtils.fromJson(o.toString(),ActivitysDataBean.class).getData();
                // A fresh load drops earlier pages; a load-more appends to them.
                if(!mLoadMore){list_mine_ac.clear();}
                list_mine_ac.addAll(dataBean.getRecords());
                int pages = dataBean.getPages();
                baseView.setMineAcAdapter(list_mine_ac);
                // Page 3 of 3 gives true, page 2 of 3 gives false.
                baseView.setIsEnd(mCurrentPage>=pages?true:false);
            }

            @Override
            public void onError(String msg) {


            }
        });
    }
    private void getMinTalkData() {
        this.addDisposable(apiServer.getMinTalk(10,mCurrentPage),  new BaseObserver(mContext,baseView,!mLoadMore) {
            @Override
            public void onSuccess(Object o) {
                TalkAllBean.DataBean dataBean = JSONUtils.fromJson(o.toString(),TalkAllBean.class).getData();
                if(!mLoadMore){list_mine_talk.clear();}
                list_mine_talk.addAll(dataBean.getRecords());
                int pages = dataBean.getPages();
                baseView.setMinTalkAdapter(list_mine_talk);
                baseView.setTalkIsEnd(mCurrentPage>=pages?true:false);
            }

            @Override
            public void onError(String msg) {


            }
        });
    }
}
