/*
 * Presenter for a store promotion page. getActivitysData requests pages of 10 goods for the view's
 * activity id, shows the activity banner and remembers its shop id, and replaces or extends the
 * goods list depending on mLoadMore.
 */
package com.peldetix.fengmi.mvp.presenter.store;

import android.content.Context;

import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ActivityDetailBean;
import com.peldetix.fengmi.enity.ActivityItemBean;
import com.peldetix.fengmi.enity.CommonActivityGoodBean;
import com.peldetix.fengmi.mvp.view.activity.store.StoreActivitysActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreActivitysPresenter extends BasePresenter<StoreActivitysActivity> {

    private Context mContext;

    /**
     * Reset to 1 on every fresh load. The code that sets mLoadMore is expected to move it forward
     * before a load-more request.
     */
    public int mCurrentPage = 1;
    public boolean mLoadMore;
    /**
     * Filled from the activity detail of the latest response. It stays at its earlier value when a
     * response has no detail.
     */
    public String mShopId;

    public StoreActivitysPresenter(Context context){
        mContext = context;
    }

    private Map<String, String> mHashMap = new HashMap<>();
    private ArrayList<CommonActivityGoodBean> list_activitys = new ArrayList<>();

    public void getActivitysData(){
        mHashMap.clear();
        if(!mLoadMore){
            mCurrentPage = 1;
        }
        // The activity id is read from the view on each call, so every page is requested for the
        // view's current activity.
        mHashMap.put(Constans.actId,baseView.getActivityId());
        mHashMap.put(Constans.limit,"10");
        mHashMap.put(Constans.page,String.valueOf(mCurrentPage));

        addDisposable(apiServer.getActivityDetail(mHashMap), new BaseObserver(mContext, (BaseActivity) mContext, true) {
            @Override
            public void onSuccess(Object bean) {
                ActivityDetailBean activityDetailBean = JSONUtils.fromJson(bean.toString(), ActivityDetailBean.class);
                ActivityDetailBean.DataBean dataBean = activityDetailBean.getData();
                ActivityItemBean activityItemBean = dataBean.getDiscountDetail();
                // The banner and shop id are updated only when the response carries activity
                // details. The goods list below is read either way.
                if(activityItemBean!=null){
                    baseView.setImageBannerUrl(activityItemBean.getImg());
                    mShopId = activityItemBean.getShopId();
                }
                List<CommonActivityGoodBean> list = dataBean.getGoodsDetail().getRecords();

                // A fresh load clears earlier pages before adding this one, while a load-more
                // appends to them.
                if(!mLoadMore){
                    list_activitys.clear();
                }
                list_activitys.addAll(list);

                baseView.setActivitysGoodAdapter(list_activitys);
                // A page with fewer than 10 goods ends paging. A full page of 10 allows another
                // request, which may return nothing.
                baseView.setLoadEnd(list.size() < 10);
            }
            @Override
            public void onError(String msg) {
                ToastManage.s(mContext,msg);
            }
        });
    }

}
