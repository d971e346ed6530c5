/*
 * Shows the detail page of one nearby store. The shop id is read from the launching intent, and
 * the comment list, coupon list and horizontal image gallery are built once. The presenter is then
 * asked for details; it reads the id back through getShopid and passes the result to
 * onSuccessRenderDota(PeripheryStoreBean). That method fills every view and caches the phone,
 * coordinates, address and follow state for the click handlers. Pull-to-refresh, RxBus events with
 * status code 817, coupon claims and a new intent all rerun the same detail request, while follow,
 * unfollow and claim results return as message strings to onSuccessRenderDota(Object).
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.bean.ImageInfo;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.blankj.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.willy.ratingbar.ScaleRatingBar;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.PeripheryCouponAdapter;
import com.peldetix.fengmi.adapter.PeripheryItemTagAdapter;
import com.peldetix.fengmi.adapter.PeripheryStoreAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.enity.LimitedListBean;
import com.peldetix.fengmi.enity.PeripheryStoreBean;
import com.peldetix.fengmi.enity.StoreInfo;
import com.peldetix.fengmi.mvp.presenter.periphery.PeripheryStorePresenter;
import com.peldetix.fengmi.mvp.view.activity.periphery.adapter.PeripheryStoreDisplayImgeAdapter;
import com.peldetix.fengmi.mvp.view.view.periphery.PeripheryStoreView;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.share.ShareTitleUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.dialog.RobSuccessDialog;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;
import com.peldetix.fengmi.widget.snaphlper.GallerySnapHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * @describe 周边店铺的主页
 */

public class PeripheryStoreActivity extends BaseActivity<PeripheryStorePresenter> implements View.OnClickListener, PeripheryStoreView, PeripheryCouponAdapter.ClickPositionListenner {


    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.item_periphery_single_imge_layout)
    QMUIRelativeLayout itemPeripherySingleImgeLayout;
    @BindView(R.id.item_periphery_more_imge_layout)
    QMUILinearLayout itemPeripheryMoreImgeLayout;
    @BindView(R.id.periphery_name_txt)
    AppCompatTextView peripheryNameTxt;
    @BindView(R.id.item_periphery_business_name)
    TextView itemPeripheryBusinessName;
    @BindView(R.id.ratingbar_bar)
    ScaleRatingBar ratingbarBar;
    @BindView(R.id.item_periphery_commnet_nums_txt)
    TextView itemPeripheryCommnetNumsTxt;
    @BindView(R.id.item_periphery_tagflowlayout)
    TagFlowLayout itemPeripheryTagflowlayout;
    @BindView(R.id.periphery_name_txt2)
    AppCompatTextView peripheryNameTxt2;
    @BindView(R.id.item_periphery_business_name2)
    AppCompatTextView itemPeripheryBusinessName2;
    @BindView(R.id.ratingbar_bar2)
    ScaleRatingBar ratingbarBar2;
    @BindView(R.id.item_periphery_commnet_nums_txt2)
    TextView itemPeripheryCommnetNumsTxt2;
    @BindView(R.id.item_periphery_tagflowlayout2)
    TagFlowLayout itemPeripheryTagflowlayout2;
    @BindView(R.id.item_periphery_do_business_txt)
    AppCompatTextView itemPeripheryDoBusinessTxt;
    @BindView(R.id.business_phone)
    AppCompatImageView businessPhone;
    @BindView(R.id.item_rank_txt)
    AppCompatTextView itemRankTxt;
    @BindView(R.id.item_periphery_consumption_txt)
    AppCompatTextView itemPeripheryConsumptionTxt;
    @BindView(R.id.item_periphery_addresss_txt)
    AppCompatTextView itemPeripheryAddresssTxt;
    @BindView(R.id.business_location_tag)
    AppCompatImageView businessLocationTag;
    @BindView(R.id.selected_discount_coupon_txt)
    AppCompatTextView selectedDiscountCouponTxt;
    @BindView(R.id.coupon_recy)
    RecyclerView couponRecy;
    @BindView(R.id.periphery_discount_layout)
    QMUILinearLayout peripheryDiscountLayout;
    @BindView(R.id.item_comment_layout)
    QMUILinearLayout itemCommentLayout;
    @BindView(R.id.push_comment)
    AppCompatImageView pushComment;
    @BindView(R.id.selected_comment_txt)
    AppCompatTextView selectedCommentTxt;
    @BindView(R.id.selected_comment_recy)
    RecyclerView selectedCommentRecy;
    @BindView(R.id.snaphelper_recy)
    RecyclerView snaphelperRecy;
    @BindView(R.id.periphery_imge)
    SimpleDraweeView peripheryImge;
    /**
     * Comment list adapter, created once in initUIView and filled on each render with either the
     * selected evaluations or, when there are none, the plain evaluation list.
     */
    private PeripheryStoreAdapter mAdapter;
    /**
     * Created on the first successful coupon claim and reused for every later claim.
     */
    private RobSuccessDialog robSuccessDialog;
    private PeripheryCouponAdapter peripheryCouponAdapter;

    /**
     * Latest detail response; it stays null until the first successful load, so the share, rank,
     * selected-comment and coupon-page clicks do nothing before then.
     */
    private PeripheryStoreBean peripheryStoreBean;
    private String latitude;  //综合得到的维度
    private String longitude;  //综合得到的经度
    private String phoneStr;
    private String addressStr;
    private SharePopupWindow mSharePopupWindow;
    private PeripheryStoreDisplayImgeAdapter peripheryStoreDisplayImgeAdapter;
    /**
     * Image URLs for the header: the parsed environment images, with the shop front always
     * appended as the last entry on each render.
     */
    private List<String> shopEnvironmentList = new ArrayList<>();
    private List<String> tagList = new ArrayList<>();
    /**
     * Rebuilt on every render with one ImageInfo per header URL and handed to the gallery adapter
     * for previews.
     */
    private List<ImageInfo> imgeUrsList = new ArrayList<>();
    private List<String> displayImgeList = new ArrayList<>();
    private String shopId;
    private AppCompatImageView titlePeripheryFollowed;
    /**
     * Follow state taken from the server on each render and flipped locally when a follow or
     * unfollow succeeds; it picks both the dialog wording and which presenter call runs.
     */
    boolean isCollection; //是否收藏
    private String dialogCotent;
    private String dialogTitles;
    /**
     * Introduction text of the coupon tapped last, stored in selectorPosition and shown as the
     * name in the claim-success dialog.
     */
    private String mIntroduce;

    /**
     * The only permission requested before dialing; requestPression passes this array to
     * RxPermissions.
     */
    static final String[] PERMISSIONS = new String[]{Manifest.permission.CALL_PHONE};

    /**
     * Puts the id in the "shop_id" extra, which initUIView prefers over any "id" query parameter
     * in the intent's URI.
     */
    public static void openPeripheryStoreActivity(Context context, String shopId) {
        Intent intent = new Intent(context, PeripheryStoreActivity.class);
        intent.putExtra("shop_id", shopId);
        context.startActivity(intent);
    }

    @Override
    protected PeripheryStorePresenter createPresenter() {
        return new PeripheryStorePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_periphery_store;
    }

    /**
     * The stored intent must be replaced before initUIView runs, because it reads the shop id
     * through getIntent. The adapters are not rebuilt because their null checks skip creation, and
     * initUIData then reloads the details for the new id.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initUIView();
        initUIData();
    }

    @Override
    protected void initView() {
        super.initView();
        // Sets a classic header for pull-to-refresh and a FalsifyFooter as the footer.
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new FalsifyFooter(mContext));
        initUIView();
        // Listens for BaseEvent on the default RxBus; only events whose status code is exactly 817
        // reload the shop details, and all others are ignored.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent baseEvent) {
                if (baseEvent.getStatusCode() == 817) {
                    presenter.getPeripheryShopDetail();
                }
            }

        });

    }

    /**
     * Safe to run more than once: the share popup and every adapter are created only while null.
     * On a second run, only shopId, the dialog settings and the follow icon reference are
     * refreshed.
     */
    private void initUIView() {
        // The shop id comes from the "shop_id" extra first. Only when that is empty does it fall
        // back to the "id" query parameter of the launching URI, which may be null if a URI is
        // present but has no "id". With neither source, shopId stays empty and the presenter gets
        // that value through getShopid.
        shopId = getIntent().getStringExtra("shop_id");
        Uri data = getIntent().getData();
        if (StringUtils.isEmpty(shopId)) {
            if (data != null) {
                shopId = data.getQueryParameter("id");
            }
        }

        // These are static settings of the dialog library, so they apply to every dialog it shows
        // afterwards, not just this page's.
        DialogSettings.use_blur = true;
        DialogSettings.style = 2;
        DialogSettings.tip_theme = 1;
        DialogSettings.dialog_theme = 0;
        // initListener attaches a click listener to this icon, so the reference must be set before
        // listeners are wired.
        titlePeripheryFollowed = titleBar.getRightCustomView().findViewById(R.id.title_periphery_followed);
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(mContext);
        }

        if (mAdapter == null) {
            mAdapter = new PeripheryStoreAdapter(null, shopId);
            selectedCommentRecy.setLayoutManager(new LinearLayoutManager(this));
            selectedCommentRecy.setAdapter(mAdapter);
            // Separates comments with a 10dp strip in color EEEEEE, converted to pixels for the
            // current screen density.
            selectedCommentRecy.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                    .color(this.getResources().getColor(R.color.color_EEEEEE))
                    .thickness((int) ScreenUtils.dp2Px(this, 10))
                    .create());
        }

        if (peripheryCouponAdapter == null) {
            // Passing this activity as the listener routes coupon taps to selectorPosition.
            peripheryCouponAdapter = new PeripheryCouponAdapter(0, null, this);
            couponRecy.setLayoutManager(new LinearLayoutManager(this));
            couponRecy.setAdapter(peripheryCouponAdapter);
        }

        if (peripheryStoreDisplayImgeAdapter == null) {
            peripheryStoreDisplayImgeAdapter = new PeripheryStoreDisplayImgeAdapter(0, null);
            // The gallery scrolls horizontally. GallerySnapHelper snaps it to items, and
            // transparent 12dp spacers also appear before the first image and after the last one.
            snaphelperRecy.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
            snaphelperRecy.setHasFixedSize(true);
            GallerySnapHelper mGallerySnapHelper1 = new GallerySnapHelper(); // 设置滚动辅助工具
            mGallerySnapHelper1.attachToRecyclerView(snaphelperRecy);
            snaphelperRecy.setAdapter(peripheryStoreDisplayImgeAdapter);
            snaphelperRecy.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                    .color(this.getResources().getColor(R.color.transparent))
                    .firstLineVisible(true)
                    .thickness((int) ScreenUtils.dp2Px(this, 12))
                    .lastLineVisible(true)
                    .create());
            // Adds an elastic over-scroll effect at both horizontal ends of the gallery.
            OverScrollDecoratorHelper.setUpOverScroll(snaphelperRecy, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        }
    }


    @Override
    protected void initData() {
        super.initData();
        initUIData();

    }

    /**
     * Turns off nested scrolling for the coupon and comment lists, then requests the shop details.
     */
    private void initUIData() {
        couponRecy.setNestedScrollingEnabled(false);
        selectedCommentRecy.setNestedScrollingEnabled(false);
        presenter.getPeripheryShopDetail();
    }

    /**
     * Public entry point that repeats the detail request without touching list setup.
     */
    public void reLoadData() {
        presenter.getPeripheryShopDetail();
    }

    @Override
    protected void initListener() {
        super.initListener();
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // A pull starts a new detail request, and onSuccessRenderDota(PeripheryStoreBean) ends the
        // refresh animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> presenter.getPeripheryShopDetail());
        // Does nothing until details have loaded. The share title is built from the shop name and
        // business area, then combined with a fixed description and link and the shop front image.
        titleBar.getRightCustomView().findViewById(R.id.title_periphery_share).setOnClickListener(view -> {
            if (peripheryStoreBean == null) return;
            mSharePopupWindow.shareCommonLink(ShareTitleUtils.getPeripheryShareStoreTitle(peripheryStoreBean.getData().getName(), peripheryStoreBean.getData().getBusinessAreaName()),
                    "集结厦门五大商圈，省钱省到家啦！最高立减500元!", "http://203.0.113.10:9968/pages/share/circum.html",
                    peripheryStoreBean.getData().getShopFront(), "");
            mSharePopupWindow.showPopupWindow();
        });

        // The dialog text follows isCollection at tap time. The confirm button checks isCollection
        // again, calls delHotShop when already following and saveHotShop otherwise, and the result
        // comes back as a message string.
        titlePeripheryFollowed.setOnClickListener(view -> {

            if (isCollection) {
                dialogTitles = "取消关注店铺";
                dialogCotent = "是否取消当前店铺关注";
            } else {
                dialogTitles = "关注店铺";
                dialogCotent = "是否关注当前店铺";
            }
            // Skips showing the dialog while the activity is finishing.
            if (isFinishing()) return;
            SelectDialog.show(mActivity, dialogTitles, dialogCotent, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (isCollection) {
                        presenter.delHotShop();
                    } else {
                        presenter.saveHotShop();
                    }
                }
            }, "取消", (dialog, which) -> {
            }).setCanCancel(true);


        });
    }

    /**
     * One Bundle is created per click and filled only by the branches that open another screen
     * with extras.
     */
    @OnClick({R.id.business_phone, R.id.item_periphery_addresss_txt, R.id.item_rank_txt, R.id.push_comment, R.id.selected_comment_txt, R.id.selected_discount_coupon_txt})
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.business_phone://联系
                if (isFinishing()) return;
                // Confirming requests the call permission first, and it dials phoneStr only when
                // the permission is granted.
                SelectDialog.show(mActivity, "联系店主", "是否拨打店主电话", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPression(phoneStr);
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setCanCancel(true);
                break;
            // Sends the coordinates and address cached by the last render; before the first load
            // these fields are still null.
            case R.id.item_periphery_addresss_txt:
                bundle.putString("business_la", latitude);
                bundle.putString("business_lo", longitude);
                bundle.putString("business_address", addressStr);
                JumpUtils.startForwardActivity(mContext, BusinessLocationActivity.class, bundle, false);
                break;
            case R.id.item_rank_txt:
                if (peripheryStoreBean == null) break;
                // The empty-string prefix turns the first label into text, so a label of 3 is
                // passed as "3".
                RankingActivity.openRankingActivity(mContext, "" + peripheryStoreBean.getData().getFirstLabel(), peripheryStoreBean.getData().getRankingName());
                break;

            // Needs only shopId, so it works even before the details have loaded.
            case R.id.push_comment://发表话题
                bundle.putString("shop_id", shopId);
                JumpUtils.startForwardActivity(mContext, PushCommentActivity.class, bundle, false);
                break;

            case R.id.selected_comment_txt:// 查看热门精选话题
                if (peripheryStoreBean == null) break;
                // Packs the id, name, business area and front image so the selected-comment screen
                // can show the store header.
                StoreInfo storeInfo = new StoreInfo();
                storeInfo.setShop_id(shopId);
                storeInfo.setStore_name(peripheryStoreBean.getData().getName());
                storeInfo.setBusinessArea(peripheryStoreBean.getData().getBusinessAreaName());
                storeInfo.setStore_front(peripheryStoreBean.getData().getShopFront());
                SelectedCommentActivity.openSelectedCommentActivity(mContext, storeInfo);
                break;
            case R.id.selected_discount_coupon_txt:
                if (peripheryStoreBean == null) break;
                bundle.putString("shop_id", shopId);
                bundle.putString("shop_name", peripheryStoreBean.getData().getName());
                JumpUtils.startForwardActivity(mContext, BusinessCouponActivity.class, bundle, false);
                break;
        }
    }

    /**
     * The presenter calls this to learn which shop to load. It may return null or an empty value
     * when the intent carried no id.
     */
    @Override
    public String getShopid() {
        return shopId;
    }

    /**
     * Ends the refresh first, then caches the follow state, phone, coordinates and address used by
     * the click handlers and the title bar.
     */
    @Override
    public void onSuccessRenderDota(PeripheryStoreBean peripheryStoreBean) {
        refreshLayout.finishRefresh();
        this.peripheryStoreBean = peripheryStoreBean;
        isCollection = this.peripheryStoreBean.getData().isIsCollect();
        phoneStr = this.peripheryStoreBean.getData().getTel();
        latitude = this.peripheryStoreBean.getData().getLatitude() + "";//综合得到的维度
        longitude = this.peripheryStoreBean.getData().getLongitude() + "";//综合得到的经度
        addressStr = this.peripheryStoreBean.getData().getAddress();
        shopEnvironmentList.clear();
        tagList.clear();
        // Replaces the header list with one parsed from the environment string; the shop front is
        // appended after it below.
        shopEnvironmentList = StringUtils.stringToList(this.peripheryStoreBean.getData().getShopEnvironment());
        // Collects the label name of each label group, in order, as the tags shown under the store
        // name.
        for (int i = 0; i < this.peripheryStoreBean.getData().getFmCircumShopLabelGroups().size(); i++) {
            tagList.add(this.peripheryStoreBean.getData().getFmCircumShopLabelGroups().get(i).getLabelName());
        }
        PeripheryItemTagAdapter peripheryItemTagAdapter = new PeripheryItemTagAdapter(tagList);
        shopEnvironmentList.add(this.peripheryStoreBean.getData().getShopFront());

        // The layout choice depends on the count after the front image was appended. With two
        // environment URLs the size is 3, so the scrolling gallery shows; if nothing was parsed,
        // the front is the only entry and the single-image layout shows it.
        if (shopEnvironmentList.size() == 1) {
            itemPeripherySingleImgeLayout.setVisibility(View.VISIBLE);
            itemPeripheryMoreImgeLayout.setVisibility(View.GONE);
            FrescoUtils.setImageURI(peripheryImge, shopEnvironmentList.get(0));
            itemPeripheryTagflowlayout.setAdapter(peripheryItemTagAdapter);//标签相关
            peripheryNameTxt.setText(this.peripheryStoreBean.getData().getName());
            itemPeripheryBusinessName.setText(this.peripheryStoreBean.getData().getBusinessAreaName());
            ratingbarBar.setRating(((float) this.peripheryStoreBean.getData().getScore()));
            itemPeripheryCommnetNumsTxt.setText(this.peripheryStoreBean.getData().getEvaluateNum() + "条评论");
        } else {
            itemPeripheryMoreImgeLayout.setVisibility(View.VISIBLE);
            itemPeripherySingleImgeLayout.setVisibility(View.GONE);
            peripheryStoreDisplayImgeAdapter.setNewData(shopEnvironmentList);
            itemPeripheryTagflowlayout2.setAdapter(peripheryItemTagAdapter);
            peripheryNameTxt2.setText(this.peripheryStoreBean.getData().getName());
            itemPeripheryBusinessName2.setText(this.peripheryStoreBean.getData().getBusinessAreaName());
            ratingbarBar2.setRating(((float) this.peripheryStoreBean.getData().getScore()));
            itemPeripheryCommnetNumsTxt2.setText(this.peripheryStoreBean.getData().getEvaluateNum() + "条评论");
        }
        // Joins the start and end times with a hyphen, for example "营业中  09:00-22:00" when the
        // times are "09:00" and "22:00".
        itemPeripheryDoBusinessTxt.setText("营业中  " + this.peripheryStoreBean.getData().getScbtime() + "-" + this.peripheryStoreBean.getData().getOcbtime());
        // Shows the spending range, for example "平均消费  50-120元" for a minimum of 50 and a maximum
        // of 120.
        itemPeripheryConsumptionTxt.setText("平均消费  " + this.peripheryStoreBean.getData().getMixExpenditure() + "-" + this.peripheryStoreBean.getData().getMaxExpenditure() + "元");
        itemPeripheryAddresssTxt.setText(this.peripheryStoreBean.getData().getAddress());

        // The coupon section is shown only for a non-null, non-empty list. When hidden, the
        // adapter is not updated and keeps its previous items.
        if (this.peripheryStoreBean.getData().getFmCircumCoupons() != null && this.peripheryStoreBean.getData().getFmCircumCoupons().size() > 0) {
            peripheryDiscountLayout.setVisibility(View.VISIBLE);
            peripheryCouponAdapter.setNewData(this.peripheryStoreBean.getData().getFmCircumCoupons());
        } else {
            peripheryDiscountLayout.setVisibility(View.GONE);
        }

        // The comment section is hidden only when both the selected and the plain evaluation lists
        // are empty.
        if (this.peripheryStoreBean.getData().getSelectedEvaluateList().size() == 0 && this.peripheryStoreBean.getData().getEvaluateList().size() == 0) {
            itemCommentLayout.setVisibility(View.GONE);
        } else {
            itemCommentLayout.setVisibility(View.VISIBLE);
        }
        // Gives the comment adapter the store name, area and front image for its share actions
        // before the new data arrives.
        mAdapter.setShareParmas(this.peripheryStoreBean.getData().getName(), this.peripheryStoreBean.getData().getBusinessAreaName(), this.peripheryStoreBean.getData().getShopFront());
        // Selected evaluations take priority; the plain list is shown only when there are no
        // selected ones.
        if (this.peripheryStoreBean.getData().getSelectedEvaluateList().size() > 0) {
            mAdapter.setNewData(this.peripheryStoreBean.getData().getSelectedEvaluateList());
        } else {
            mAdapter.setNewData(this.peripheryStoreBean.getData().getEvaluateList());
        }

        // Each URL is used as both the original and the thumbnail for the gallery's preview
        // images.
        imgeUrsList.clear();
        for (int i = 0; i < shopEnvironmentList.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(shopEnvironmentList.get(i));
            imageInfo.setThumbnailUrl(shopEnvironmentList.get(i));
            imgeUrsList.add(imageInfo);
        }
        peripheryStoreDisplayImgeAdapter.setGallerImgeList(imgeUrsList);
        peripheryStoreDisplayImgeAdapter.setShoId(shopId);
        displayImgeList.add(this.peripheryStoreBean.getData().getShopFront());
        // Sets the follow icon from the server's collect flag so it matches isCollection after
        // every load.
        if (isCollection) {
            titlePeripheryFollowed.setImageResource(R.mipmap.ic_title_followed_seleted);
        } else {
            titlePeripheryFollowed.setImageResource(R.mipmap.ic_title_followed);
        }
    }


    /**
     * Matches the presenter's message exactly; any other text is ignored. A follow or unfollow
     * success updates isCollection and the icon without reloading.
     */
    @Override
    public void onSuccessRenderDota(Object shopMsg) {
        if (String.valueOf(shopMsg).equals("关注成功")) {
            isCollection = true;
            showtoast("关注成功");
            titlePeripheryFollowed.setImageResource(R.mipmap.ic_title_followed_seleted);
        } else if (String.valueOf(shopMsg).equals("取消关注成功")) {
            isCollection = false;
            showtoast("取消关注成功");
            titlePeripheryFollowed.setImageResource(R.mipmap.ic_title_followed);
        } else if (String.valueOf(shopMsg).equals("领取成功")) {
            // Claims come only from coupon rows, and the coupon adapter is filled only during a
            // render, so peripheryStoreBean is already set here.
            if (robSuccessDialog == null) {
                robSuccessDialog = new RobSuccessDialog(mContext);
            }
            LimitedListBean.DataBean.RecordsBean recordsBean = new LimitedListBean.DataBean.RecordsBean();
            recordsBean.setShopName(peripheryStoreBean.getData().getName());
            recordsBean.setName(mIntroduce);
            robSuccessDialog.setDota(recordsBean);
            robSuccessDialog.show();
            // Reloads the details after a claim so the coupon list reflects the new state.
            presenter.getPeripheryShopDetail();
        }
    }


    /**
     * RxPermissions emits one Permission per requested name; with the single CALL_PHONE entry, the
     * callback runs once per request.
     */
    @SuppressLint("CheckResult")
    private void requestPression(String phone) {
        final RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions.requestEach(PERMISSIONS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Only a granted result dials. Both kinds of denial end silently without a
                        // retry.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            call(phone);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                        }
                    }
                });
    }


    /**
     * ACTION_CALL dials immediately without showing the dialer first, which needs CALL_PHONE. This
     * method is reached only from the granted branch above.
     */
    @SuppressLint("MissingPermission")
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Called by the coupon adapter with the tapped coupon's id and introduction; the claim result
     * arrives later as "领取成功" in onSuccessRenderDota(Object).
     */
    @Override
    public void selectorPosition(String id, String mIntroduce) {
        // 点击获取
        this.mIntroduce = mIntroduce;
        presenter.getPeripheryUserGettingCoupon(id);
    }

    /**
     * Animates alpha and both scale axes from their current values up to 1 over 400 ms, fully
     * showing the view.
     */
    public void showFABAnimation(View view) {
        ObjectAnimator animatorShow = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("alpha", 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f)
        );
        animatorShow.setDuration(400);
        animatorShow.start();
    }

    /**
     * Animates alpha and both scale axes down to 0 over 400 ms. Visibility is left unchanged, so
     * the view still takes up layout space.
     */
    public void hideFABAnimation(View view) {
        ObjectAnimator animatorHide = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("alpha", 0f),
                PropertyValuesHolder.ofFloat("scaleX", 0f),
                PropertyValuesHolder.ofFloat("scaleY", 0f)
        );
        animatorHide.setDuration(400);
        animatorHide.start();
    }


}
