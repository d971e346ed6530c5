/*
 * Loads a paged list for user mUserId: the activities they joined when mFromType is 0, or their
 * topics for any other value. setUI sets the page title to match, and initData calls the matching
 * loader. Each loader sends the user id, a page size of 10 and mCurrentPage, then replaces or
 * appends records depending on mLoadMore. The view must set mFromType, mUserId, mLoadMore and
 * mCurrentPage before calling these methods.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ActivitysDataBean;
import com.peldetix.fengmi.enity.FriendJoinTalkBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.FriendJoinAcActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FriendJoinAcPresenter extends BasePresenter<FriendJoinAcActivity> {
    private Context mContext;


    public FriendJoinAcPresenter(Context aContext) {
        this.mContext = aContext;
    }

    public int mFromType;//0：加入活动，非0：加入话题
    public String mUserId;
    public int mCurrentPage = 1;
    private Map<String, Object> mHashMap = new HashMap<>();

    /**
     * There is one list per mode, and only the list matching mFromType is filled.
     */
    private ArrayList<ActivitysDataBean.DataBean.RecordsBean> list_activitys = new ArrayList<>();
    private ArrayList<FriendJoinTalkBean.DataBean.RecordsBean> list_talk = new ArrayList<>();
    public boolean mLoadMore;

    /**
     * 设置UI
     */
    public void setUI() {
        if (mFromType == 0) {
            baseView.setCustomPageTitle("他的活动");
        } else {
            baseView.setCustomPageTitle("他的话题");
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        if (mFromType == 0) {
            initFriendJoinAcData();
        } else {
            initFriendJoinTalkData();
        }
    }

    /**
     * 加载他人参与话题数据
     */
    private void initFriendJoinTalkData() {
        // When not loading more, the list is emptied both before the request and again in
        // onSuccess, so a first-page result always replaces the earlier rows.
        if (!mLoadMore) list_talk.clear();
        mHashMap.clear();
        mHashMap.put("userId", mUserId);
        mHashMap.put(Constans.limit, 10);
        mHashMap.put(Constans.page, mCurrentPage);
        // The third argument is !mLoadMore, so the loading dialog appears for first-page loads but
        // not for load-more.
        addDisposable(apiServer.getFriendJoinTalk(mHashMap), new BaseObserver(mContext, baseView, !mLoadMore) {
            @Override
            public void onSuccess(Object o) {
                FriendJoinTalkBean dictListBean = JSONUtils.fromJson(o.toString(), FriendJoinTalkBean.class);
                FriendJoinTalkBean.DataBean dataBean = dictListBean.getData();
                int pages = dataBean.getPages();
                if (!mLoadMore) list_talk.clear();
                list_talk.addAll(dataBean.getRecords());
                baseView.setFriendJoinTalkAdapter(list_talk);
                // The end of loading comes from the server's page count. Example: page 3 of 3 ends
                // loading, while page 2 of 3 leaves it open.
                baseView.isLoadEnd(mCurrentPage >= pages ? true : false);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 加载他人参与活动数据
     */
    public void initFriendJoinAcData() {
        if (!mLoadMore) list_activitys.clear();
        mHashMap.clear();
        mHashMap.put("userId", mUserId);
        mHashMap.put(Constans.limit, 10);
        mHashMap.put(Constans.page, mCurrentPage);
        // Follows the same steps as initFriendJoinTalkData, but uses the activities endpoint, the
        // ActivitysDataBean model and list_activitys.
        addDisposable(apiServer.getFriendJoinAc(mHashMap), new BaseObserver(mContext, baseView, !mLoadMore) {
            @Override
            public void onSuccess(Object o) {
                ActivitysDataBean dictListBean = JSONUtils.fromJson(o.toString(), ActivitysDataBean.class);
                ActivitysDataBean.DataBean dataBean = dictListBean.getData();
                int pages = dataBean.getPages();
                if (!mLoadMore) list_activitys.clear();
                list_activitys.addAll(dataBean.getRecords());
                baseView.setFriendJoinAcAdapter(list_activitys);
                baseView.isLoadEnd(mCurrentPage >= pages ? true : false);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
