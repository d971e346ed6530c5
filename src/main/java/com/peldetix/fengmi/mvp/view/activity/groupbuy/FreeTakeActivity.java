/*
 * Shows the free-take screen: a top banner of pictures above a two-column staggered list of
 * records. initData asks the presenter for banner data. The banner callback fills the banner and
 * then asks the presenter for the list, so the list request always follows a banner result. The
 * list callback sets up the RecyclerView on its first call and replaces the adapter's data on
 * every call. The shop id for requests comes from a ShopBean stored under "nearshop_info".
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.FreeTakeBean;
import com.peldetix.fengmi.enity.FreeTakeListBean;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.mvp.presenter.groupbuy.FreeTakePresenter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter.FreeTakeAdapter;
import com.peldetix.fengmi.mvp.view.view.groupbuy.FreeTakeView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.fresco.GlideImageLoader;
import com.peldetix.fengmi.widget.itemdecoration.StaggeredGridLayoutDecoration;
import com.peldetix.fengmi.widget.layoutmanager.ExStaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * describe :免费领
 */
public class FreeTakeActivity extends BaseActivity<FreeTakePresenter> implements FreeTakeView {

    /**
     * Filled by FreeTakeActivity_ViewBinding from the activity window; null again after that
     * binding's unbind.
     */
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.periphery_banner)
    Banner peripheryBanner;
    @BindView(R.id.lay_header)
    RelativeLayout layHeader;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.free_take_recy)
    RecyclerView freeTakeRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private List<String> mTest = new ArrayList<>();
    private FreeTakeAdapter mAdapter;
    /**
     * Picture values collected from the banner response, in response order, and handed to the
     * banner.
     */
    private List<String> mBanners = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_free_take;
    }

    @Override
    protected FreeTakePresenter createPresenter() {
        return new FreeTakePresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getFreeTakeBanner();
    }

    @Override
    public String getShopid() {
        // Reads the ShopBean saved under the key "nearshop_info" through the app's AES256 object
        // storage and returns its id.
        ShopBean info = (ShopBean) AES256SerializableObject.readObject(mActivity, "nearshop_info");
        Log.e("getShopid", info.getId() + "");
        return info.getId();
    }

    @Override
    public void onSuccessBannerDota(FreeTakeBean httpResult) {
        // Copies each item's picture into mBanners, then starts the list request only after the
        // banner is set up.
        for (int i = 0; i < httpResult.getData().size(); i++) {
            mBanners.add(httpResult.getData().get(i).getPic());
        }
        setBannerAdapter(mBanners);
        presenter.getFreeTakeList();
    }

    @Override
    public void onSuccessRenderDota(FreeTakeListBean httpResult) {
        // The layout manager, adapter and spacing decoration are created only on the first list
        // result. Adding the decoration again on later results would stack extra spacing.
        if (mAdapter == null) {
            mAdapter = new FreeTakeAdapter(0, null);
            freeTakeRecy.setLayoutManager(new ExStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            freeTakeRecy.setAdapter(mAdapter);
            // An 8 dp gap between items in a 2-span grid, converted to pixels for this screen's
            // density.
            StaggeredGridLayoutDecoration itemDecoration = new StaggeredGridLayoutDecoration(UIUtils.dip2px(8), 2);
            freeTakeRecy.addItemDecoration(itemDecoration);
        }
        // Replaces the adapter's whole data set with this page of records instead of appending.
        mAdapter.setNewData(httpResult.getData().getRecords());
    }

    public void setBannerAdapter(List<String> swipe_items) {
        // The banner is configured and given its items and image loader before start(), which
        // begins showing the pages.
        peripheryBanner.setPageMargin(0);
        peripheryBanner.isShowOutItem(false);
        peripheryBanner.update(swipe_items);
        peripheryBanner.setImageLoader(new GlideImageLoader(0));
        peripheryBanner.start();
        // Banner taps are only logged; the tapped position is not used.
        peripheryBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.e("OnBannerClick", "OnBannerClick");

            }
        });
    }

}
