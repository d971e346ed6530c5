/*
 * Shows one group-buy goods detail and lets the user order it, claim its coupons or share it to
 * WeChat. initData takes the goods and activity ids from the launching intent and asks the
 * presenter for the detail. The presenter answers through onSuccessRenderDota, which requests
 * related goods, fills the banner, prices, delivery text, coupons and detail images, and stores
 * the values later used for ordering; the related goods arrive through the same callback and fill
 * a two-column grid. The order and coupon buttons do nothing until a detail has been rendered.
 * Sharing downloads the first banner image on a background task, shrinks it, and sends it as the
 * cover of a mini-program message.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.App;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.CommonAdapter;
import com.peldetix.fengmi.adapter.GoodDetailImageBannerAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.CurrentHotSalesGoodsBean;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.mvp.presenter.groupbuy.CurrentHotSalesPresenter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter.CommonCouponAdapter;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewSubmitOrderActivity;
import com.peldetix.fengmi.mvp.view.view.groupbuy.CurrentHotSalesView;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.bitmap.BitmapUtils;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.utils.span.SpanUtil;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.widget.dialog.ReceiveCouponDialog;
import com.peldetix.fengmi.widget.itemdecoration.GridAverageGapItemDecoration;
import com.peldetix.fengmi.widget.layout.QMUIRelativeLayout;
import com.zhouwei.mzbanner.MZBannerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrentHotSalesGoodsActivity extends BaseActivity<CurrentHotSalesPresenter> implements CurrentHotSalesView {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.view_start)
    View viewStart;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;
    @BindView(R.id.welcome_term_txt)
    AppCompatTextView welcomeTermTxt;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.goods_deatils_bottom_txt)
    AppCompatTextView goodsDeatilsBottomTxt;
    @BindView(R.id.goods_deatils_layout)
    LinearLayout goodsDeatilsLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.commons_recy)
    RecyclerView commonRecy;
    @BindView(R.id.item_seckill_price_txt)
    AppCompatTextView itemSeckillPriceTxt;
    @BindView(R.id.item_goods_price)
    AppCompatTextView itemGoodsPrice;
    @BindView(R.id.item_seckill_name_txt)
    AppCompatTextView itemSeckillNameTxt;
    @BindView(R.id.item_seckill_robbed_txt)
    AppCompatTextView itemSeckillRobbedTxt;
    @BindView(R.id.item_coupon_nums_txt)
    AppCompatTextView itemCouponNumsTxt;
    @BindView(R.id.recycler_coupons)
    RecyclerView recyclerCoupons;
    @BindView(R.id.item_delivery_txt)
    AppCompatTextView itemDeliveryTxt;
    @BindView(R.id.gridlayout)
    LinearLayout gridlayout;
    @BindView(R.id.item_goods_deatil_layout)
    LinearLayout itemGoodsDeatilLayout;
    @BindView(R.id.relative_get_coupons)
    QMUIRelativeLayout relativeGetCoupons;
    @BindView(R.id.groups_coupon_layout)
    LinearLayout groupsCouponLayout;
    /**
     * Built anew on each detail render; while it is still null the coupon button does nothing.
     */
    private ReceiveCouponDialog dialog;
    /**
     * Replaced by the detail's image list; both the banner counter and the share cover read it, so
     * an empty list disables sharing.
     */
    private List<String> imgeUrls = new ArrayList<>();
    private String[] deliveryList = {"配送方式:\t\t门店配送", "配送方式:\t\t到店自提"};
    /**
     * Order parameters handed to IntoSubmitOrderBean. onSuccessRenderDota fills them, except
     * shopId, which only getShopid assigns.
     */
    private String cutId;
    private String goodsId;
    private String activityId;
    private String addressId;
    private String couponId;
    private String shopId;
    private String routeType;
    private CurrentHotSalesGoodsBean currentHotSalesGoodsBean;
    private CommonCouponAdapter mAdapter;
    private CommonAdapter mAdapters;
    private Map<String, Object> mParams = new HashMap<>();
    private SharePopupWindow mSharePopupWindow;
    private String titleStr;
    /**
     * Current user id, appended as the uid parameter of the shared mini-program path.
     */
    private String uidStr;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_current_hot_sales_goods;
    }

    @Override
    protected CurrentHotSalesPresenter createPresenter() {
        return new CurrentHotSalesPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(mContext);
        }
        goodsDeatilsLayout.setVisibility(View.GONE);
        if (mAdapters == null) {
            mAdapters = new CommonAdapter(0, null);
            commonRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            // This grid manager replaces the linear one set just before, so related goods show in
            // two columns.
            commonRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
            commonRecy.setAdapter(mAdapters);
            // Lets the enclosing scrolling layout scroll the grid together with the rest of the
            // page instead of scrolling the list on its own.
            commonRecy.setNestedScrollingEnabled(false);
            // Uses the same 4dp value for every gap argument, so the spacing between and around
            // grid cells is even.
            commonRecy.addItemDecoration(new GridAverageGapItemDecoration((UIUtils.getResources().getDimension(R.dimen.dp_4)),
                    (UIUtils.getResources().getDimension(R.dimen.dp_4)),
                    UIUtils.getResources().getDimension(R.dimen.dp_4)));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        goodsId = getIntent().getStringExtra("goods_id");
        activityId = getIntent().getStringExtra("activity_id");
        // The ids are read first so that getGoodsId and getActivityId already return them when the
        // detail is requested.
        presenter.getCurrentHotSalesDetail();
        // The stored login record supplies the user id that the share path sends as uid.
        LoginBean.DataBean bean = (LoginBean.DataBean) AES256SerializableObject.readObject(App.getInstance(), "login_info");
        uidStr = "" + (bean.getUserId());
    }

    @Override
    protected void initListener() {
        super.initListener();
        banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (tvImageNum != null) {
                    // Pages are zero-based, so the third page of five images shows "3/5".
                    tvImageNum.setText((position + 1) + "/" + imgeUrls.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public String getShopid() {
        // Reads the saved shop id, with an empty string as the default. It also caches the value
        // in shopId, which the order button passes on; that field stays null until this getter has
        // run.
        String share = (String) SPUtils.get(mActivity, "shopid", "");
        shopId = share;
        return share;
    }

    @Override
    public String getActivityId() {
        return activityId;
    }

    @Override
    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public void onSuccessRenderDota(Object o) {
        // The presenter delivers both responses through this one callback, so the branch is chosen
        // by the result's type.
        if (o instanceof CurrentHotSalesGoodsBean) {
            // The related-goods request starts as soon as the detail arrives, so the grid fills
            // only after a detail has loaded.
            presenter.getRelatedGoods();
            currentHotSalesGoodsBean = (CurrentHotSalesGoodsBean) o;
            imgeUrls = currentHotSalesGoodsBean.getData().getImg();
            titleStr = currentHotSalesGoodsBean.getData().getName();
            setBanner();
            // The discount is shown as given, followed by the 折 suffix, so 8.5 becomes "8.5折".
            itemSeckillRobbedTxt.setText(currentHotSalesGoodsBean.getData().getDiscount() + "折");
            // Shows the number of coupons; two coupons give "2张".
            itemCouponNumsTxt.setText(currentHotSalesGoodsBean.getData().getCoupon().size() + "张");
            // Only an isDelivery of 1 means store delivery; any other value is shown as
            // self-pickup.
            if (currentHotSalesGoodsBean.getData().getIsDelivery() != 1) {
                itemDeliveryTxt.setText(SpannableBuilder.create(mContext)
                        .append("配送方式:", R.dimen.sp_14, R.color.color_7D7D7D)
                        .append("门店自提", R.dimen.sp_14, R.color.color_FF6450)
                        .build()
                );
            } else {
                itemDeliveryTxt.setText(SpannableBuilder.create(mContext)
                        .append("配送方式:", R.dimen.sp_14, R.color.color_7D7D7D)
                        .append("门店配送", R.dimen.sp_14, R.color.color_FF6450)
                        .build()
                );
            }
            // Builds one line with the special offer first, in white at sp_15, then the
            // struck-through selling price, in a pale red at sp_11. For an offer of 19.9 and a
            // price of 29.9 it reads "￥19.9  ￥29.9".
            SpanUtil.create()
                    .addForeColorSection("￥" + currentHotSalesGoodsBean.getData().getSpecialOffer() + "  ", Color.parseColor("#FFFFFF"))
                    .setAbsSize("￥" + currentHotSalesGoodsBean.getData().getSpecialOffer(),
                            (int) UIUtils.getResources().getDimension(R.dimen.sp_15))
                    .addForeColorSection("￥" + currentHotSalesGoodsBean.getData().getSellingPrice(), Color.parseColor("#FFC3BD"))
                    .setAbsSize("￥" + currentHotSalesGoodsBean.getData().getSellingPrice(),
                            (int) UIUtils.getResources().getDimension(R.dimen.sp_11))
                    .setStrikethrough("￥" + currentHotSalesGoodsBean.getData().getSellingPrice())
                    .showIn(itemSeckillPriceTxt);
            // The coupon adapter is created once; later renders only swap its data.
            if (mAdapter == null) {
                mAdapter = new CommonCouponAdapter(0, null);
                recyclerCoupons.setAdapter(mAdapter);
            }
            mAdapter.setNewData(currentHotSalesGoodsBean.getData().getCoupon());
            if (gridlayout != null) {
                if (currentHotSalesGoodsBean.getData().getProductContent().size() > 0) {
                    // Old detail images are cleared first so that a repeated render does not stack
                    // a second copy below the first.
                    if (gridlayout.getChildCount() > 0) {
                        gridlayout.removeAllViews();
                    }
                    // Inflates one image row for each detail image URL and loads that URL into it.
                    for (int i = 0; i < currentHotSalesGoodsBean.getData().getProductContent().size(); i++) {
                        View view = UIUtils.inflate(R.layout.view_goods_deatils_intro_imge_layout);
                        AppCompatImageView image = (AppCompatImageView) ViewFindUtils.find(view, R.id.item_imge);
                        ImageLoaderManager.loadImage(mActivity, currentHotSalesGoodsBean.getData().getProductContent().get(i), image);
                        gridlayout.addView(view);
                    }
                } else {
                    // With no detail images, the whole detail section is hidden.
                    itemGoodsDeatilLayout.setVisibility(View.GONE);
                }
            }
            ReceiveCouponDialog
                    dialog = new ReceiveCouponDialog(mContext, currentHotSalesGoodsBean.getData().getCoupon());
            // At most three coupon rows are inflated: five coupons give three rows and two coupons
            // give two.
            if (currentHotSalesGoodsBean.getData().getCoupon().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    View view = UIUtils.inflate(R.layout.ad_coupon_display);
                    groupsCouponLayout.addView(view);
                }
            } else {
                for (int i = 0; i < currentHotSalesGoodsBean.getData().getCoupon().size(); i++) {
                    View view = UIUtils.inflate(R.layout.ad_coupon_display);
                    groupsCouponLayout.addView(view);
                }
            }
            this.dialog = dialog;
            // The cut, address and coupon ids are reset to empty strings. The goods and activity
            // ids are replaced by the server's values, so the order uses those rather than the
            // intent's.
            cutId = "";
            goodsId = "" + currentHotSalesGoodsBean.getData().getId();
            activityId = "" + currentHotSalesGoodsBean.getData().getActivityId();
            addressId = "";
            couponId = "";
            routeType = "" + currentHotSalesGoodsBean.getData().getRouteType();
            itemSeckillNameTxt.setText(currentHotSalesGoodsBean.getData().getName());
        } else if (o instanceof RelatedGoodsBean) {
            RelatedGoodsBean bean2 = (RelatedGoodsBean) o;
            mAdapters.setNewData(bean2.getData());
        }
    }

    private void setBanner() {
        // The counter starts at the first page, for example "1/4", before any page-change callback
        // fires.
        tvImageNum.setText("1/" + imgeUrls.size());
        // Both casts require getImg to return an ArrayList; any other List type would throw here.
        GoodDetailImageBannerAdapter entity = new GoodDetailImageBannerAdapter(mContext, ((ArrayList<String>) imgeUrls));
        entity.setBannerData(banner, (ArrayList<String>) imgeUrls);
    }

    @OnClick({R.id.goods_deatils_bottom_txt, R.id.relative_get_coupons, R.id.item_share_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_share_txt:
                // Only the first image is downloaded, and it becomes the share cover.
                if (!imgeUrls.isEmpty()) {
                    new UpLoadeThred().execute(imgeUrls.get(0));
                }
                break;
            case R.id.goods_deatils_bottom_txt:
                // Ordering is ignored until a detail has loaded, because the delivery flag and the
                // ids come from it.
                if (currentHotSalesGoodsBean == null) {
                    break;
                }
                IntoSubmitOrderBean bean = new IntoSubmitOrderBean();
                bean.setGoods_id(goodsId);
                bean.setRouteType(routeType);
                bean.setActivity_id(activityId);
                bean.setAddressId(addressId);
                bean.setCouponId(couponId);
                bean.setCutId(cutId);
                bean.setShop_id(shopId);
                bean.setOrder_type(1);
                // Maps the server flag to the order's flag the other way round: isDelivery 1 sends
                // 0, and any other value sends 1.
                bean.setDelivery(currentHotSalesGoodsBean.getData().getIsDelivery() == 1 ? 0 : 1);
                NewSubmitOrderActivity.openNewSubmitOrderActivity(mContext, bean);
                break;
            case R.id.relative_get_coupons:
                // The dialog is shown only while the activity is alive, and only after a render
                // has built it.
                if (!isFinishing() && dialog != null) {
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Downloads a cover image off the main thread, then builds and sends the WeChat mini-program
     * message on the main thread.
     */
    public class UpLoadeThred extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            return BitmapUtils.getHttpBitmap(strings[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // 图片下载失败时不分享
            if (bitmap == null) {
                return;
            }
            bmp = bitmap;
            // The image is forced to 300×240, then quality-compressed until it is about 10 KB.
            bmp = zoomBitmap(bmp, 300, 240);
            bmp = compressImage(bmp, 10);
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID");
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "http://www.qq.com";
            // 0 selects the release build of the mini program.
            miniProgramObj.miniprogramType = 0;
            miniProgramObj.userName = "MINI_PROGRAM_ID";     // 小程序原始id
            // The mini program opens the same goods for the same activity and receives the
            // sharer's id. Goods 12 in activity 3, shared by user 7, gives "?id=12&ad=3&uid=7".
            miniProgramObj.path = "/pages/groupon/specialDetails?id=" + goodsId + "&ad=" + activityId + "&uid=" + uidStr;    //小程序页面路径；

            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = titleStr;                    // 小程序消息title
            msg.description = "";               // 小程序消息desc

            SendMessageToWX.Req req = new SendMessageToWX.Req();

            // Passing true recycles bmp after JPEG encoding, so bmp must not be drawn or reused
            // afterwards.
            msg.thumbData = bmpToByteArray2(bmp, true);  // 小程序消息封面图片
            // A millisecond timestamp serves as the request's transaction id.
            req.transaction = System.currentTimeMillis() + "";
            req.message = msg;
            // WXSceneSession sends the message to a chat conversation chosen by the user.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            msgApi.sendReq(req);

        }
    }

    /**
     * Encodes as JPEG at quality 100, so the compressed cover stays small.
     */
    public static byte[] bmpToByteArray2(final Bitmap bmp,
                                         final boolean needRecycle) {
        // Closing a ByteArrayOutputStream has no effect, so the try and catch below only satisfy
        // the declared exception.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 质量压缩
     *
     * @param maxSize 单位是kb
     */
    private Bitmap compressImage(Bitmap image, int maxSize) {

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int options = 100;

            while (baos.toByteArray().length / 1024 > maxSize) { // 压缩后图片大于maxSize kb时继续压缩
                baos.reset();// 重置baos即清空baos
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;// 每次都减少10


            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(
                    baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
            Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    //通过Matrix类缩放到 宽w 高h
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }

    /**
     * Holds the share cover while onPostExecute scales, compresses and encodes it.
     */
    private Bitmap bmp = null;
}
