/*
 * Drives the store product detail screen: getGoodDetailData fetches the product, fills the banner,
 * price, coupon, store and detail views on the activity, then chains getGuessLikeData for
 * recommendations. The parsed mDetailBeanData, goodsInfo and shopInfo fields are shared state that
 * share, addCart and buy read later, so those actions depend on the detail request having
 * succeeded first. Each network call goes through addDisposable with a BaseObserver callback, and
 * errors appear as toasts. buy checks the store's minimum order amount before posting an order,
 * and maps the product's activity type to a route type.
 */
package com.peldetix.fengmi.mvp.presenter.store;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.base.BaseRespondStatuscode;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.dialog.ConfirmDialog;
import com.peldetix.fengmi.enity.GuessLikeDataBean;
import com.peldetix.fengmi.enity.StoreGoodDetailBean;
import com.peldetix.fengmi.mvp.view.activity.store.AfterSalesRequestActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreGoodDetailActivity;
import com.peldetix.fengmi.popwindow.GoodDetailCouponsPopupWindow;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.utils.anim.AddCartAnimation;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StoreGoodDetailPresenter extends BasePresenter<StoreGoodDetailActivity> {
    /**
     * Image URLs for the banner, replaced wholesale by the product's image list on each successful
     * detail load.
     */
    public ArrayList<String> list_image_banner = new ArrayList<>();
    /**
     * Full coupon list from the last detail load, kept whole even though the page itself shows at
     * most three.
     */
    public ArrayList<StoreGoodDetailBean.DataBean.CouponInfoBean> list_coupons = new ArrayList<>();
    public ArrayList<GuessLikeDataBean.DataBean> list_guess_like = new ArrayList<>();
    private Context mContext;
    /**
     * Created on the first share and reused for later shares.
     */
    private SharePopupWindow mSharePopupWindow;
    /**
     * Set only in the detail success callback, so it stays null until a load succeeds.
     */
    private StoreGoodDetailBean.DataBean mDetailBeanData;
    private StoreGoodDetailBean.DataBean.ShopInfoBean shopInfo;
    private StoreGoodDetailBean.DataBean.GoodsInfoBean goodsInfo;

    public StoreGoodDetailPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getGoodDetailData() {
        // Store and good ids are read from the activity at call time, and the BaseActivity cast
        // means the presenter must be built with an activity context of that type.
        addDisposable(apiServer.getGoodDetailData(baseView.getStoreId(), baseView.getGoodId()), new BaseObserver(mContext, (BaseActivity) mContext, true) {
            @Override
            public void onSuccess(Object o) {
                StoreGoodDetailBean bean = JSONUtils.fromJson(o.toString(), StoreGoodDetailBean.class);
                mDetailBeanData = bean.getData();
                // The cast assumes the bean's image list is an ArrayList at runtime.
                list_image_banner = (ArrayList<String>) mDetailBeanData.getGoodsInfo().getImgList();
                baseView.setImageBannerAdapter(list_image_banner);
                goodsInfo = mDetailBeanData.getGoodsInfo();
                // Labels are built by prefixing: a sales count of 120 becomes the monthly-sales
                // label followed by 120, and both prices get a yuan sign.
                baseView.setGoodInfo(goodsInfo.getName(), "月销" + goodsInfo.getTsmSales(),
                        "￥" + goodsInfo.getDiscountPrice(),
                        "￥" + goodsInfo.getSellingPrice());
                baseView.setDetailInfo(goodsInfo);
                list_coupons = (ArrayList<StoreGoodDetailBean.DataBean.CouponInfoBean>) mDetailBeanData.getCouponInfo();
                // Three or fewer coupons go straight to the adapter; with five, only indices 0 to
                // 2 are shown while all five stay in list_coupons.
                if (list_coupons.size() <= 3) {
                    baseView.setCouponsAdapter(list_coupons);
                } else {
                    ArrayList<StoreGoodDetailBean.DataBean.CouponInfoBean> list_coupons_home = new ArrayList<>();
                    list_coupons_home.add(list_coupons.get(0));
                    list_coupons_home.add(list_coupons.get(1));
                    list_coupons_home.add(list_coupons.get(2));
                    baseView.setCouponsAdapter(list_coupons_home);
                }
                shopInfo = mDetailBeanData.getShopInfo();
                baseView.setStoreInfo("配送     " + shopInfo.getLogistics_remark(), "起送价     " + shopInfo.getDelivery_amount() + "元");
                //商品详情的数据
                baseView.setDetailMsg(goodsInfo.getSpecification(),
                        goodsInfo.getWeight(),
                        goodsInfo.getUnit(),
                        goodsInfo.getPlaceOrigin(),
                        goodsInfo.getExpirationDateDay()
                );
                baseView.setImageRule(mDetailBeanData.getCertificate());
                // Recommendations are requested only after the detail succeeds, so a failed detail
                // load never shows them.
                getGuessLikeData();
            }

            @Override
            public void onError(String reason) {
                Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getGuessLikeData() {
        addDisposable(apiServer.getGuessLikeData(baseView.getGoodId()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                GuessLikeDataBean bean = JSONUtils.fromJson(o.toString(), GuessLikeDataBean.class);
                // Replaces the previous recommendation list rather than appending to it.
                list_guess_like = (ArrayList<GuessLikeDataBean.DataBean>) bean.getData();
                baseView.setGuessLikeAdapter(list_guess_like);
            }

            @Override
            public void onError(String reason) {
                Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //分享
    public void share() {
        // goodsInfo must already be loaded, because the share title and image come from it.
        if (mSharePopupWindow == null) mSharePopupWindow = new SharePopupWindow(mContext);
        mSharePopupWindow.shareCommonLink(goodsInfo.getName(), "分享副标题", "http://www.baidu.com", goodsInfo.getImg(), "");
        mSharePopupWindow.showPopupWindow();
    }

    public void lookMoreCoupons() {
        // Passes this presenter to the popup, and a new popup is built on each call.
        new GoodDetailCouponsPopupWindow(mContext, this).showPopupWindow();
    }

    /**
     * activity, startView and endView are used only for the fly-to-cart animation, which runs
     * after the server confirms.
     */
    public void addCart(final Activity activity, View startView, View endView) {
        addDisposable(apiServer.addCart(baseView.getGoodId(), baseView.getStoreId()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                BaseBean bean = JSONUtils.fromJson(o.toString(), BaseBean.class);
                // Only a status equal to SUCCESS_CODE shows the message and animation; any other
                // status gives no feedback here.
                if (bean.getStatus() == BaseRespondStatuscode.SUCCESS_CODE) {
                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // The animation uses the product image, so goodsInfo must be loaded.
                    AddCartAnimation.startAnimation(activity, startView, endView, goodsInfo.getImg(), null);
                }
            }

            @Override
            public void onError(String reason) {
                Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //申请售后
    public void openReturnActivity() {
        // Opens the after-sales screen with an empty second argument.
        AfterSalesRequestActivity.openAfterSalesRequestActivity(mContext, "");
    }

    public void buy() {
        // Both values are converted to Double and compared: a minimum of 20 against a price of 15
        // shows the dialog and sends no order, while equal values let the order proceed.
        if (Double.valueOf(shopInfo.getDelivery_amount()) > Double.valueOf(goodsInfo.getSellingPrice())) {
            ConfirmDialog instance = ConfirmDialog.getInstance("未到达起送价，无法下单。请重新添加", "", "确定");
            // The dialog needs a FragmentManager, so it is shown only when mContext is the detail
            // activity; otherwise nothing is displayed.
            if (mContext instanceof StoreGoodDetailActivity)
                instance.show(((StoreGoodDetailActivity) mContext).getSupportFragmentManager(), null);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put(Constans.activityId, mDetailBeanData.getGoodsInfo().getActivityId());
            map.put(Constans.shopId, baseView.getStoreId());
            map.put(Constans.goodsId, mDetailBeanData.getGoodsInfo().getId());
            int intType = 0;
            // Activity type maps to route type: 1 stays 1, 2 becomes 3, 3 becomes 2, and any other
            // value keeps the default 0.
            switch (mDetailBeanData.getGoodsInfo().getActivityType()) {
                case 1:
                    intType = 1;
                    break;
                case 2:
                    intType = 3;
                    break;
                case 3:
                    intType = 2;
                    break;
            }
            // The route type is sent as a string, so activity type 2 is sent as "3".
            map.put(Constans.routeType, String.valueOf(intType));
            addDisposable(apiServer.orderBuy(map), new BaseObserver(mContext) {
                @Override
                public void onSuccess(Object o) {
                    // Success only shows a toast; the response body is not read.
                    ToastManage.s(mContext, "立即购买成功");
                }

                @Override
                public void onError(String reason) {
                    ToastManage.s(mContext, reason);
                }
            });
        }
    }
}
