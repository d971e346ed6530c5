/*
 * Shows the group-buy home screen: it loads the saved store from encrypted storage, asks the
 * presenter for group-buy data, then for related goods, and rebuilds the typed section list and
 * the banner only when the second answer arrives. The two presenter callbacks share state through
 * groupBuyBeans, which onSuccessRenderDota stores and onSuccessRenderRelatedGoods reads, so the
 * second depends on the first having run. Pull-to-refresh, retry and a store switch all restart
 * the same getGroupBuy chain. Network status strings arriving on RxBus choose between a full-page
 * state view before the first success and a short tip afterwards.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.CustomGroupBuyBean;
import com.peldetix.fengmi.enity.GroupBuyBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.mvp.presenter.groupbuy.GroupBuyPresenter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.VoucherCenterActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.AddressActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.HeadRecruitmentActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.PlatformOderActivity;
import com.peldetix.fengmi.mvp.view.activity.store.MyCardVoucherActivity;
import com.peldetix.fengmi.mvp.view.activity.store.SwitchStoreActivity;
import com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter.GroupBuyAdapter;
import com.peldetix.fengmi.mvp.view.view.groupbuy.GroupBuyView;
import com.peldetix.fengmi.popwindow.MenuPop;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.fresco.GlideImageLoader;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.widget.tips.TipView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：团购</p>
 */
public class GroupBuyFragment extends BaseLazyFragment<GroupBuyPresenter> implements GroupBuyView {

    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.group_buy_recy)
    RecyclerView groupBuyRecy;
    @BindView(R.id.group_buy_banner)
    Banner groupBuyBanner;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.view_more_imge)
    ImageView viewMoreImge;
    @BindView(R.id.tip_view)
    TipView tipView;
    @BindView(R.id.container_layout)
    FrameLayout containerLayout;


    /**
     * Created once in initData and kept across refreshes; each rebuild hands it a whole new row
     * list through setNewData.
     */
    private GroupBuyAdapter mAdapter;
    /**
     * One CommonTypeBean per section row; the span-size lookup indexes this same list, so it has
     * to match what the adapter shows.
     */
    private List<CommonTypeBean> dataList = new ArrayList<>();
    private List<String> bannerList = new ArrayList<>();
    /**
     * Current store id, taken from the saved nearby shop or from the store picker result, and
     * written to SPUtils under "shopid" each time it is set.
     */
    private String shopId;
    private String shopName;
    private CustomGroupBuyBean customGroupBuyBean;
    /**
     * Last group-buy response, held from onSuccessRenderDota until onSuccessRenderRelatedGoods
     * reads it.
     */
    private GroupBuyBean groupBuyBeans;
    /**
     * Stays true until the first successful group-buy load; while true, network errors replace the
     * whole page with a state view instead of a tip.
     */
    private boolean isFristEnter = true;
    public static GroupBuyFragment newInstance() {
        Bundle args = new Bundle();
        GroupBuyFragment fragment = new GroupBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_groupbuy;
    }

    @Override
    protected GroupBuyPresenter createPresenter() {
        return new GroupBuyPresenter(mActivity);
    }

    @Override
    public void initView() {
        // Hides the more-menu icon before the base class setup runs; its popup opens only through
        // onClick once the icon is visible.
        viewMoreImge.setVisibility(View.GONE);
        // Turns off the list's own nested scrolling so scroll gestures pass to the enclosing
        // scrolling parent.
        groupBuyRecy.setNestedScrollingEnabled(false);
        super.initView();
    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        // Retry restarts the full two-step load, exactly as pull-to-refresh does.
        presenter.getGroupBuy();
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the shop saved under "nearshop_info"; if nothing is stored, shopId stays null and
        // the title text is not changed.
        ShopBean shopBean = (ShopBean) AES256SerializableObject.readObject(mActivity, "nearshop_info");
        if (shopBean != null) {
            shopId = shopBean.getId();
            SPUtils.put(mActivity, "shopid", shopId);
            shopName = shopBean.getName();
            addressTxt.setText(shopName);
        }

        // The guard keeps the grid and adapter from being rebuilt if initData runs again; the
        // adapter keeps the shopId it was given at this point.
        if (mAdapter == null) {
            // Six-column grid; every section type handled by the lookup returns 6, so each section
            // fills a whole row.
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 6);
            groupBuyRecy.setLayoutManager(mGridLayoutManager);
            mAdapter = new GroupBuyAdapter(shopId);
            groupBuyRecy.setAdapter(mAdapter);
            mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
                int type = dataList.get(position).getItemType();

                if (type == 1 || type == 2 || type == 3 ||
                    type == 4 || type == 5 || type == 7) {
                    return 6;
                } else if (type == 6) {
                    return 6;
                }
                return 0;
            });
        }
        // Starts the chain: success lands in onSuccessRenderDota, which requests related goods,
        // whose success lands in onSuccessRenderRelatedGoods.
        presenter.getGroupBuy();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getGroupBuy();
            }
        });

        // The "coupon" event opens the voucher center for the current shopId; the event's string
        // payload is ignored.
        RxBus.getDefault().subscribe(this, "coupon", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                Bundle bd = new Bundle();
                bd.putString("id", shopId);
                JumpUtils.startActivity(mActivity, VoucherCenterActivity.class, bd, false);
            }
        });

        // Untagged String events carry network status: "维护中" and "网络未连接" show the empty or retry
        // view on first load, and a tip plus a refresh stop later; "请求失败" only stops the refresh
        // spinner.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String status) {
                switch (status) {
                    case "维护中":
                        if (isFristEnter){
                            mStateView.showEmpty();
                        } else {
                            tipView.show("网络不可用");
                            smartRefreshLayout.finishRefresh();
                        }
                        break;
                    case "网络未连接":
                        if (isFristEnter){
                            mStateView.showRetry();
                        } else {
                            tipView.show("网络不可用");
                            smartRefreshLayout.finishRefresh();
                        }
                        break;
                    case "请求失败":
                        smartRefreshLayout.finishRefresh();
                        break;
                }
            }
        });
    }

    /**
     * Current store id exposed through the view interface; null until a store is known.
     */
    @Override
    public String getShopid() {
        return shopId;
    }

    @Override
    public void onSuccessRenderDota(GroupBuyBean groupBuyBean) {
        // Marks the first load as done, so later network errors take the tip branch of the RxBus
        // handler.
        isFristEnter = false;
        mStateView.showContent();
        tipView.show("更新了最新的活动和商品");
        groupBuyBeans = groupBuyBean;
        // Nothing is rendered yet; the list rebuild waits for related goods, and the refresh
        // spinner keeps running until that answer arrives.
        presenter.getRelatedGoods();
    }

    @Override
    public void onSuccessRenderRelatedGoods(RelatedGoodsBean data) {
        smartRefreshLayout.finishRefresh();
        // Clears the old rows so a refresh rebuilds the list instead of appending to it.
        if (dataList.size() > 0) {
            dataList.clear();
        }

        if (groupBuyBeans == null) {
            Log.e("groupBuyBean", "groupBuyBean is null");
        } else {
            Log.e("groupBuyBean", "groupBuyBean is not null");
        }
        // Saves the new-user flag and the seckill end time in encrypted storage under "isnewuser"
        // and "seckill_end_times".
        AES256SerializableObject.saveObject(mActivity, groupBuyBeans.getData().isIsNewUser(), "isnewuser");
        AES256SerializableObject.saveObject(mActivity, groupBuyBeans.getData().getSeckillEndTime(), "seckill_end_times");
        List<GroupBuyBean.DataBean.BannerBean> bannerBeans = groupBuyBeans.getData().getBanner();
        //品牌
        if (groupBuyBeans.getData().getBrandList().size() > 0) {
            // Sections are appended in a fixed order: brand 1, group 2, seckill 3, special offer
            // 4, cut price 5, each only when its list is non-empty, followed always by the title 7
            // and the goods 6. Example: if only the brand and seckill lists are filled, dataList
            // becomes [1, 3, 7, 6], which gives four full-width rows.
            dataList.add(new CommonTypeBean(1, groupBuyBeans.getData().getBrandList()));
        }
        //团购
        if (groupBuyBeans.getData().getGroupList().size() > 0) {
            dataList.add(new CommonTypeBean(2, groupBuyBeans.getData().getGroupList()));
        }
        //秒杀
        if (groupBuyBeans.getData().getSeckillList().size() > 0) {
            dataList.add(new CommonTypeBean(3, groupBuyBeans.getData().getSeckillList()));
        }
        //特价
        if (groupBuyBeans.getData().getSpecialOfferList().size() > 0) {
            dataList.add(new CommonTypeBean(4, groupBuyBeans.getData().getSpecialOfferList()));
        }
        //砍价
        if (groupBuyBeans.getData().getCutPriceList().size() > 0) {
            dataList.add(new CommonTypeBean(5, groupBuyBeans.getData().getCutPriceList()));
        }
        //标题
        dataList.add(new CommonTypeBean(7, "猜你喜欢"));
        //商品
        dataList.add(new CommonTypeBean(6, data.getData()));

        if (bannerList.size() > 0) {
            bannerList.clear();
        }

        // The banner is updated only when the response has a banner list; otherwise the old
        // pictures stay on screen even though bannerList has already been emptied.
        if (groupBuyBeans.getData().getBanner() != null) {
            for (GroupBuyBean.DataBean.BannerBean bannerBean : groupBuyBeans.getData().getBanner()) {
                bannerList.add(bannerBean.getPic());
            }
            setBannerAdapter(bannerList);
        }
        // Hands the rebuilt dataList to the adapter after the banner has been set up.
        mAdapter.setNewData(dataList);
    }


    /**
     * Reconfigures and restarts the banner with the given picture URLs on every successful load; a
     * banner click is only logged.
     */
    public void setBannerAdapter(List<String> bannerList) {
        //banner图片
        groupBuyBanner.setPageMargin(32);
        groupBuyBanner.isShowOutItem(false);
        groupBuyBanner.update(bannerList);
        groupBuyBanner.setImageLoader(new GlideImageLoader(1));
        groupBuyBanner.start();
        groupBuyBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.e("OnBannerClick", "OnBannerClick");
            }
        });
    }


    @OnClick({R.id.address_txt, R.id.view_more_imge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_txt:
                // Opens the store picker with this fragment as the caller; its result returns in
                // onActivityResult.
                SwitchStoreActivity.openSwitchStoreActivity(mActivity, this);
                break;
            case R.id.view_more_imge:
                showPop();
                break;
        }
    }


    private MenuPop menuPop;

    private void showPop() {
        // The popup and its click routing are built once and reused on later taps.
        if (menuPop == null) {
            menuPop = new MenuPop(context, R.layout.view_popup_group_buy);
            menuPop.addOnClickID(R.id.tv_my_order, R.id.tv_my_coupons, R.id.tv_my_address, R.id.tv_apply_groups);
            menuPop.setOnMenuPopClickListener(view -> {
                switch (view.getId()) {
                    case R.id.tv_my_order:
                        JumpUtils.startForwardActivity(mActivity, PlatformOderActivity.class, null, false);
                        break;
                    case R.id.tv_my_coupons:
                        JumpUtils.startForwardActivity(mActivity, MyCardVoucherActivity.class, null, false);
                        break;
                    case R.id.tv_my_address:
                        JumpUtils.startForwardActivity(mActivity, AddressActivity.class, null, false);
                        break;
                    case R.id.tv_apply_groups:
                        JumpUtils.startForwardActivity(mActivity, HeadRecruitmentActivity.class, null, false);
                        break;
                }
            });
        }
        menuPop.toggleBright();
        // Drops the popup below the icon, shifted 100 px left and 15 px up.
        menuPop.showAsDropDown(viewMoreImge, -100, -15);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted; only result code 0 with non-null data counts as a store
        // switch, which updates the title and reloads for the new store.
        if (resultCode == 0 && data != null) {
            shopId = data.getStringExtra(Constans.store_id);
            shopName = data.getStringExtra(Constans.store_name);
            addressTxt.setText(shopName);
            // 刷新页面数据
            presenter.getGroupBuy();
            SPUtils.put(mActivity, "shopid", shopId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both RxBus subscriptions that initData registered with this fragment as
        // subscriber.
        RxBus.getDefault().unregister(this);
    }

}
