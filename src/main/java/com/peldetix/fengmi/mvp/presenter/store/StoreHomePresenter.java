/*
 * Loads the store home page in stages: getStoreListData fetches banners, categories and hot
 * sellers using the saved location, and only on success starts getActivityData for the promotion
 * blocks and getStickGoods for the featured list. Promotion data is kept in mListBeanData. The
 * click handlers lookMore, clickActivityThree and clickActivityFour read it to open the matching
 * activity screen, so they depend on that request having succeeded. Paging state lives in
 * mLoadMore and mCurrentPage, which the caller sets before calling getStickGoods. Errors are
 * reported as toasts.
 */
package com.peldetix.fengmi.mvp.presenter.store;

import android.content.Context;
import android.widget.Toast;

import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ActivityItemBean;
import com.peldetix.fengmi.enity.ActivityListBean;
import com.peldetix.fengmi.enity.CommonActivityGoodBean;
import com.peldetix.fengmi.enity.StoreHomeBean;
import com.peldetix.fengmi.enity.StoreRecommentGoodBean;
import com.peldetix.fengmi.mvp.view.activity.store.StoreActivitysActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreHomeActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

import java.util.ArrayList;

public class StoreHomePresenter extends BasePresenter<StoreHomeActivity> {
    /**
     * Set by the caller; when false, getStickGoods restarts from page one.
     */
    public boolean mLoadMore;
    /**
     * Page number sent with the featured-goods request, reset to 1 on any fetch that is not a
     * load-more.
     */
    public int mCurrentPage = 1;
    //整页精选数量限制
    private int LIMIT_NUM = 100;
    private int mAllPage = 1;
    /**
     * Raw ad beans, of which only the picture URLs are handed to the banner.
     */
    public ArrayList<StoreHomeBean.DataBean.FmAdsBean> list_banner = new ArrayList<>();
    private ArrayList<StoreHomeBean.DataBean.FmGoodsTypesBean> list_sort = new ArrayList<>();
    private ArrayList<StoreHomeBean.DataBean.HotGoodsVOSBean> list_hot_salse = new ArrayList<>();
    private ArrayList<StoreRecommentGoodBean.DataBean.RecordsBean> list_youxuan = new ArrayList<>();
    /**
     * Promotion data from the last successful activity request, null until then and read by the
     * click handlers.
     */
    private ActivityListBean.DataBean mListBeanData;
    private Context mContext;

    public StoreHomePresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getStoreListData() {
        // Coordinates are stored as strings, and when absent the default "0" parses to 0.0.
        double latitude = Double.valueOf((String) SPUtils.get(mContext, Constans.latitude, "0"));
        double longitude = Double.valueOf((String) SPUtils.get(mContext, Constans.longitude, "0"));
        // The cast requires mContext to be a StoreHomeActivity.
        addDisposable(apiServer.getStoreHome(baseView.getStoreId(), latitude,longitude), new BaseObserver(mContext, (StoreHomeActivity) mContext, true) {
            @Override
            public void onSuccess(Object o) {
                StoreHomeBean bean = JSONUtils.fromJson(o.toString(), StoreHomeBean.class);
                StoreHomeBean.DataBean dataBean = bean.getData();
                list_banner = (ArrayList<StoreHomeBean.DataBean.FmAdsBean>) dataBean.getFmAds();
                ArrayList<String> listNetBanner = new ArrayList<>();
                // Builds a parallel list of picture URLs in ad order, so banner position i matches
                // entry i of list_banner.
                for (StoreHomeBean.DataBean.FmAdsBean adsBean : list_banner) {
                    listNetBanner.add(adsBean.getPic());
                }
                baseView.setBannerAdapter(listNetBanner);
                //分类
                list_sort = (ArrayList<StoreHomeBean.DataBean.FmGoodsTypesBean>) dataBean.getFmGoodsTypes();
                baseView.setSortAdapter(list_sort);
                //热销
                list_hot_salse = (ArrayList<StoreHomeBean.DataBean.HotGoodsVOSBean>) dataBean.getHotGoodsVOS();
                baseView.setHotSalseAdapter(list_hot_salse);
                // Both follow-up requests start only after the home data succeeds, and each runs
                // independently of the other.
                getActivityData();
                getStickGoods();
            }

            @Override
            public void onError(String reason) {
                Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getActivityData() {
        addDisposable(apiServer.getThemeActivityData(baseView.getStoreId()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                ActivityListBean listBean = JSONUtils.fromJson(o.toString(), ActivityListBean.class);
                mListBeanData = listBean.getData();
                ArrayList<ActivityItemBean> oneData = (ArrayList<ActivityItemBean>) mListBeanData.getDiscountDetailOne();
                // When the carousel list and goods list are both empty and items two, three and
                // four are all null, the whole section is hidden and nothing else is set.
                if (oneData.size() == 0 && mListBeanData.getGoodsDetail().size() == 0
                        && mListBeanData.getDiscountDetaiTwo() == null
                        && mListBeanData.getDiscountDetaiThird() == null
                        && mListBeanData.getDiscountDetaiFour() == null
                ) {
                    baseView.isHideActivitysLayout(true);
                    return;
                } else {
                    baseView.isHideActivitysLayout(false);
                }
                //活动图轮播
                baseView.setActivityOneBanner(oneData);
                //活动图3 4
                ActivityItemBean itemBean3 = mListBeanData.getDiscountDetaiThird();
                ActivityItemBean itemBean4 = mListBeanData.getDiscountDetaiFour();
                // The three/four row is hidden only when both items are null.
                baseView.isHideActivityThreeFourLayout(itemBean3 == null && itemBean4 == null);
                // Slots fill left to right: with items three and four each shows its own image;
                // with only four, its image moves into slot three and slot four is cleared; with
                // only three, slot four is cleared.
                if (itemBean3 != null) baseView.setActivityThreeImage(itemBean3.getImg());
                else baseView.setActivityThreeImage("");
                if (itemBean4 != null) {
                    if (itemBean3 == null) {
                        baseView.setActivityThreeImage(itemBean4.getImg());
                        baseView.setActivityFourImage("");
                    } else
                        baseView.setActivityFourImage(itemBean4.getImg());
                } else
                    baseView.setActivityFourImage("");

                //活动图2
                if (mListBeanData.getDiscountDetaiTwo() == null && mListBeanData.getGoodsDetail().size() == 0)
                    baseView.isHidHotPeopleLayout(true);
                else {
                    // The section shows when item two or the goods list exists, and the item-two
                    // image is hidden separately when only goods exist.
                    baseView.isHidHotPeopleLayout(false);
                    baseView.isHideActivityTwoImage(mListBeanData.getDiscountDetaiTwo() == null);
                    if (mListBeanData.getDiscountDetaiTwo() != null)
                        baseView.setActivityTwoImage(mListBeanData.getDiscountDetaiTwo().getImg());
                    ArrayList<CommonActivityGoodBean> goodsList = (ArrayList<CommonActivityGoodBean>) mListBeanData.getGoodsDetail();
                    // The shop id given to the adapter is item two's shop when item two is
                    // present, otherwise the current store's id.
                    baseView.setPeopleHotAdapter(goodsList, mListBeanData.getDiscountDetaiTwo() != null
                            ? mListBeanData.getDiscountDetaiTwo().getShopId() : baseView.getStoreId());
                }
            }

            @Override
            public void onError(String reason) {
                ToastManage.s(mContext, reason);
            }
        });
    }

    public void getStickGoods() {
        if (!mLoadMore) {
            // A fresh fetch resets paging, while with mLoadMore true the caller's page number is
            // kept.
            mCurrentPage = 1;
        }
        // Requests up to LIMIT_NUM, which is 100, goods for the current page.
        addDisposable(apiServer.getStickGood(baseView.getStoreId(), LIMIT_NUM, mCurrentPage), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                StoreRecommentGoodBean bean = JSONUtils.fromJson(o.toString(), StoreRecommentGoodBean.class);
                StoreRecommentGoodBean.DataBean dataBean = bean.getData();
                // The new page replaces the displayed list rather than extending it.
                list_youxuan = (ArrayList<StoreRecommentGoodBean.DataBean.RecordsBean>) dataBean.getRecords();
                baseView.setYouxuanAdapter(list_youxuan);
                // Load-more is marked finished after every successful response.
                baseView.setLoadMoreEnd(true);
                baseView.setLoadMoreEnd(true);
            }

            @Override
            public void onError(String reason) {
                Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void lookMore() {
        // Needs loaded promotion data with item two present, and opens that activity's screen by
        // its id and name.
        StoreActivitysActivity.openStoreActivitysActivity(mContext, mListBeanData.getDiscountDetaiTwo().getId(), mListBeanData.getDiscountDetaiTwo().getName());
    }

    public void clickActivityThree() {
        // Both id and name default to empty strings. When item three is missing, item four sits in
        // slot three and is the one opened.
        String id = "";
        String name = "";
        if (mListBeanData.getDiscountDetaiThird() != null) {
            id = mListBeanData.getDiscountDetaiThird().getId();
            name = mListBeanData.getDiscountDetaiThird().getName();
        } else if (mListBeanData.getDiscountDetaiFour() != null) {
            id = mListBeanData.getDiscountDetaiFour().getId();
            name = mListBeanData.getDiscountDetaiFour().getName();
        }
        StoreActivitysActivity.openStoreActivitysActivity(mContext, id, name);
    }

    public void clickActivityFour() {
        // Needs loaded promotion data with item four present, and opens item four's screen by its
        // id and name.
        StoreActivitysActivity.openStoreActivitysActivity(mContext, mListBeanData.getDiscountDetaiFour().getId(), mListBeanData.getDiscountDetaiFour().getName());
    }
}
