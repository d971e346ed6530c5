/*
 * Shows a banner carousel and a list of group-buy items for the shop stored under the
 * "nearshop_info" key. Loading always starts with the banner request, from initData or from
 * pull-to-refresh. When the banner result arrives, onSuccessBannerDota asks the presenter for the
 * item list and then fills the carousel. When the list result arrives, onSuccessRenderDota stops
 * the refresh spinner and replaces the adapter's data. getShopid gives the view contract the id of
 * that stored shop.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.QualityGroupingBannerBean;
import com.peldetix.fengmi.enity.QualityGroupingBean;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.mvp.presenter.groupbuy.QualityGroupingPresenter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter.QualityGroupingAdapter;
import com.peldetix.fengmi.mvp.view.view.groupbuy.QualityGroupingView;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.fresco.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Function：好货拼团
 */
public class QualityGroupingActivity extends BaseActivity<QualityGroupingPresenter> implements QualityGroupingView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.qualitygrouping_recy)
    RecyclerView qualitygroupingRecy;
    @BindView(R.id.lay_header)
    RelativeLayout layHeader;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.qualitygrouping_banner)
    Banner qualitygroupingBanner;
    private QualityGroupingAdapter mAdapter;
    /**
     * The same list is reused on every refresh. onSuccessBannerDota empties it before refilling,
     * so old image URLs do not pile up.
     */
    private List<String> imgeUrls = new ArrayList<>();

    @Override
    protected QualityGroupingPresenter createPresenter() {
        return new QualityGroupingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_quality_grouping;
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the banner is requested here. The item list follows from onSuccessBannerDota, so
        // both loads happen in a fixed order.
        presenter.getQualityGroupingBanner();
    }

    @Override
    protected void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh runs the same banner-then-list chain. The spinner is only finished
                // once the list result reaches onSuccessRenderDota.
                presenter.getQualityGroupingBanner();
            }
        });
    }

    @Override
    public String getShopid() {
        // Reads the shop object that was saved under "nearshop_info" through the AES256 helper and
        // casts it to ShopBean. Its id identifies which shop's items are loaded.
        ShopBean info = (ShopBean) AES256SerializableObject.readObject(mActivity, "nearshop_info");
        Log.e("getShopid", info.getId() + "");
        return info.getId();
    }

    @Override
    public void onSuccessRenderDota(QualityGroupingBean bean) {
        smartRefreshLayout.finishRefresh();
        // The adapter and layout manager are created on the first list result only. Later results
        // reuse them and just swap the data.
        if (mAdapter == null) {
            mAdapter = new QualityGroupingAdapter(0, null);
            qualitygroupingRecy.setLayoutManager(new LinearLayoutManager(this));
            qualitygroupingRecy.setAdapter(mAdapter);
        }
        // setNewData replaces the whole list, so every refresh shows only the latest records. This
        // screen has no paging.
        mAdapter.setNewData(bean.getData().getRecords());

    }

    @Override
    public void onSuccessBannerDota(QualityGroupingBannerBean bean) {
        // The list request is sent before the banner is filled. It therefore runs whatever the
        // banner data contains, including an empty list.
        presenter.getQualityGrouping();
        if (imgeUrls.size() > 0) {
            imgeUrls.clear();
        }
        // Adds one image URL per banner entry, keeping the server's order. For example, three
        // entries give three carousel pages.
        for (QualityGroupingBannerBean.DataBean itemBean : bean.getData()) {
            imgeUrls.add(itemBean.getPic());
        }
        setBannerAdapter(imgeUrls);
    }

    //设置轮播图
    public void setBannerAdapter(List<String> imgeUrls) {
        //设置广告 banner 试图
        qualitygroupingBanner.setPageMargin(0);//设置图片间的间隔
        qualitygroupingBanner.isShowOutItem(false);
        // The new URL list is handed over before the image loader is set and start is called. The
        // click listener below only logs the click.
        qualitygroupingBanner.update(imgeUrls);
        qualitygroupingBanner.setImageLoader(new GlideImageLoader(0));
        qualitygroupingBanner.start();
        //设置监听
        qualitygroupingBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.e("OnBannerClick", "OnBannerClick");
            }
        });
    }
}
