/*
 * Shows a flash-sale goods detail page and lets the user buy it or share it to WeChat. initData
 * reads the goods and activity ids from the intent and asks the presenter for details.
 * onSuccessRenderDota(SeckillGoodsDeatilsBean) fills the banner, price, countdown, content images
 * and coupon icons, stores the response and values derived from it, then requests related goods.
 * The Object overload receives both the related goods list and the buy result string, which opens
 * order submission from the stored response. Sharing downloads the first image in UpLoadeThred,
 * scales and recompresses it, and sends it as a mini-program card built from the stored fields.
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

import cn.iwgang.countdownview.CountdownView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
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
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.enity.SeckillGoodsDeatilsBean;
import com.peldetix.fengmi.mvp.presenter.groupbuy.SeckillGoodsDeatilsPresenter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter.SeckillGoodsDeatilsCouponAdapter;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewSubmitOrderActivity;
import com.peldetix.fengmi.mvp.view.view.groupbuy.SeckillDeatilsView;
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

/**
 * description：秒杀商品详情
 */
public class SeckillGoodsDeatilsActivty extends BaseActivity<SeckillGoodsDeatilsPresenter> implements SeckillDeatilsView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.item_goods_price)
    AppCompatTextView itemGoodsPrice;
    @BindView(R.id.item_coupon_nums_txt)
    AppCompatTextView itemCouponNumsTxt;
    @BindView(R.id.item_linex_txt)
    AppCompatTextView itemLinexTxt;
    @BindView(R.id.item_delivery_txt)
    AppCompatTextView itemDeliveryTxt;
    @BindView(R.id.view_start)
    View viewStart;
    @BindView(R.id.gridlayout)
    LinearLayout gridlayout;
    @BindView(R.id.goods_deatils_layout)
    LinearLayout goodsDeatilsLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.item_seckill_name_txt)
    AppCompatTextView itemSeckillNameTxt;
    @BindView(R.id.item_seckill_price_txt)
    AppCompatTextView itemSeckillPriceTxt;
    @BindView(R.id.item_seckill_count_time)
    CountdownView itemSeckillCountTime;
    @BindView(R.id.item_share_txt)
    AppCompatImageView itemShareTxt;
    @BindView(R.id.item_seckill_robbed_txt)
    AppCompatTextView itemSeckillRobbedTxt;
    @BindView(R.id.item_count_time_layout)
    QMUILinearLayout itemCountTimeLayout;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.welcome_term_txt)
    AppCompatTextView welcomeTermTxt;
    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;
    @BindView(R.id.common_recy)
    RecyclerView commonRecy;
    @BindView(R.id.recycler_coupons)
    RecyclerView recyclerCoupons;
    @BindView(R.id.relative_get_coupons)
    QMUIRelativeLayout relativeGetCoupons;
    @BindView(R.id.groups_coupon_layout)
    LinearLayout groupsCouponLayout;
    @BindView(R.id.goods_deatils_bottom_txt)
    AppCompatTextView goodsDeatilsBottomTxt;
    //优惠卷配置适配器
    private SeckillGoodsDeatilsCouponAdapter mAdapter;
    /**
     * Starts as an empty list so the page counter and the share check work before details arrive;
     * setBanner casts it to ArrayList, so any list put here must be an ArrayList.
     */
    private List<String> imgeUrls = new ArrayList();
    /**
     * Last details response; the buy-success branch reads it again to choose the delivery flag, so
     * details must have rendered before that result arrives.
     */
    private SeckillGoodsDeatilsBean seckillGoodsDeatilsBean;
    private String shopId;
    private String goodsId;
    private String activityId;
    private String routeType;
    private String addressId;
    private String cutId;
    private String couponId;
    /**
     * Created on each details render and null until then, which the coupon click checks before
     * showing it.
     */
    private ReceiveCouponDialog dialog;
    //分享
    private SharePopupWindow mSharePopupWindow;
    /**
     * Related-goods grid adapter, created once in initView and filled by the Object overload of
     * onSuccessRenderDota.
     */
    private CommonAdapter mAdapters;
    private Map<String, Object> mParams = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_seckill_goods_deatils;
    }

    @Override
    protected SeckillGoodsDeatilsPresenter createPresenter() {
        return new SeckillGoodsDeatilsPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The user id from the stored login info becomes the uid parameter of the share path;
        // without login info uidStr stays null and string concatenation writes "null" into that
        // path.
        LoginBean.DataBean dateBean = (LoginBean.DataBean) AES256SerializableObject.readObject(App.getInstance(), "login_info");
        if (dateBean != null) {
            uidStr = dateBean.getUserId() + "";
        }
        // Reuses an existing popup instead of building a second one.
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(mContext);
        }
        // Defaults to an empty string when no shop id is stored; getShopid returns this value.
        shopId = (String) SPUtils.get(mActivity, "shopid", "");
        goodsDeatilsLayout.setVisibility(View.GONE);
        if (mAdapters == null) {
            mAdapters = new CommonAdapter(0, null);
            // The second setLayoutManager call replaces this one, so the related goods are laid
            // out as a two-column grid.
            commonRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            commonRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
            commonRecy.setAdapter(mAdapters);
            // Passes the dp_4 dimension for each of the decoration's three gap arguments.
            commonRecy.addItemDecoration(new GridAverageGapItemDecoration(UIUtils.getResources().getDimension(R.dimen.dp_4), UIUtils.getResources().getDimension(R.dimen.dp_4),
                    UIUtils.getResources().getDimension(R.dimen.dp_4)));
            // Disabled so the list moves with the enclosing scrolling page rather than scrolling
            // on its own.
            commonRecy.setNestedScrollingEnabled(false);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Either extra may be null if the caller did not put it; activityId is overwritten later
        // by the value in the details response.
        goodsId = getIntent().getStringExtra("goods_id");
        activityId = getIntent().getStringExtra("activity_id");
        initCouponsRecyclerSetting();
        // The response comes back through onSuccessRenderDota(SeckillGoodsDeatilsBean).
        presenter.getSeckillDeatil();
    }

    //优惠卷可领取设置
    private void initCouponsRecyclerSetting() {
        // Horizontal strip for coupons; only the layout manager is set here.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerCoupons.setLayoutManager(mLinearLayoutManager);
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
                    // position is zero-based and the arithmetic runs before the string join, so
                    // page index 2 of 5 images shows "3/5".
                    tvImageNum.setText(position + 1 + "/" + imgeUrls.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * These getters hand the stored ids to the presenter through the SeckillDeatilsView interface.
     */
    @Override
    public String getShopid() {
        return shopId;
    }

    @Override
    public String getActivityid() {
        return activityId;
    }

    @Override
    public String getGoodsid() {
        return goodsId;
    }

    @Override
    public void onSuccessRenderDota(SeckillGoodsDeatilsBean data) {
        seckillGoodsDeatilsBean = data;
        // The goods name is reused as the title of the WeChat share card.
        titleStr = seckillGoodsDeatilsBean.getData().getName();
        // Related goods are requested before the rest of the page is filled; their result arrives
        // in the Object overload.
        presenter.getRelatedGoods();
        // Replaces the empty initial list; the banner, the page counter and the share cover all
        // read it. The countdown set below starts from endTime in seconds times 1000 minus the
        // current millisecond time, so an end 600 s ahead gives 600000 ms, and a past end time
        // gives a negative value.
        imgeUrls = seckillGoodsDeatilsBean.getData().getImg();
        //设置Banner图
        setBanner();
        //秒杀价格设置
        SpanUtil.create()
                .addForeColorSection("￥" + seckillGoodsDeatilsBean.getData().getSpecialOffer() + "  ", Color.parseColor("#FFFFFF"))
                .setAbsSize("￥" + seckillGoodsDeatilsBean.getData().getSpecialOffer(), (int) UIUtils.getResources().getDimension(R.dimen.sp_15))
                .addForeColorSection("￥" + seckillGoodsDeatilsBean.getData().getSellingPrice(), Color.parseColor("#FFC3BD"))
                .setAbsSize("￥" + seckillGoodsDeatilsBean.getData().getSellingPrice(), (int) UIUtils.getResources().getDimension(R.dimen.sp_11))
                .setStrikethrough("￥" + seckillGoodsDeatilsBean.getData().getSellingPrice())
                .showIn(itemSeckillPriceTxt);
        //时间设置
        itemSeckillCountTime.start(seckillGoodsDeatilsBean.getData().getEndTime() * 1000L - System.currentTimeMillis());
        //抢购数量
        itemSeckillRobbedTxt.setText("已" + seckillGoodsDeatilsBean.getData().getNum() + "件");
        itemSeckillNameTxt.setText(seckillGoodsDeatilsBean.getData().getName());
        // Clearing first keeps a repeated render from stacking a second set of content images; one
        // inflated image view is added per content URL, in order.
        if (gridlayout != null) {
            if (gridlayout.getChildCount() > 0) {
                gridlayout.removeAllViews();
            }
            for (int i = 0; i < seckillGoodsDeatilsBean.getData().getProductContent().size(); i++) {
                View view = UIUtils.inflate(R.layout.view_goods_deatils_intro_imge_layout);
                AppCompatImageView discoverImge = ViewFindUtils.find(view, R.id.item_imge);
                ImageLoaderManager.loadImage(mActivity, seckillGoodsDeatilsBean.getData().getProductContent().get(i), discoverImge);
                gridlayout.addView(view);
            }
        }
        //广告优惠卷设置
        dialog = new ReceiveCouponDialog(mContext, seckillGoodsDeatilsBean.getData().getCoupon());
        //广告优惠卷图标列表
        if (seckillGoodsDeatilsBean.getData().getCoupon().size() > 3) {
            for (int i = 0; i < 3; i++) {
                View view = UIUtils.inflate(R.layout.ad_coupon_display);
                groupsCouponLayout.addView(view);
            }
        } else {
            for (int i = 0; i < seckillGoodsDeatilsBean.getData().getCoupon().size(); i++) {
                View view = UIUtils.inflate(R.layout.ad_coupon_display);
                groupsCouponLayout.addView(view);
            }
        }
        // Both values are turned into strings by concatenation and later feed the order bean and
        // the share path.
        routeType = seckillGoodsDeatilsBean.getData().getRouteType() + "";
        activityId = seckillGoodsDeatilsBean.getData().getActivityId() + "";
        // The delivery line always reads pickup in store, whatever the response holds.
        itemDeliveryTxt.setText(SpannableBuilder.create(mContext)
                .append("配送方式:", R.dimen.sp_14, R.color.color_7D7D7D)
                .append("到店自提", R.dimen.sp_14, R.color.color_FF6450)
                .build());
        // Status 0 maps to ty "2" and status 1 to ty "1"; any other status leaves tyStr unchanged,
        // which is null if never set.
        if (seckillGoodsDeatilsBean.getData().getActivityStatus() == 0) {
            tyStr = "2";
        } else if (seckillGoodsDeatilsBean.getData().getActivityStatus() == 1) {
            tyStr = "1";
        }
    }

    @Override
    public void onSuccessRenderDota(Object data) {
        // Two kinds of results share this overload: a RelatedGoodsBean fills the grid, and the
        // exact string "抢购成功" from the buy request opens order submission; anything else is
        // ignored.
        if (data instanceof RelatedGoodsBean) {
            RelatedGoodsBean relatedGoodsBean = (RelatedGoodsBean) data;
            mAdapters.setNewData(relatedGoodsBean.getData());
        } else if (String.valueOf(data).equals("抢购成功")) {
            IntoSubmitOrderBean intoSubmitOrderBean = new IntoSubmitOrderBean();
            intoSubmitOrderBean.setOrder_type(1);
            intoSubmitOrderBean.setGoods_id(goodsId);
            intoSubmitOrderBean.setRouteType(routeType);
            intoSubmitOrderBean.setActivity_id(activityId);
            intoSubmitOrderBean.setShop_id(shopId);
            // The flag is inverted: isDelivery 1 sends delivery 0, and any other value sends 1.
            intoSubmitOrderBean.setDelivery(seckillGoodsDeatilsBean.getData().getIsDelivery() == 1 ? 0 : 1);
            NewSubmitOrderActivity.openNewSubmitOrderActivity(mContext, intoSubmitOrderBean);
        }
    }

    /**
     * The counter starts at the first image, so four images show "1/4" until onPageSelected
     * updates it.
     */
    private void setBanner() {
        tvImageNum.setText("1" + "/" + imgeUrls.size());
        GoodDetailImageBannerAdapter mAdapter = new GoodDetailImageBannerAdapter(mContext, (ArrayList<String>) imgeUrls);
        mAdapter.setBannerData(banner, (ArrayList<String>) imgeUrls);
    }

    @OnClick({R.id.item_share_txt, R.id.goods_deatils_bottom_txt, R.id.relative_get_coupons})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_share_txt:
                // Shared only with at least one image. imgeUrls is an empty list until the details
                // arrive.
                if (!imgeUrls.isEmpty()) {
                    // The download runs off the main thread; the card is built only when it
                    // finishes.
                    new UpLoadeThred().execute(imgeUrls.get(0));
                }
                break;
            case R.id.relative_get_coupons:
                // Does nothing before details have loaded, and skips showing a window while the
                // activity is finishing.
                if (dialog != null && !isFinishing()) {
                    dialog.show();
                }
                break;
            case R.id.goods_deatils_bottom_txt:
                // The buy result returns through onSuccessRenderDota(Object), where the success
                // string starts the order.
                presenter.getSeckillAppointment();
                break;
        }
    }

    /**
     * titleStr, tyStr and uidStr are set during setup and rendering and read only when the share
     * card is built; bmp holds the cover as it moves through scaling and compression.
     */
    private String titleStr;
    private String tyStr;
    private String uidStr;
    private Bitmap bmp = null;

    /**
     * Non-static inner task, so it can read the activity's fields and helper methods when it
     * finishes.
     */
    public class UpLoadeThred extends AsyncTask<String, Void, Bitmap> {

        //任务启动
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        //子线程中运行，方法的参数是AsyncTask传入的参数。
        @Override
        protected Bitmap doInBackground(String... params) {
            // Runs on a background thread; a null result makes onPostExecute stop without sharing.
            return BitmapUtils.getHttpBitmap(params[0]);
        }

        //执行完成，该方法是在主线程中运行，将从网络获取的图片作为小程序分享封面
        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if (result == null) {
                return;
            }
            bmp = result;
            // Forced to exactly 300x240 regardless of aspect ratio, then recompressed toward 10 KB
            // before encoding.
            bmp = zoomBitmap(bmp, 300, 240);
            bmp = compressImage(bmp, 10);
            // A WeChat API handle is created for each share.
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            // With goods id 12, ty "1", activity id 7 and user id 3 this gives
            // /pages/groupon/seckillDetails?id=12&ty=1&ad=7&uid=3.
            String path = "/pages/groupon/seckillDetails?id=" + goodsId + "&ty=" + tyStr + "&ad=" + activityId + "&uid=" + uidStr;
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
            miniProgramObj.path = path;//小程序页面路径；
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = titleStr; // 小程序消息title
            msg.description = ""; // 小程序消息desc
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Passing true recycles bmp, so bmp must not be drawn or read after this line. It is
            // encoded as JPEG, so the cover stays near its compressed size.
            msg.thumbData = bmpToByteArray2(bmp, true);  // 小程序消息封面图片，小于128k
            // The current millisecond time as a string serves as the request's transaction key.
            req.transaction = System.currentTimeMillis() + ""; // transaction字段用于唯一标识一个请求
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
            api.sendReq(req);
        }
    }

    /**
     * bmpToByteArray2 方法用于将原图片转为byte数组对象
     */
    public static byte[] bmpToByteArray2(final Bitmap bmp, final boolean needRecycle) {
        // Encodes at JPEG quality 100; recycling comes after compress because the pixels are
        // already written into the stream by then.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are copied out before closing, and a failed close is only logged, so the
        // result is still returned.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Lowers JPEG quality until the encoded size in whole KB is at most maxSize, then decodes that
     * JPEG back into a bitmap.
     */
    private Bitmap compressImage(Bitmap bitmap, int maxSize) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int options = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // Integer division rounds down, so 11263 bytes counts as 10 KB and ends the loop for
            // maxSize 10. The first pass re-encodes at 100, then quality drops 90, 80 and so on.
            // If the size is still too large below quality 0, compress throws
            // IllegalArgumentException and the catch returns null.
            while (baos.toByteArray().length / 1024 > maxSize) {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options -= 10;
            }
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            // The decoded bitmap keeps the original pixel size but carries the JPEG quality loss.
            Bitmap bmps = BitmapFactory.decodeStream(bais, null, null);
            return bmps;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 缩放图片
     *
     * @param sourceBitmap 源图片
     * @param wWeight      宽度
     * @param hHeight      高度
     */
    public static Bitmap zoomBitmap(Bitmap sourceBitmap, int wWeight, int hHeight) {
        // Width and height are scaled by separate factors, so a 600x600 source gets 0.5 and 0.4
        // and comes out 300x240; the true flag turns on filtering while scaling.
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) wWeight / width, (float) hHeight / height);
        // 使用后乘
        Bitmap sourceBitmap2 = Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, true);
        return sourceBitmap2;
    }
}
