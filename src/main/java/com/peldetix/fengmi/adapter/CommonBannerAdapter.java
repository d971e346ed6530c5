/*
 * Base class for carousel banners on MZBannerView. Subclasses supply the page layout, bind each
 * page and react to page clicks. Every setBannerData overload funnels into setBannerPageData,
 * filling in defaults of a 5000 ms delay and no indicator resources. With more than one page, the
 * banner loops, auto-plays and may show an indicator; with one page or none, it neither loops nor
 * starts.
 */
package com.peldetix.fengmi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;

public abstract class CommonBannerAdapter<T> {

    /**
     * Default auto-play interval in milliseconds, used when the caller gives no delay.
     */
    private static final int DELAY_TIME = 5000;

    /**
     * Holds the list last passed to setBannerData, which getBannerData returns. It is null until
     * the first call.
     */
    protected ArrayList<T> mList_banner;

    public CommonBannerAdapter(Context mContext) {
    }

    public void setBannerData(MZBannerView bannerView, ArrayList<T> list_banner) {
        setBannerPageData(bannerView, list_banner, DELAY_TIME, 0, 0);
    }

    public void setBannerData(MZBannerView bannerView, ArrayList<T> list_banner, int delayTime) {
        setBannerPageData(bannerView, list_banner, delayTime, 0, 0);
    }

    public void setBannerData(MZBannerView bannerView, ArrayList<T> list_banner, int indicatorFocusRes, int indicatorNormalRes) {
        setBannerPageData(bannerView, list_banner, DELAY_TIME, indicatorFocusRes, indicatorNormalRes);
    }

    public void setBannerData(MZBannerView bannerView, ArrayList<T> list_banner, int delayTime, int indicatorFocusRes, int indicatorNormalRes) {
        setBannerPageData(bannerView, list_banner, delayTime, indicatorFocusRes, indicatorNormalRes);
    }

    public ArrayList<T> getBannerData() {
        return mList_banner;
    }

    /**
     * list_banner must not be null, because its size is read before anything is shown.
     */
    private void setBannerPageData(MZBannerView bannerView, ArrayList<T> list_banner, int delayTime, int indicatorFocusRes, int indicatorNormalRes) {
        this.mList_banner = list_banner;
        bannerView.setBannerPageClickListener((view, position) -> onClickBannerItem(position));
        if (list_banner.size() > 1) {
            // The indicator is shown only when a focus resource is given. A value of 0 means none,
            // and in that case the normal resource is not applied.
            bannerView.setIndicatorVisible(indicatorFocusRes == 0 ? false : true);
            if (indicatorFocusRes != 0) {
                bannerView.setIndicatorRes(indicatorFocusRes, indicatorNormalRes);
            }
            bannerView.setDelayedTime(delayTime);
            bannerView.setCanLoop(true);
        } else {
            bannerView.setIndicatorVisible(false);
            bannerView.setCanLoop(false);
        }
        // The holder factory is called for each page, so every page gets its own BannerViewHolder.
        bannerView.setPages(list_banner, () -> getBannerViewHolder());
        // Auto-play starts only after the pages are set, and only when there is more than one
        // page.
        if (list_banner.size() > 1) {
            bannerView.start();
        }
    }

    private BannerViewHolder getBannerViewHolder() {
        return new BannerViewHolder();
    }

    protected void settingBanner() {

    }

    protected abstract int getBannerView();

    protected abstract void setBannerItemView(Context context, View view, int position, T data);

    protected abstract void onClickBannerItem(int position);

    /**
     * Declared as an inner class so it can call the enclosing adapter's abstract hooks. createView
     * stores the inflated view in mView, which lets onBind fill that same view. The view is
     * inflated with no parent.
     */
    public class BannerViewHolder implements MZViewHolder<T> {
        View mView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            mView = LayoutInflater.from(context).inflate(getBannerView(), null);
            return mView;
        }

        @Override
        public void onBind(Context context, int position, T data) {
            // 数据绑定
            setBannerItemView(context, mView, position, data);
        }
    }

}
