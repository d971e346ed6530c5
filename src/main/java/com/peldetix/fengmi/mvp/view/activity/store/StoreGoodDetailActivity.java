/*
 * Shows the detail page for one store product. The activity takes the store and product ids from
 * its launch intent and asks the presenter to load the page. The presenter fills the page back
 * through the view callbacks: banner, prices, coupons, spec text, rule image and recommendations.
 * Those callbacks also copy the ids, title and activity info into plain string fields. The buy
 * button packs these fields into an order request, and the share button uses them to build a chat
 * mini-program card. Sharing downloads the first banner image on a background task, shrinks it to
 * a small JPEG thumbnail and sends the card through the WeChat SDK.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.App;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.GoodDetailImageBannerAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.GuessLikeDataBean;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.enity.StoreGoodDetailBean;
import com.peldetix.fengmi.mvp.presenter.store.StoreGoodDetailPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewSubmitOrderActivity;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.GoodDetailCouponsAdapter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.GuessYourLikeAdapter;
import com.peldetix.fengmi.mvp.view.view.store.StoreGoodDetailView;
import com.peldetix.fengmi.utils.bitmap.BitmapUtils;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.widget.layout.QMUIRelativeLayout;
import com.zhouwei.mzbanner.MZBannerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品详情
 *
 */
public class StoreGoodDetailActivity extends BaseActivity<StoreGoodDetailPresenter>
        implements StoreGoodDetailView, View.OnClickListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.banner)
    MZBannerView mBannerViewPager;
    @BindView(R.id.tv_image_num)
    TextView tv_image_num;
    @BindView(R.id.image_share)
    ImageView image_share;

    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_salse_num)
    TextView tv_salse_num;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;

    @BindView(R.id.relative_get_coupons)
    QMUIRelativeLayout relative_get_coupons;
    @BindView(R.id.recycler_coupons)
    RecyclerView recycler_coupons;
    private GoodDetailCouponsAdapter mGoodDetailCouponsAdapter;

    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R.id.tv_min_price)
    TextView tv_min_price;
    @BindView(R.id.image_good_detail)
    ImageView image_good_detail;
    @BindView(R.id.tv_good_detail_info)
    TextView tv_good_detail_info;
    @BindView(R.id.image_rule)
    ImageView image_rule;
    @BindView(R.id.recycler_guess_like)
    RecyclerView recycler_guess_like;
    private GuessYourLikeAdapter mGuessYourLikeAdapter;

    private String mStoreId;
    private String mGoodId;

    private Map<String, Object> mParams = new HashMap<>();

    @BindView(R.id.btn_add_cart)
    Button btn_add_cart;
    @BindView(R.id.btn_buy)
    Button btn_buy;
    @BindView(R.id.view_start)
    View view_start;

    /**
     * Starts the page with the store and product ids as intent extras. initView and onNewIntent
     * read them back under the same Constans keys.
     */
    public static void openStoreGoodDetailActivity(Context context, String storeId, String goodId) {
        Intent intent = new Intent(context, StoreGoodDetailActivity.class);
        intent.putExtra(Constans.store_id, storeId);
        intent.putExtra(Constans.good_id, goodId);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so the getIntent() calls below read the new ids.
        // Without it, getIntent() would keep returning the first intent and the reload would fetch
        // the old product again.
        setIntent(intent);
        mStoreId = getIntent().getStringExtra(Constans.store_id);
        mGoodId = getIntent().getStringExtra(Constans.good_id);
        // Reloads every section for the new ids. The callbacks overwrite the earlier product's
        // views and fields.
        presenter.getGoodDetailData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        if (mBannerViewPager != null) {
            // Auto-scroll runs only while the page is visible: it is restarted here and paused
            // again in onStop.
            mBannerViewPager.pause();
            mBannerViewPager.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止轮播
        if (mBannerViewPager != null) {
            mBannerViewPager.pause();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_good_detail;
    }

    @Override
    protected StoreGoodDetailPresenter createPresenter() {
        return new StoreGoodDetailPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();

        // getStringExtra returns null when an extra is absent, so opening the page without
        // openStoreGoodDetailActivity leaves these ids null.
        mStoreId = getIntent().getStringExtra(Constans.store_id);
        mGoodId = getIntent().getStringExtra(Constans.good_id);

        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);
        setPageTitle("商品详情");
        setStoreAddress("");

        // Nested scrolling is turned off so the grid moves with the outer NestedScrollView instead
        // of scrolling on its own inside it.
        recycler_guess_like.setNestedScrollingEnabled(false);

        mSmartRefreshLayout.setRefreshHeader(new FalsifyHeader(this));

        initCouponsRecyclerSetting();
        initLikeRecyclerSetting();
    }

    private void initCouponsRecyclerSetting() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Coupons are laid out in a single horizontal strip.
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recycler_coupons.setLayoutManager(layoutManager);
    }

    private void initLikeRecyclerSetting() {
        // Two-column grid. 14 dp is converted to pixels for both the horizontal and vertical gaps,
        // and the divider color is transparent, so only the spacing shows.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recycler_guess_like.setLayoutManager(manager);
        int spacingInPixels = (int) ScreenUtils.dp2Px(this, 14);
        int vSpacingInPixels = (int) ScreenUtils.dp2Px(this, 14);
        recycler_guess_like.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.transparent))
                .gridHorizontalSpacing(spacingInPixels)
                .gridVerticalSpacing(vSpacingInPixels)
                .create());
    }

    @Override
    protected void initListener() {
        super.initListener();

        image_share.setOnClickListener(this);
        relative_get_coupons.setOnClickListener(this);
        btn_add_cart.setOnClickListener(this);
        btn_buy.setOnClickListener(this);


        mBannerViewPager.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of five images shows "3/5". The total comes
                // from the presenter's list_image_banner, which has to match the list passed to
                // setImageBannerAdapter for the counter to be right.
                tv_image_num.setText((position + 1) + "/" + presenter.list_image_banner.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initImmersionBar() {
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @Override
    protected void initData() {
        super.initData();

        // The stored login object is read under the key "login_info". If none is stored, uidStr
        // stays null, and string concatenation then puts the text "null" into the share path's uid
        // parameter.
        LoginBean.DataBean loginData = (LoginBean.DataBean) AES256SerializableObject.readObject(App.getInstance(), "login_info");
        if (null != loginData) {
            uidStr = "" + loginData.getUserId();
        }

        presenter.getGoodDetailData();
    }

    @Override
    public void setImageBannerAdapter(ArrayList<String> list) {
        // The list must hold at least one URL, because get(0) throws on an empty list. The first
        // URL is kept as the source for the share thumbnail. The counter starts at "1/n" here
        // because no page-change event fires for the initial page.
        imgeUrls = list.get(0);
        tv_image_num.setText("1/" + list.size());
        new GoodDetailImageBannerAdapter(mContext, list).setBannerData(mBannerViewPager, list);
    }

    @Override
    public void setCouponsAdapter(ArrayList<StoreGoodDetailBean.DataBean.CouponInfoBean> list) {
        // An empty list hides the whole coupon row and returns, leaving any existing adapter as it
        // was. A non-empty list shows the row, creates the adapter on the first call and replaces
        // its data on later calls.
        if (list.size() == 0) {
            relative_get_coupons.setVisibility(View.GONE);
            return;
        } else {
            relative_get_coupons.setVisibility(View.VISIBLE);
        }
        if (mGoodDetailCouponsAdapter == null) {
            mGoodDetailCouponsAdapter = new GoodDetailCouponsAdapter(list);
            recycler_coupons.setAdapter(mGoodDetailCouponsAdapter);
        } else {
            mGoodDetailCouponsAdapter.setNewData(list);
        }
    }

    @Override
    public void setGuessLikeAdapter(ArrayList<GuessLikeDataBean.DataBean> list) {
        // The adapter is created only once. setNewData still runs on the first call too, and that
        // call is the one place the store id is handed to the adapter.
        if (mGuessYourLikeAdapter == null) {
            mGuessYourLikeAdapter = new GuessYourLikeAdapter(list);
            recycler_guess_like.setAdapter(mGuessYourLikeAdapter);
        }
        mGuessYourLikeAdapter.setNewData(list, mStoreId);
    }

    @Override
    public void setGoodInfo(String goodName, String salseNum, String price, String oldPrice) {
        //优先显示为scrollview的首部
        nestedScrollView.scrollTo(0, 0);
        tv_good_name.setText(goodName);
        tv_salse_num.setText(salseNum);
        tv_price.setText(oldPrice);
        tv_old_price.setText(price);

        // The product name is kept as the share card's title.
        titleStr = goodName;
    }

    @Override
    public void setStoreInfo(String sendTime, String minPrice) {
        tv_send_time.setText(sendTime);
        tv_min_price.setText(minPrice);
    }

    @Override
    public void setImageRule(String ruleImage) {
        ImageLoaderManager.loadImage(mContext, ruleImage, image_rule);
    }

    @Override
    public void setDetailMsg(String spec, String unit, String weight, String area, String freshness) {
        // Each row is appended as 13sp text in one color. Every row after the first starts with a
        // newline, so the text has no trailing blank line.
        CharSequence detailStr = SpannableBuilder.create(mContext)
                .append("商品规格    " + spec, R.dimen.sp_13, R.color.color_414141, true, false)
                .append("\n商品重量    " + unit, R.dimen.sp_13, R.color.color_414141, true, false)
                .append("\n商品单位    " + weight, R.dimen.sp_13, R.color.color_414141, true, false)
                .append("\n商品产地    " + area, R.dimen.sp_13, R.color.color_414141, true, false)
                .append("\n保  质  期    " + freshness, R.dimen.sp_13, R.color.color_414141, true, false)
                .build();
        tv_good_detail_info.setText(detailStr);
    }

    @Override
    public void setDetailInfo(StoreGoodDetailBean.DataBean.GoodsInfoBean goodsInfoBean) {

        // These fields feed both the buy request and the share path. route_type becomes a string
        // through concatenation, and the product and store ids are copied from the intent values,
        // not from goodsInfoBean.
        activityId = goodsInfoBean.getActivityId();
        routeType = "" + goodsInfoBean.getRoute_type();
        goodsId = mGoodId;
        shopId = mStoreId;
    }

    @Override
    public String getStoreId() {
        return mStoreId;
    }

    @Override
    public String getGoodId() {
        return mGoodId;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_get_coupons: //领取优惠券
                presenter.lookMoreCoupons();
                break;
            //加入购物车
            case R.id.btn_add_cart:
                presenter.addCart(this, view_start, btn_add_cart);
                break;
            //购买
            case R.id.btn_buy:
                // The request uses the fields set in setDetailInfo. Until that callback has run,
                // the ids are null and routeType still holds its default "1".
                IntoSubmitOrderBean intoSubmitOrderBean = new IntoSubmitOrderBean();
                intoSubmitOrderBean.setGoods_id(goodsId);//商品Id
                intoSubmitOrderBean.setRouteType(routeType);
                intoSubmitOrderBean.setShop_id(shopId);//店铺ID
                intoSubmitOrderBean.setActivity_id(activityId);//活动ID
                intoSubmitOrderBean.setOrder_type(1); //订单类型
                intoSubmitOrderBean.setDelivery(1);//配送方式
                NewSubmitOrderActivity.openNewSubmitOrderActivity(mContext, intoSubmitOrderBean);
                break;
            case R.id.image_share: //分享
                // imgeUrls holds the first banner image set in setImageBannerAdapter. Each tap
                // starts a new download task.
                new UpLoadeThred().execute(imgeUrls);
                break;
        }
    }

    private Bitmap bmp = null;

    /**
     * A non-static inner task, so it holds the activity and writes the activity's bmp field; the
     * lint suppression only silences the warning about that reference. doInBackground downloads
     * off the main thread, and onPostExecute builds and sends the share on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class UpLoadeThred extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Only the first parameter is used.
            return BitmapUtils.getHttpBitmap(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A failed download ends the share without any message to the user.
            if (bitmap == null) {
                return;
            }
            bmp = bitmap;
            // Scale to 300x240, re-encode as JPEG until about 10 KB, then encode as JPEG for
            // thumbData.
            bmp = zoomBitmap(bmp, 300, 240);
            bmp = compressImage(bmp, 10);
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");

            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "http://www.qq.com";
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
            // The path carries the store id, product id, a share marker and the sharer's user id
            // as query parameters, e.g. sd=12&id=345&ty=share&uid=678.
            miniProgramObj.path = "/pages/index/detail?sd=" + shopId
                    + "&id=" + goodsId
                    + "&ty=share"
                    + "&uid=" + uidStr;
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = titleStr;
            msg.description = "";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Passing true recycles bmp after encoding, so the bmp field must not be drawn or
            // encoded again after this line.
            byte[] mini = bmpToByteArray2(bmp, true);
            msg.thumbData = mini;

            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // WXSceneSession sends the card into a chat conversation.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }
    }

    /**
     * Only routeType has an initializer. The other strings stay null until initData,
     * setImageBannerAdapter, setGoodInfo or setDetailInfo assign them.
     */
    private String imgeUrls, titleStr, uidStr, shopId, goodsId, activityId, routeType = "1";
    private String cutId;
    private String addressId;
    private String couponId;

    /**
     * Encodes as JPEG at quality 100. With needRecycle the source bitmap is
     * recycled after encoding and must not be used by the caller again.
     */
    public static byte[] bmpToByteArray2(final Bitmap bmp, final boolean needRecycle) {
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
     * Starts with a quality-100 encode. While the result is over maxSize KB, it re-encodes at the
     * current options value and then lowers options by 10. Size is measured with integer division,
     * so 11,200 bytes counts as 10 KB and passes a limit of 10. Returns the decoded result of the
     * last encode, or null if an exception is caught.
     */
    private Bitmap compressImage(Bitmap image, int maxSize) {
        Bitmap bitmap = null;
        ByteArrayInputStream is = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int options = 100;
            while (baos.toByteArray().length / 1024 > maxSize) {
                baos.reset();
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options -= 10;
            }
            byte[] baos_byte = baos.toByteArray();
            is = new ByteArrayInputStream(baos_byte);
            bitmap = BitmapFactory.decodeStream(is, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Each axis is scaled on its own to exactly w by h, so the aspect ratio is not kept. For
     * example, a 1000x500 image uses factors 0.3 and 0.48 and comes out 300x240. The true flag
     * filters the scaled pixels.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
