/*
 * Shows the detail page of a time-limited free-take activity: the starter's avatar, the product,
 * the cut-down progress, a countdown, the list of helpers and a grid of related goods. initView
 * reads the logged-in user id and subscribes to RxBus events. initData resolves the activity id
 * from the intent extra or a deep-link query, then asks the presenter for the detail; getId and
 * getShopid expose the id and shop id through the view interface. onSuccessRenderDota stores the
 * detail bean and goods id, fills the views and requests related goods, whose answer arrives in
 * onSuccessRelatedGoodsDota. The bargain button reads the stored bean, which is set only in
 * onSuccessRenderDota.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kongzue.dialog.v2.CustomDialog;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.App;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.EventBean;
import com.peldetix.fengmi.enity.FreeTakeDeatilsBean;
import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.mvp.presenter.groupbuy.FreeTakeDeatilsPresenter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter.FreeTakeDeatilsAdapter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter.FreeTakeDeatilsItemAdapter;
import com.peldetix.fengmi.mvp.view.view.groupbuy.FreeTakeDeatilsView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.utils.span.SpanUtil;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.dialog.FreeTakeShareDialog;
import com.peldetix.fengmi.widget.itemdecoration.GridAverageGapItemDecoration;
import com.peldetix.fengmi.widget.progressbar.HorizontalProgressBar;
import com.peldetix.fengmi.widget.progressbar.ProductProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//限时免费拿  详情
public class FreeTakeDeatilsActivity extends BaseActivity<FreeTakeDeatilsPresenter> implements FreeTakeDeatilsView {

    //标题部分
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R.id.user_avater)
    SimpleDraweeView userAvater;

    @BindView(R.id.horizontalProgressBar)
    HorizontalProgressBar horizontalProgressBar;
    @BindView(R.id.productprogressbar)
    ProductProgressBar productprogressbar;

    //助力更多
    @BindView(R.id.item_free_take_bargain_recy)
    RecyclerView itemFreeTakeBargainRecy;
    @BindView(R.id.welcome_term_txt)
    AppCompatTextView welcomeTermTxt;


    //限时免费拿
    @BindView(R.id.free_take_recy)
    RecyclerView freeTakeRecy;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bargain_imge)
    AppCompatImageView bargainImge;
    @BindView(R.id.item_intro_txt)
    AppCompatTextView itemIntroTxt;
    @BindView(R.id.free_take_deatils_imge)
    SimpleDraweeView freeTakeDeatilsImge;
    @BindView(R.id.free_take_deatils_name_txt)
    AppCompatTextView freeTakeDeatilsNameTxt;
    @BindView(R.id.free_take_deatils_price_txt)
    AppCompatTextView freeTakeDeatilsPriceTxt;
    @BindView(R.id.free_take_deatils_count_time)
    CountdownView freeTakeDeatilsCountTime;
    @BindView(R.id.item_goods_layout)
    QMUIRelativeLayout itemGoodsLayout;
    @BindView(R.id.item_is_start_txt)
    AppCompatTextView itemIsStartTxt;
    @BindView(R.id.item_status_layout)
    AppCompatTextView itemStatusLayout;

    /**
     * Grid adapter for related goods, created on the first related-goods response and reused
     * afterwards.
     */
    private FreeTakeDeatilsAdapter mAdapter;
    /**
     * Adapter for the list of helpers, created on the first detail response and reused afterwards.
     */
    private FreeTakeDeatilsItemAdapter freeTakeItemAdapter;
    /**
     * Activity id taken from the "id" extra or the deep-link "id" query; returned by getId and
     * passed on to the goods detail page.
     */
    private String id;
    /**
     * Set only when getShopid runs; forwarded to the share dialog.
     */
    private String shopId;
    private List<String> mTestList = new ArrayList<>();
    private List<String> mTestLitss = new ArrayList<>();
    /**
     * Logged-in user id as a string, set in initView and forwarded to the share dialog.
     */
    private String uidStr;
    /**
     * Latest detail response; null until onSuccessRenderDota has run.
     */
    private FreeTakeDeatilsBean freeTakeDeatilsBean;
    private FreeTakeShareDialog freeTakeShareDialog;
    /**
     * String form of the goods id from the latest detail, forwarded to the share dialog.
     */
    private String goodsId;

    private CustomDialog customDialog;

    @Override
    protected FreeTakeDeatilsPresenter createPresenter() {
        return new FreeTakeDeatilsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_free_take_deatils;
    }

    @Override
    protected boolean isAddViewStatus() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // The login info is read from the object stored under "login_info"; concatenating the user
        // id with "" turns it into a string, e.g. 1024 becomes "1024".
        LoginBean.DataBean dataBean = (LoginBean.DataBean) AES256SerializableObject.readObject(App.getInstance(), "login_info");
        uidStr = dataBean.getUserId() + "";
        freeTakeShareDialog = new FreeTakeShareDialog(mActivity);
        // DialogSettings fields are static, so these values affect every dialog from that library
        // shown afterwards, not only this screen's.
        DialogSettings.use_blur = true;
        DialogSettings.style = 2;//设置风格
        DialogSettings.tip_theme = 1; //提示类风格
        DialogSettings.dialog_theme = 0; //默认风格
        // The subscription is keyed on this activity; an event named 活动不存在 ("activity does not
        // exist") hides the whole refresh layout and shows the status text instead.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<EventBean>() {
            @Override
            public void onEvent(EventBean DotaBean) {
                String s = DotaBean.getName();
                if (s.equals("活动不存在")) {
                    refreshLayout.setVisibility(View.GONE);
                    itemStatusLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // The intent extra takes priority over the deep link.
        id = getIntent().getStringExtra("id");
        //点t进来
        Uri data = getIntent().getData();
        // The deep-link query is used only when no extra was given and the intent carries a URI;
        // requireNonNull throws NullPointerException if that URI has no id parameter.
        if (StringUtils.isEmpty(id) && data != null) {
            id = Objects.requireNonNull(data.getQueryParameter("id"));
        }

        //网络请求
        presenter.getFreeTakeDetail();
    }

    @OnClick({R.id.bargain_imge, R.id.item_goods_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the goods detail page for the same activity id.
            case R.id.item_goods_layout:
                //去限时免费拿商品详情页
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", id);
                JumpUtils.startForwardActivity(mContext, FreeTakeGoodsDeatilsActivity.class, bundle1, false);
                break;
            case R.id.bargain_imge:
                //活动已结束时询问是否原价购买并去商品详情页
                if (freeTakeDeatilsBean.getData().getEndTime() * 1000L < System.currentTimeMillis()) {
                    // Confirming opens the goods detail page, cancelling only closes the dialog,
                    // and setCanCancel(true) also allows dismissing it from outside.
                    SelectDialog.show(mContext, "活动已结束", "活动已结束，商品味砍至底价！是否已原价购买商品", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //去商品详情页
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("id", id);
                            JumpUtils.startForwardActivity(mContext, FreeTakeGoodsDeatilsActivity.class, bundle1, false);
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setCanCancel(true);
                    // Returns so the share dialog is not shown for an ended activity.
                    return;
                }
                // Skips showing a dialog while the activity is finishing.
                if (!isFinishing()) {
                    //活动进行中,弹出分享
                    freeTakeShareDialog.setDota(freeTakeDeatilsBean.getData().getCutDown() + "", freeTakeDeatilsBean.getData().getGoodsName(), freeTakeDeatilsBean.getData().getGoodsName(), freeTakeDeatilsBean.getData().getGoodsImg(), goodsId, shopId, uidStr);
                    freeTakeShareDialog.show();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public String getShopid() {
        // Each call re-reads the stored "shopid" (default "") and then lets a deep-link "shopId"
        // query override it, storing the result in shopId for the share dialog.
        shopId = (String) SPUtils.get(mActivity, "shopid", "");
        //点t进来
        Uri data = getIntent().getData();
        if (data != null && data.getQueryParameter("shopId") != null) {
            shopId = Objects.requireNonNull(data.getQueryParameter("shopId"));
        }
        return shopId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void onSuccessRenderDota(FreeTakeDeatilsBean freeTakeDeatilsBean) {
        //数据
        this.freeTakeDeatilsBean = freeTakeDeatilsBean;
        // Kept as a string for the share dialog.
        goodsId = freeTakeDeatilsBean.getData().getGoodsId() + "";
        // Related goods are requested only after a detail arrives, so each detail response is
        // followed by a refresh of the related grid.
        presenter.getRelatedGoods();
        //头像
        FrescoUtils.setImageURI(userAvater, freeTakeDeatilsBean.getData().getAvatar());
        FrescoUtils.setImageURI(freeTakeDeatilsImge, freeTakeDeatilsBean.getData().getGoodsImg());// 商品图片
        freeTakeDeatilsNameTxt.setText(freeTakeDeatilsBean.getData().getGoodsName());   //商品名字
        freeTakeDeatilsPriceTxt.setText("¥" + freeTakeDeatilsBean.getData().getGoodsPrice() + "元");  //商品价格
        //进度条
        horizontalProgressBar.setProgressWithAnimation(freeTakeDeatilsBean.getData().getCutDown(), (float) freeTakeDeatilsBean.getData().getGoodsPrice()).setProgressListener(new HorizontalProgressBar.ProgressListener() {
            @Override
            public void currentProgressListener(float currentProgress) {
            }
        });
        //倒计时,要是结束了显示已结束
        if (freeTakeDeatilsBean.getData().getEndTime() * 1000L > System.currentTimeMillis()) {
            freeTakeDeatilsCountTime.start(freeTakeDeatilsBean.getData().getEndTime() * 1000L - System.currentTimeMillis()); // 开始倒计时
        } else {
            //显示活动已结束,而不是具体数据
            freeTakeDeatilsCountTime.setVisibility(View.GONE);
            itemIsStartTxt.setText("活动已结束");
            bargainImge.setImageResource(R.mipmap.ic_free_take_btn_end);
        }

        //用户名(为空时显示匿名用户)与分享语
        SpanUtil.create().addStyleSection(freeTakeDeatilsBean.getData().getName().equals("") ? "匿名用户\n" : freeTakeDeatilsBean.getData().getName() + "\n", Typeface.BOLD).setForeColor(freeTakeDeatilsBean.getData().getName().equals("") ? "匿名用户\n" : freeTakeDeatilsBean.getData().getName() + "\n", Color.parseColor("#121212")).setAbsSize(freeTakeDeatilsBean.getData().getName().equals("") ? "匿名用户\n" : freeTakeDeatilsBean.getData().getName() + "\n", (int) UIUtils.getResources().getDimension(R.dimen.sp_14))
                .addForeColorSection("我发现了一件好货  来一起0元拿吧! ", Color.parseColor("#838383")).setAbsSize("我发现了一件好货  来一起0元拿吧! ", (int) UIUtils.getResources().getDimension(R.dimen.sp_13))
                .showIn(itemIntroTxt);


        //助力更多列表
        if (freeTakeItemAdapter == null) {
            freeTakeItemAdapter = new FreeTakeDeatilsItemAdapter(0, null);
            itemFreeTakeBargainRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            itemFreeTakeBargainRecy.setAdapter(freeTakeItemAdapter);
            itemFreeTakeBargainRecy.setNestedScrollingEnabled(false);
        }
        freeTakeItemAdapter.setNewData(freeTakeDeatilsBean.getData().getHelpCut());
    }

    @Override
    public void onSuccessRelatedGoodsDota(RelatedGoodsBean relatedGoodsBean) {
        //限时免费拿列表
        if (mAdapter == null) {
            mAdapter = new FreeTakeDeatilsAdapter(0, null);
            freeTakeRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            freeTakeRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
            freeTakeRecy.setAdapter(mAdapter);
            freeTakeRecy.addItemDecoration(new GridAverageGapItemDecoration(UIUtils.getResources().getDimension(R.dimen.dp_4), UIUtils.getResources().getDimension(R.dimen.dp_4), UIUtils.getResources().getDimension(R.dimen.dp_4)));
            freeTakeRecy.setNestedScrollingEnabled(false);
        }
        // Replaces the whole grid content with the latest related goods.
        mAdapter.setNewData(relatedGoodsBean.getData());
    }
}
