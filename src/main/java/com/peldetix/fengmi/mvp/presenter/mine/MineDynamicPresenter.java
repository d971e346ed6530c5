/*
 * Pages through the posts of the current user or of another user, 10 records per page.
 * initDynamicData picks the endpoint by comparing mUserId with the logged-in user. It then either
 * replaces or extends list_dynomic according to mLoadMore and tells the view whether more pages
 * remain. generateNewData adds banner image lists to each record before display.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.base.BaseResponse;
import com.peldetix.fengmi.enity.BannerSimpleBannerInfo;
import com.peldetix.fengmi.enity.MyDynamicBean;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.mvp.view.activity.mine.MineDynamicActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MineDynamicPresenter extends BasePresenter<MineDynamicActivity> {

    /**
     * On a fresh load initDynamicData resets this to 1; on load-more it uses whatever page the
     * caller set.
     */
    public int mCurrentPage = 1;//控制当前页数，第一次默认为第一页

    private int allPage;//总页数

    private Context mContext;

    public boolean mLoadMore;//标记是否是上拉加载更多，因为网络请求成功后初始化数据需要知道

    /**
     * Holds every record loaded so far and is passed to the view as the same list instance.
     */
    private ArrayList<MyDynamicBean.DataBean.RecordsBean> list_dynomic = new ArrayList<>();

    public MineDynamicPresenter(Context context) {
        mContext = context;
    }


    public String mUserId;//当前用户的id

    /**
     * 初始化动态
     */
    public void initDynamicData() {

        // mLoadMore must be set before the call, because it is read again in onSuccess to choose
        // between clearing and appending.
        if (!mLoadMore) {//上拉加载更多还是之前的

            mCurrentPage = 1;

        }

        Observable<BaseResponse> observable;

        // Equal to the logged-in user's name means the user's own feed; anything else, including a
        // null mUserId, loads the friend feed.
        if (TextUtils.equals(mUserId,DemoHelper.getInstance().getCurrentUsernName())) {//展示自己的

            observable = RetrofitHelper.getApiService().getMineDynamic(10, mCurrentPage);
            baseView.setTitle("我的动态");
        } else {
            baseView.setTitle("好友动态");
            observable = RetrofitHelper.getApiService().getFriendDynamic(mUserId,10, mCurrentPage);
        }

        // The third BaseObserver argument is true only for fresh loads, not for load-more.
        addDisposable(observable, new BaseObserver(mContext, baseView, !mLoadMore) {

            @Override
            public void onSuccess(Object o) {
                MyDynamicBean dynamicBean = JSONUtils.fromJson(o.toString(), MyDynamicBean.class);
                MyDynamicBean.DataBean data = dynamicBean.getData();

                allPage = data.getPages();

                if (!mLoadMore) {//上拉加载更多还是之前的
                    list_dynomic.clear();
                }

                list_dynomic.addAll(generateNewData(data.getRecords()));

                baseView.setDynamicAdapter(list_dynomic);

                // For example, page 2 of 3 reports more to load, while page 3 of 3 reports the
                // end. A total of 0 pages also reports the end.
                if (mCurrentPage < allPage) {
                    baseView.setIsEnd(false);
                } else {
                    baseView.setIsEnd(true);
                }

            }

            @Override
            public void onError(String msg) {
                ToastManage.s(mContext, msg);
            }
        });

    }


    /**
     * 拼装banner数据
     */
    private List<MyDynamicBean.DataBean.RecordsBean> generateNewData(List<MyDynamicBean.DataBean.RecordsBean> records) {

        // Records are changed in place, and a record whose attachment list is null would throw a
        // NullPointerException.
        for (MyDynamicBean.DataBean.RecordsBean recordsBean : records) {
            List<MyDynamicBean.DataBean.RecordsBean.AttachmentBean> attachment = recordsBean.getAttachment();
            ArrayList<BannerSimpleBannerInfo> list_banner = new ArrayList<>();
            for (MyDynamicBean.DataBean.RecordsBean.AttachmentBean attachmentBean : attachment) {
                // Only attachments of type 1 become banner entries, so a record with none of them
                // gets an empty banner list.
                if (attachmentBean.getType() == 1) {//1 图片
                    BannerSimpleBannerInfo bannerSimpleBannerInfo = new BannerSimpleBannerInfo(attachmentBean.getUrl());
                    list_banner.add(bannerSimpleBannerInfo);
                }
            }
            recordsBean.setList_banner(list_banner);
        }

        // Returns the same list it received, now holding the banner data.
        return records;
    }

}
