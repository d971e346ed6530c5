/*
 * Shows the hot-sales group-buy screen: an image banner above a list of goods, with
 * pull-to-refresh. Loading runs in two steps through the presenter. initData and each refresh
 * request the banner, and when the banner result reaches onSuccessRenderDota it requests the list.
 * The list result then fills the adapter and ends the refresh animation. The presenter asks this
 * view for a shop id read from stored shop info, while the activity and goods ids are returned as
 * null.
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
import com.peldetix.fengmi.enity.CurrentHotSalesBannerBean;
import com.peldetix.fengmi.enity.CurrentHotSalesListBean;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.mvp.presenter.groupbuy.CurrentHotSalesPresenter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter.CurrentHotSalesAdapter;
import com.peldetix.fengmi.mvp.view.view.groupbuy.CurrentHotSalesView;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.fresco.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CurrentHotSalesActivity extends BaseActivity<CurrentHotSalesPresenter> implements
    CurrentHotSalesView {


  @BindView(R.id.titleBar)
  CommonTitleBar titleBar;
  @BindView(R.id.lay_header)
  RelativeLayout layHeader;
  @BindView(R.id.appbar)
  AppBarLayout appbar;
  @BindView(R.id.current_hot_sales_recy)
  RecyclerView currentHotSalesRecy;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.current_hot_sales_banner)
    Banner currentHotSalesBanner;

    /**
     * Banner image addresses, rebuilt from each banner result; cleared first so a refresh does not
     * append a second copy of the same images.
     */
    private List<String> imgeUrls = new ArrayList<>();

  @Override
  protected CurrentHotSalesPresenter createPresenter() {
    return new CurrentHotSalesPresenter(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.ac_current_hot_sales;
  }


    private CurrentHotSalesAdapter mAdapter;
  @Override
  protected void initView() {
    super.initView();
    // The guard sets the adapter and layout manager only once; the adapter starts with null data
    // until the list result arrives.
    if (mAdapter == null){
      mAdapter = new CurrentHotSalesAdapter(mContext, null);
      currentHotSalesRecy.setLayoutManager(new LinearLayoutManager(mContext));
      currentHotSalesRecy.setAdapter(mAdapter);
    }
  }

  @Override
  protected void initData() {
    super.initData();
    presenter.getCurrentHotSalesBanner();
  }

  @Override
  protected void initListener() {
    super.initListener();
      smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
          @Override
          public void onRefresh(@NonNull RefreshLayout refreshLayout) {

              // A refresh restarts the whole chain at the banner, so both the banner and the list
              // are reloaded.
              presenter.getCurrentHotSalesBanner();

          }
      });
  }


  @Override
  public String getShopid() {
      // Reads the shop object stored under the key nearshop_info through AES256SerializableObject
      // and casts it to ShopBean.
      ShopBean shopBean = (ShopBean) AES256SerializableObject.readObject(mActivity, "nearshop_info");
      return shopBean.getId();
  }

  @Override
  public String getActivityId() {
    return null;
  }

  @Override
  public String getGoodsId() {
    return null;
  }

  @Override
  public void onSuccessRenderDota(Object o) {
      if (o instanceof CurrentHotSalesBannerBean) {
          // Chains the list request off the banner response; the request goes out before the new
          // banner images are applied below.
          presenter.getCurrentHotSalesList();
          CurrentHotSalesBannerBean currentHotSalesBannerBean = (CurrentHotSalesBannerBean) o;
          if (imgeUrls.size()>0){
              imgeUrls.clear();
          }
        for (CurrentHotSalesBannerBean.DataBean dataBean : currentHotSalesBannerBean.getData()) {
            imgeUrls.add(dataBean.getPic());
        }
          setBannerAdapter(imgeUrls);
      } else if (o instanceof CurrentHotSalesListBean) {
          // The refresh animation ends here, on the list result, which is the last step of the
          // chain.
          smartRefreshLayout.finishRefresh();
          CurrentHotSalesListBean currentHotSalesListBean = (CurrentHotSalesListBean) o;
          // setNewData replaces the adapter's list rather than appending to it.
          mAdapter.setNewData(currentHotSalesListBean.getData().getRecords());
      }
  }

    /**
     * Configures the banner for full-width pages with no margin and no side items, loads the given
     * addresses with a Glide-based loader and starts it; clicks are only logged.
     */
    public void setBannerAdapter(List<String> imageUrls) {

        currentHotSalesBanner.setPageMargin(0);
        currentHotSalesBanner.isShowOutItem(false);
        currentHotSalesBanner.update(imageUrls);
        currentHotSalesBanner.setImageLoader(new GlideImageLoader(0));
        currentHotSalesBanner.start();

        currentHotSalesBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.e("OnBannerClick", "OnBannerClick");
            }
        });
    }

}
