/*
 * Shows a group-buy product detail screen: it reads the product and activity ids from the
 * launching intent, asks the presenter for the detail, and fills the banner, prices, description
 * images, open groups and delivery text when the detail arrives. That render step also requests
 * related goods, which come back through the Object overload and fill a two-column grid. Button
 * clicks either open the order screen with a type chosen from the join button's current label, or
 * start a background download of the first banner image. The downloaded image becomes the
 * thumbnail of a WeChat mini-program share whose query is built from fields set during initData
 * and render.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.facebook.drawee.view.SimpleDraweeView;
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
import com.peldetix.fengmi.enity.AssembleGoodsDeatilsBean;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.mvp.presenter.groupbuy.AssembleGoodsDeatilsPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewSubmitOrderActivity;
import com.peldetix.fengmi.mvp.view.view.groupbuy.AssembleGoodsDeatilsView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.bitmap.BitmapUtils;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.utils.span.SpanUtil;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.widget.itemdecoration.GridAverageGapItemDecoration;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;
import com.zhouwei.mzbanner.MZBannerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Several fields are written in one step and read in a later one: render fills the detail bean,
 * the image list and the share strings, and the click handler and share task read them afterwards.
 * Clicks made before the detail arrives therefore see nulls or an empty list.
 */
public class AssembleGoodsDeatilsActivity extends BaseActivity<AssembleGoodsDeatilsPresenter> implements AssembleGoodsDeatilsView {
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.gridlayout)
    LinearLayout gridlayout;
    @BindView(R.id.common_recy)
    RecyclerView commonRecy;
    @BindView(R.id.item_buy_txt)
    AppCompatTextView itemBuyTxt;
    @BindView(R.id.item_price_txt)
    AppCompatTextView itemPriceTxt;
    @BindView(R.id.goods_deatils_bottom_layout)
    LinearLayout goodsDeatilsBottomLayout;
    @BindView(R.id.item_delivery)
    AppCompatTextView itemDelivery;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.item_spelled_txt)
    AppCompatTextView itemSpelledTxt;
    @BindView(R.id.item_name_txt)
    AppCompatTextView itemNameTxt;
    @BindView(R.id.item_collage_nums_txt)
    AppCompatTextView itemCollageNumsTxt;
    @BindView(R.id.item_goods_price)
    AppCompatTextView itemGoodsPrice;
    @BindView(R.id.item_goods_deatil_layout)
    LinearLayout itemGoodsDeatilLayout;
    @BindView(R.id.item_participate_in_nums)
    AppCompatTextView itemParticipateInNums;
    @BindView(R.id.welcome_term_txt)
    AppCompatTextView welcomeTermTxt;
    @BindView(R.id.groups_participate_in_layout)
    LinearLayout groupsParticipateInLayout;
    @BindView(R.id.view_start)
    View viewStart;
    @BindView(R.id.item_participate_collage)
    AppCompatTextView itemParticipateCollage;
    @BindView(R.id.goods_participant_layout)
    QMUILinearLayout goodsParticipantLayout;
    /**
     * Built once in initView and later given its list by setNewData when related goods arrive.
     */
    private CommonAdapter mAdapter;
    /**
     * Starts empty so a share click before the detail loads returns early instead of indexing an
     * empty list; render replaces it with the bean's image list.
     */
    private List<String> imgeUrls = new ArrayList<>();
    private String goodsId;
    private String activityId;
    private String shopId;
    private String[] deliveryList = {"配送方式:\t\t门店配送", "配送方式:\t\t到店自提"};
    private AssembleGoodsDeatilsBean assembleGoodsDeatilsBean;
    private AppCompatImageView displayImge;
    private View covertView;
    /**
     * Share query values: titleStr and atStr/gdStr are set in render, uidStr in initData, and all
     * are read when the share message is built.
     */
    private String titleStr,atStr,gdStr,uidStr,acId;
    /**
     * Holds the downloaded share image, replaced by its scaled and then compressed copies before
     * it is encoded as the thumbnail.
     */
    private Bitmap bmp = null;

    @Override
    protected AssembleGoodsDeatilsPresenter createPresenter() {
        return new AssembleGoodsDeatilsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_assemble_goods_deatils;
    }


    @Override
    protected void initView() {
        super.initView();
        // The guard keeps a repeated initView from adding a second adapter and a second gap
        // decoration, which would double the item spacing.
        if (mAdapter == null) {
            mAdapter = new CommonAdapter(0, null);
            commonRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            commonRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
            commonRecy.setAdapter(mAdapter);
            // The same 4dp dimension is passed for every gap argument, so related-goods cells are
            // evenly spaced in the two-column grid.
            commonRecy.addItemDecoration(new GridAverageGapItemDecoration((UIUtils.getResources().getDimension(R.dimen.dp_4)), ((UIUtils.getResources().getDimension(R.dimen.dp_4))), ((UIUtils.getResources().getDimension(R.dimen.dp_4)))));
            //内嵌的RecyclerView失去了自身的滑动，全权交给父布局ScrollView管理，就出现只显示第一行的问题 内嵌到ScrollView中解决RecycleView显示不全问题或者只显示一行
            commonRecy.setNestedScrollingEnabled(false);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // If no login record is stored, uidStr stays null, and string concatenation later writes
        // the text null into the share path's uid value.
        LoginBean.DataBean dataBean = AES256SerializableObject.readObject(App.getInstance(), "login_info");
        if (dataBean != null) {
            uidStr = dataBean.getUserId() + "";
        }
        goodsId = getIntent().getStringExtra("goods_id");
        activityId = getIntent().getStringExtra("activity_id");
        // The ids must be stored before this call because the presenter reads them back through
        // getGoodsid and getActivityid.
        presenter.getQualityGroupingGoodsDetail();
    }

    @Override
    public String getShopid() {
        // Reads the stored shop id with an empty-string default and caches it; onClick sends
        // whatever value the most recent call left in shopId.
        shopId = (String) SPUtils.get(mActivity, "shopid", "");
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

    /**
     * Renders the detail in a fixed order: stores the bean, asks for related goods, sets the
     * banner, price span (group price in white, struck-through selling price in light red), group
     * size, sold count, name, description images, open groups and delivery text, and finally the
     * share values atStr and gdStr.
     */
    @Override
    public void onSuccessRenderDota(AssembleGoodsDeatilsBean assembleGoodsDeatilsBean) {
        this.assembleGoodsDeatilsBean = assembleGoodsDeatilsBean;
        titleStr = this.assembleGoodsDeatilsBean.getData().getName();
        // Related goods are requested only after the detail is stored, so the grid never fills
        // before the main data.
        presenter.getRelatedGoods();
        imgeUrls = this.assembleGoodsDeatilsBean.getData().getImg();
        //轮播图
        setBanner();


        //拼团价格
        SpanUtil.create().addForeColorSection("￥" + this.assembleGoodsDeatilsBean.getData().getSpecialOffer() + "  ", Color.parseColor("#FFFFFF"))
                .setAbsSize(("￥" + this.assembleGoodsDeatilsBean.getData().getSpecialOffer()), (int) UIUtils.getResources().getDimension(R.dimen.sp_15))
                .addForeColorSection("￥" + this.assembleGoodsDeatilsBean.getData().getSellingPrice(), Color.parseColor("#FFC3BD"))
                .setAbsSize(("￥" + this.assembleGoodsDeatilsBean.getData().getSellingPrice()), (int) UIUtils.getResources().getDimension(R.dimen.sp_11))
                .setStrikethrough("￥" + this.assembleGoodsDeatilsBean.getData().getSellingPrice())
                .showIn(itemPriceTxt);

        //多少人团
        itemCollageNumsTxt.setText(this.assembleGoodsDeatilsBean.getData().getGroupNum() + "人团");

        //已拼多少件
        itemSpelledTxt.setText("已拼" + this.assembleGoodsDeatilsBean.getData().getNum() + "件");

        //设置标题
        itemNameTxt.setText(this.assembleGoodsDeatilsBean.getData().getName());

        //商品详情图片
        if (gridlayout != null) {
            // With no description images, the whole detail section is hidden rather than left
            // empty.
            if (this.assembleGoodsDeatilsBean.getData().getProductContent().size() > 0) {
                //先把数据清除 再重新添加
                if (gridlayout.getChildCount() > 0) {
                    // Clearing first means a repeated render replaces the images instead of
                    // appending a second copy.
                    gridlayout.removeAllViews();
                }
                // One inflated row per image URL, added in list order, so the images stack in the
                // order the server sends them.
                for (int i = 0; i < this.assembleGoodsDeatilsBean.getData().getProductContent().size(); i++) {
                    View view = UIUtils.inflate(R.layout.view_goods_deatils_intro_imge_layout);
                    AppCompatImageView itemImge = ViewFindUtils.find(view, R.id.item_imge);
                    ImageLoaderManager.loadImage(mActivity, this.assembleGoodsDeatilsBean.getData().getProductContent().get(i), itemImge);
                    gridlayout.addView(view);
                }
            } else {
                // itemGoodsDeatilLayout wraps gridlayout, so hiding it removes the section header
                // as well.
                itemGoodsDeatilLayout.setVisibility(View.GONE);
            }
        }

        //商品参拼人
        if (this.assembleGoodsDeatilsBean.getData().getGroups().size() > 0) {
            // The participants card is shown only when at least one open group exists.
            goodsParticipantLayout.setVisibility(View.VISIBLE);
        } else {
            goodsParticipantLayout.setVisibility(View.GONE);
        }

        //配送方式
        if (this.assembleGoodsDeatilsBean.getData().isIsDelivery()) {
            // Both branches build the same two-part span, grey label then orange value; only the
            // value text differs with isIsDelivery.
            itemDelivery.setText(SpannableBuilder.create(mContext)
                    .append("配送方式:", R.dimen.sp_14, R.color.color_7D7D7D)
                    .append("门店配送", R.dimen.sp_14, R.color.color_FF6450)
                    .build());
        } else {
            itemDelivery.setText(SpannableBuilder.create(mContext)
                    .append("配送方式:", R.dimen.sp_14, R.color.color_7D7D7D)
                    .append("到店自提", R.dimen.sp_14, R.color.color_FF6450)
                    .build());
        }

        //判断拼团有效期
        if (this.assembleGoodsDeatilsBean.getData().isTime()) {
            //已过期 不能参与拼团
            itemParticipateCollage.setBackgroundResource(R.color.color_757575);
            // Once the activity has ended, the join button is greyed and labelled 活动已结束, and no
            // group rows are added.
            itemParticipateCollage.setTextColor(getResources().getColor(R.color.color_999999));
            itemParticipateCollage.setText("活动已结束");
        } else {
            //加载拼团人
            if (this.assembleGoodsDeatilsBean.getData().getGroups().size() > 0) {
                // The shown count is group size minus the number of open groups; for example,
                // getGroupNum 3 with 1 open group gives 2人正在拼单.
                itemParticipateInNums.setText(this.assembleGoodsDeatilsBean.getData().getGroupNum() - this.assembleGoodsDeatilsBean.getData().getGroups().size() + "人正在拼单，可直接参与");
                itemParticipateCollage.setText("参与拼团");
                for (int i = 0; i < this.assembleGoodsDeatilsBean.getData().getGroups().size(); i++) {
                    // Each open group gets its own row; the missing-member text is actGroupNum
                    // minus payNum, so 5 and 3 produce 还差2人成团.
                    View view = UIUtils.inflate(R.layout.view_item_assemble_layout);
                    SimpleDraweeView userAvater = ViewFindUtils.find(view, R.id.user_avater);
                    AppCompatTextView itemNameTxt = ViewFindUtils.find(view, R.id.item_name_txt);
                    CountdownView countDownTime = ViewFindUtils.find(view, R.id.count_down_time);
                    AppCompatTextView addFriendsTxt = ViewFindUtils.find(view, R.id.add_friends_txt);
                    AppCompatTextView assembleTimes = ViewFindUtils.find(view, R.id.item_assemble_times);
                    LinearLayout itemAssembleLayout = ViewFindUtils.find(view, R.id.item_assemble_layout);

                    // Only the first row shows the add-friends label.
                    if (i == 0) {
                        addFriendsTxt.setVisibility(View.VISIBLE);
                    } else {
                        addFriendsTxt.setVisibility(View.GONE);
                    }

                    // Only the last row keeps its assemble layout visible, so the footer appears
                    // once under the list.
                    if (i == this.assembleGoodsDeatilsBean.getData().getGroups().size() - 1) {
                        itemAssembleLayout.setVisibility(View.VISIBLE);
                    } else {
                        itemAssembleLayout.setVisibility(View.GONE);
                    }
                    //加载头像
                    FrescoUtils.setImageURI(userAvater, this.assembleGoodsDeatilsBean.getData().getGroups().get(i).getAvatar());
                    //名称
                    itemNameTxt.setText(this.assembleGoodsDeatilsBean.getData().getGroups().get(i).getName());
                    //还差多少人成团
                    assembleTimes.setText("还差" + (this.assembleGoodsDeatilsBean.getData().getGroups().get(i).getActGroupNum() - this.assembleGoodsDeatilsBean.getData().getGroups().get(i).getPayNum()) + "人成团，  ");
                    //拼团失效时间差格式类型
                    long timeStr = (this.assembleGoodsDeatilsBean.getData().getGroups().get(i).getLimitTime() - (System.currentTimeMillis() / 1000)) * 1000;
                    // getLimitTime is treated as epoch seconds: the remaining seconds are
                    // multiplied by 1000 for the countdown, so a limit 90 seconds away starts the
                    // timer at 90000 ms.
                    countDownTime.start(timeStr);
                    groupsParticipateInLayout.addView(view);
                    if (i == this.assembleGoodsDeatilsBean.getData().getGroups().size() - 1) {
                        // This looks the child up by loop index, which matches the new row only
                        // while the container held no children before the loop.
                        groupsParticipateInLayout.getChildAt(i).findViewById(R.id.item_assemble_times).setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // With no open groups the card is hidden and the button becomes 开团, which onClick
                // maps to order type 2.
                goodsParticipantLayout.setVisibility(View.GONE);
                itemParticipateCollage.setText("开团");
            }
        }
        // A non-zero group id sets the share value at to 2, and zero sets it to 1.
        if(this.assembleGoodsDeatilsBean.getData().getGroupId()!=0){
            atStr="2";
        }else{
            atStr="1";
        }
        // The group id is also sent as the share value gd, so a zero id is sent as 0.
        gdStr=this.assembleGoodsDeatilsBean.getData().getGroupId()+"";


    }

    @Override
    public void onSuccessRenderDota(Object obj) {
        // Only RelatedGoodsBean results are handled here; any other object passed to this overload
        // is ignored.
        if (obj instanceof RelatedGoodsBean) {
            RelatedGoodsBean relatedGoodsBean = (RelatedGoodsBean) obj;
            mAdapter.setNewData(relatedGoodsBean.getData());
        }
    }

    /**
     * 轮播图
     */
    private void setBanner() {
        // The counter always starts at the first image, so with three images it reads 1/3.
        tvImageNum.setText("1/" + imgeUrls.size());
        GoodDetailImageBannerAdapter goodDetailImageBannerAdapter = new GoodDetailImageBannerAdapter(mContext, (ArrayList<String>) imgeUrls);
        goodDetailImageBannerAdapter.setBannerData(banner, (ArrayList<String>) imgeUrls);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The banner is null-checked because these lifecycle callbacks can run when the view
        // binding did not produce one.
        if (banner != null) {
            // The banner is paused when the screen is no longer visible and is started again in
            // onRestart.
            banner.pause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (banner != null) {
            banner.start();
        }
    }


    @OnClick({R.id.item_participate_collage, R.id.item_buy_txt, R.id.item_share_txt})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Defaults to 1, the single-purchase type, which the buy button also sets explicitly.
        int type=1;
        switch (view.getId()) {
            case R.id.item_participate_collage:
                //参与拼团
                //判断拼团状态：参与拼团 开团
                switch (itemParticipateCollage.getText().toString().trim()) {
                    // Order type is chosen from the button's visible label, so the labels set in
                    // render decide it: 参与拼团 gives 3 and 开团 gives 2.
                    case "参与拼团":
                        type=3;
                        break;
                    case "开团":
                        type=2;
                        break;
                    // Any other label, such as 活动已结束, keeps type 1 and continues to the order
                    // screen.
                    default:
                        break;
                }
                break;
            case R.id.item_buy_txt:
                //单独购买
                type=1;
                break;
            case R.id.item_share_txt:
                //分享好友
                if (imgeUrls == null || imgeUrls.isEmpty()) {
                    // Sharing needs a thumbnail source, so with no banner images the click does
                    // nothing.
                    return;
                }
                // The download runs on a background thread, and the share itself is sent from
                // onPostExecute.
                new UpLoadeThred().execute(imgeUrls.get(0));
                return;
        }
        // Clicks before the detail has arrived stop here, since the order fields below come from
        // the bean.
        if (assembleGoodsDeatilsBean == null) {
            return;
        }
        IntoSubmitOrderBean intoSubmitOrderBean=new IntoSubmitOrderBean();
        intoSubmitOrderBean.setType(type);
        intoSubmitOrderBean.setGoods_id(goodsId);
        intoSubmitOrderBean.setActivity_id(activityId);
        intoSubmitOrderBean.setShop_id(shopId);
        intoSubmitOrderBean.setOrder_type(2);
        intoSubmitOrderBean.setAddType(1);
        intoSubmitOrderBean.setGroupId(assembleGoodsDeatilsBean.getData().getGroupId()+"");
        // The delivery flag is inverted: isIsDelivery true sends 0 and false sends 1.
        intoSubmitOrderBean.setDelivery(!assembleGoodsDeatilsBean.getData().isIsDelivery()?1:0);
        intoSubmitOrderBean.setRouteType(assembleGoodsDeatilsBean.getData().getRouteType()+"");
        NewSubmitOrderActivity.openNewSubmitOrderActivity(mContext, intoSubmitOrderBean);
    }

    @Override
    public String getGroupId() {
        return "";
    }

    @Override
    public String getAddType() {
        return "1";
    }

/**
 * This is a non-static inner task, so it reads the activity's share fields and bmp directly when
 * the download finishes.
 */
public class UpLoadeThred extends AsyncTask<String, Void, Bitmap> {
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Only the first argument is used; execute is always called here with one image URL.
        Bitmap mBitmap = BitmapUtils.getHttpBitmap(params[0]);// 根据Url从网络上获取Bitmap
        return mBitmap;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        // A failed download produces no share and no message to the user.
        if (result == null) {
            return;
        }
        bmp = result;
        // The thumbnail is resized to 300x240 and then compressed toward 10 KB before it is
        // JPEG-encoded into thumbData.
        bmp = zoomBitmap(bmp, 300, 240);
        bmp = compressImage(bmp, 10);
        // The share API object is created for each share instead of being kept on the activity.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID");
        //初始化一个WXMiniProgramObject，填写xcx原始id
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
        // Builds the mini-program page query from atStr, gdStr, goodsId and uidStr; for example,
        // at=2, gd=15, id=7 and uid=3 give grouponInfo?at=2&gd=15&id=7&uid=3.
        miniProgramObj.path ="/pages/groupon/grouponInfo?at="+atStr+"&gd="+gdStr+"&id="+goodsId+"&uid="+uidStr;


        //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        //初始化WXMediaMessage 转发的信息
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = titleStr;                     // 小程序消息title
        msg.description = "";             // 小程序消息desc
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Passing true recycles bmp after it is encoded, so bmp must not be drawn again after this
        // line.
        msg.thumbData = bmpToByteArray2(bmp, true);
        // The current millisecond time serves as the request's transaction string.
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        api.sendReq(req);

    }
}



    /**
     * Encodes a bitmap as JPEG at quality 100 into a byte array and can optionally recycle the
     * source bitmap.
     */
    public static byte[] bmpToByteArray2(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // The bitmap is recycled only after compress has written its bytes, so the returned array
        // stays valid while the bitmap object becomes unusable.
        if (needRecycle) {
            bitmap.recycle();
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
     * 压缩图片
     *
     * @param bimage 原始图片
     * @param i      压缩后的最大大小(kb)
     * @return
     */
    private Bitmap compressImage(Bitmap bimage, int i) {
        // Returns null if encoding or decoding throws, because the exception is printed and bitmap
        // keeps its initial value.
        Bitmap bitmap = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int options = 100;

            //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            bimage.compress(Bitmap.CompressFormat.JPEG, options, baos);
            //循环判断如果压缩后图片是否大于i kb,大于继续压缩
            while (baos.toByteArray().length / 1024 >i) {
                // Each pass re-encodes from the original bitmap; the first loop pass uses quality
                // 100 again, and later passes lower quality by 10. Integer division means 10.9 KB
                // counts as 10 and passes a limit of 10.
                baos.reset();
                bimage.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options -= 10;
            }
            ByteArrayInputStream inputStream = new ByteArrayInputStream(baos.toByteArray());
            // The result is decoded back to a Bitmap, so the caller gets pixels that have lost
            // quality, and not the compressed bytes themselves.
            bitmap = BitmapFactory.decodeStream(inputStream, null, null);
        } catch(Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }


    /**
     * Scales to exactly w by h using separate horizontal and vertical factors, so the aspect ratio
     * is not preserved.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap,int w , int h )
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // For a 600x480 source and a 300x240 target both factors are 0.5; an 800x800 source gets
        // 0.375 across and 0.3 down.
        float scaleWidht = ( (float)w/width );
        float scaleHeight = ( (float)h/height );
        matrix.postScale(scaleWidht, scaleHeight);
        // Filtering is on, so the pixels are smoothed while scaling; the source bitmap is left as
        // it was and a new one is returned.
        Bitmap newbmp = Bitmap.createBitmap(bitmap,0,0,width,height,matrix,true);
        return newbmp;
    }

}
