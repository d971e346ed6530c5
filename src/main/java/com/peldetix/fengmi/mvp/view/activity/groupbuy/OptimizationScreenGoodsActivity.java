/*
 * Shows one group-buy product's details and sends the user on to the order-commit screen. initData
 * reads the product id from the launching intent and the shop id from preferences, then asks the
 * presenter for the details. The presenter answers through onSuccessRenderDota. The detail result
 * fills the banner, prices, delivery label, coupon list, coupon dialog and description images, and
 * stores the ids that the buy button later needs. It also asks for related products, which come
 * back through the same callback as a second result type and fill the two-column grid.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.CommonAdapter;
import com.peldetix.fengmi.adapter.GoodDetailImageBannerAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.OptimizationScreenGoodsBean;
import com.peldetix.fengmi.enity.OrderBuyBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.enity.SerializableMap;
import com.peldetix.fengmi.mvp.presenter.groupbuy.OptimizationScreenPresenter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter.CommonCouponAdapter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter.CouponDisplayAdapter;
import com.peldetix.fengmi.mvp.view.activity.mine.order.CommitOrderActivity;
import com.peldetix.fengmi.mvp.view.view.groupbuy.OptimizationScreenView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.utils.span.SpanUtil;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.widget.dialog.ReceiveCouponDialog;
import com.peldetix.fengmi.widget.itemdecoration.GridAverageGapItemDecoration;
import com.peldetix.fengmi.widget.layout.QMUIRelativeLayout;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:     拼团.商品详情 Activity <br/>
 */
public class OptimizationScreenGoodsActivity extends BaseActivity<OptimizationScreenPresenter> implements OptimizationScreenView {
    /**
     * Each annotated view field is assigned by the companion binding class before use, and set
     * back to null on unbind.
     */
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.welcome_term_txt)
    AppCompatTextView welcomeTermTxt;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.view_start)
    View viewStart;
    @BindView(R.id.item_seckill_price_txt)
    AppCompatTextView itemSeckillPriceTxt;
    @BindView(R.id.item_seckill_robbed_txt)
    AppCompatTextView itemSeckillRobbedTxt;
    @BindView(R.id.item_seckill_name_txt)
    AppCompatTextView itemSeckillNameTxt;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.recycler_coupons)
    RecyclerView recyclerCoupons;
    /**
     * Adapter for the related-products grid. It is created once in initView and refilled whenever
     * the related-goods result arrives.
     */
    private CommonAdapter mAdapters;
    @BindView(R.id.commons_recy)
    RecyclerView commonsRecy;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.relative_get_coupons)
    QMUIRelativeLayout relativeGetCoupons;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;
    @BindView(R.id.goods_deatils_layout)
    LinearLayout goodsDeatilsLayout;
    @BindView(R.id.gridlayout)
    LinearLayout gridlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.goods_deatils_bottom_txt)
    AppCompatTextView goodsDeatilsBottomTxt;
    @BindView(R.id.item_delivery_txt)
    AppCompatTextView itemDeliveryTxt;
    @BindView(R.id.item_coupon_nums_txt)
    AppCompatTextView itemCouponNumsTxt;
    @BindView(R.id.groups_coupon_layout)
    LinearLayout groupsCouponLayout;
    @BindView(R.id.item_goods_deatil_layout)
    LinearLayout itemGoodsDeatilLayout;
    @BindView(R.id.item_goods_price)
    AppCompatTextView itemGoodsPrice;
    /**
     * Coupon tag list. It is created lazily on the first detail result and then refilled on each
     * later one.
     */
    private CommonCouponAdapter mAdapter;
    private CouponDisplayAdapter couponDisplayAdapter;

    /**
     * Order parameters. All except shopId are filled only when the detail result arrives, so they
     * stay null until then.
     */
    private String goodsId, shopId, cutId, routeType, activityId,addressId,couponId;// 商品id
    //配送方式
    private String[] deliveryList = new String[]{"配送方式:\t\t门店配送", "配送方式:\t\t到店自提"};
    /**
     * Starts empty and is replaced by the detail's image list. It also supplies the total shown in
     * the page counter.
     */
    private List<String> imgeUrls = new ArrayList<>();// 轮播图
    /**
     * Reused across taps. Each tap on the buy button overwrites the same seven keys instead of
     * adding new ones.
     */
    private Map<String, Object> mParams = new HashMap<>();
    /**
     * Created only when details arrive. Until then the coupon click does nothing.
     */
    private ReceiveCouponDialog dialog;

    @Override
    protected OptimizationScreenPresenter createPresenter() {
        return new OptimizationScreenPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        goodsDeatilsLayout.setVisibility(View.GONE);
        //Adapter 商品列表列表
        if (mAdapters == null) {
            // Built with no data. Items arrive later, when the related-goods result is passed to
            // setNewData.
            mAdapters = new CommonAdapter(0, null);
            commonsRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            // This manager replaces the one set on the line above, so the list is laid out as a
            // two-column grid.
            commonsRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
            commonsRecy.setAdapter(mAdapters);
            //商品模块的网格上下左右之间的间距
            commonsRecy.addItemDecoration(new GridAverageGapItemDecoration(UIUtils.getResources().getDimension(R.dimen.dp_4), UIUtils.getResources().getDimension(R.dimen.dp_4), UIUtils.getResources().getDimension(R.dimen.dp_4)));
            // Turning off nested scrolling lets the grid scroll with the enclosing page instead of
            // scrolling on its own.
            commonsRecy.setNestedScrollingEnabled(false);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        goodsId = getIntent().getStringExtra("goods_id");
        // If no shop has been saved, the default is an empty string rather than null.
        shopId =(String)SPUtils.get(mActivity, "shopid", "");
        // Called after both ids are set, because the getters below return these fields.
        presenter.getGoodsDetail();
    }

    @Override
    protected void initListener() {
        super.initListener();
        banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (null != tvImageNum) {
                    // The page index starts at zero, so the second of five images shows "2/5".
                    tvImageNum.setText((i + 1) + "/" + imgeUrls.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_current_hot_sales_goods;
    }

    /**
     * These getters hand the current ids to users of the view interface. The remaining getters
     * return null because this screen has no sort, order or activity filter.
     */
    @Override
    public String getShopid() {
        return shopId;
    }

    @Override
    public String getId() {
        return goodsId;
    }

    @Override
    public String getIsdesc() {
        return null;
    }

    @Override
    public String getSortway() {
        return null;
    }

    @Override
    public String getactivityid() {
        return null;
    }

    @Override
    public void onSuccessRenderDota(Object o) {
        //当前热卖商品详情
        if (o instanceof OptimizationScreenGoodsBean) {
            // Requested first, so the related-products result arrives later in the
            // RelatedGoodsBean branch of this same method.
            presenter.getRelatedGoods();
            OptimizationScreenGoodsBean goodsBean = (OptimizationScreenGoodsBean) o;
            imgeUrls = goodsBean.getData().getImg();
            setBanner();
            itemSeckillRobbedTxt.setText(goodsBean.getData().getDiscount() + "折");

            itemSeckillNameTxt.setText(goodsBean.getData().getName());
            //配送方式
            if (goodsBean.getData().getIsDelivery() != 1) {
                itemDeliveryTxt.setText(
                        SpannableBuilder.create(mContext)
                                .append("配送方式:", R.dimen.sp_14, R.color.color_7D7D7D)
                                .append("门店配送", R.dimen.sp_14, R.color.color_FF6450)
                                .build());
            } else {
                itemDeliveryTxt.setText(
                        SpannableBuilder.create(mContext)
                                .append("配送方式:", R.dimen.sp_14, R.color.color_7D7D7D)
                                .append("到店自提", R.dimen.sp_14, R.color.color_FF6450)
                                .build());
            }
            itemCouponNumsTxt.setText(goodsBean.getData().getCoupon().size() + "张");
            //秒杀价格
            SpanUtil.create()
                    .addForeColorSection("￥" + goodsBean.getData().getSpecialOffer() + "  ", Color.parseColor("#FFFFFF"))
                    .setAbsSize("￥" + goodsBean.getData().getSpecialOffer(), (int) UIUtils.getResources().getDimension(R.dimen.sp_15))
                    .addForeColorSection("￥" + goodsBean.getData().getSellingPrice(), Color.parseColor("#FFC3BD"))
                    .setAbsSize("￥" + goodsBean.getData().getSellingPrice(), (int) UIUtils.getResources().getDimension(R.dimen.sp_11))
                    .setStrikethrough("￥" + goodsBean.getData().getSellingPrice())
                    .showIn(itemSeckillPriceTxt);

            //商品详情内容->优惠券标签
            if (mAdapter == null) {
                mAdapter = new CommonCouponAdapter(0, null);
                recyclerCoupons.setAdapter(mAdapter);
            }
            mAdapter.setNewData(goodsBean.getData().getCoupon());

            //商品详情产品描述
            if (null != gridlayout) {
                // Clears images from an earlier result so that a refresh does not add them twice.
                if (gridlayout.getChildCount() > 0) {
                    gridlayout.removeAllViews();
                }
                AppCompatImageView itemImage;
                for (int i = 0; i < goodsBean.getData().getProductContent().size(); i++) {
                    // Each description image gets its own inflated row, added in list order.
                    View rootView = UIUtils.inflate(R.layout.view_goods_deatils_intro_imge_layout);
                    itemImage = (AppCompatImageView) ViewFindUtils.find(rootView, R.id.item_imge);
                    ImageLoaderManager.loadImage(mActivity, goodsBean.getData().getProductContent().get(i), itemImage);
                    gridlayout.addView(rootView);
                }
            }
            dialog = new ReceiveCouponDialog(mContext, goodsBean.getData().getCoupon());
            // At most three coupon placeholder views are added. Five coupons give three views, and
            // two coupons give two.
            if (goodsBean.getData().getCoupon().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    View pView = UIUtils.inflate(R.layout.ad_coupon_display);
                    groupsCouponLayout.addView(pView);
                }
            } else {
                for (int i = 0; i < goodsBean.getData().getCoupon().size(); i++) {
                    View pView = UIUtils.inflate(R.layout.ad_coupon_display);
                    groupsCouponLayout.addView(pView);
                }
            }
            /*
            * cutId  (String类型 ) (砍价商品的时候传入)
            * goodsId（String类型） （订单类型 非拼团 拼团商品时 传入 ）
            * activityId (String类型) （订单类型为拼团商品时传入）
            * */
            cutId = "";
            // The + "" turns whatever the bean returns into a String. The goodsId from the intent
            // is then replaced by the id from the server.
            goodsId = goodsBean.getData().getGoodsId() + "";
            activityId = goodsBean.getData().getActivityId() + "";
            addressId = "";
            couponId = "";
            routeType = goodsBean.getData().getRouteType() + "";
        } else if (o instanceof OrderBuyBean) {
            // 下单结果不在此处理
        } else if (o instanceof RelatedGoodsBean) {
            //相关推荐商品详情
            RelatedGoodsBean goodsBean = (RelatedGoodsBean) o;
            // Replaces the grid contents completely rather than appending to them.
            mAdapters.setNewData(goodsBean.getData());
        }
    }

    /**
     * 设置轮播图
     */
    private void setBanner() {
        // The counter starts at "1/N" because the banner opens on its first page. Later pages are
        // updated by the page listener.
        tvImageNum.setText("1/" + imgeUrls.size());
        // The cast requires the detail's image list to actually be an ArrayList. Any other List
        // type throws ClassCastException.
        GoodDetailImageBannerAdapter bannerAdapter = new GoodDetailImageBannerAdapter(mContext, (ArrayList<String>) imgeUrls);
        bannerAdapter.setBannerData(banner, (ArrayList<String>) imgeUrls);
    }

    @OnClick({R.id.relative_get_coupons, R.id.goods_deatils_bottom_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_get_coupons://领券
                // 详情数据返回前弹窗尚未创建
                if (!isFinishing() && dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.goods_deatils_bottom_txt://立即购买
                Bundle bundle = new Bundle();
                SerializableMap serializableMap = new SerializableMap();
                // Taps before the details have loaded send null for every key except shopId.
                mParams.put("goodsId", goodsId);
                mParams.put("routeType", routeType);
                mParams.put("activityId", activityId);//id 商品活动id
                mParams.put("addressId", addressId);//地址id
                mParams.put("couponId", couponId);//优惠券id
                mParams.put("cutId", cutId);//砍价
                mParams.put("shopId", shopId);
                serializableMap.setMap(mParams);
                // Order type 1 tells the commit screen that this is a product order. The parameter
                // map goes along with it in the bundle.
                bundle.putInt("order_type", 1);//商品订单类型
                bundle.putSerializable("params_map", serializableMap);

                // The final false is passed on to JumpUtils unchanged.
                JumpUtils.startForwardActivity(mContext, CommitOrderActivity.class, bundle, false);
                break;
        }
    }
}
