/*
 * Shows one bargain "free take" product. initData reads the intent's id and asks the presenter for
 * the detail. onSuccessRenderDota(FreeTakeGoodsDeatilsBean) then requests related goods and fills
 * the image banner, intro text, description images, countdown and status button. Related goods
 * come back through the Object overload into a two-column grid. The stored bean is shared with
 * onClick, which opens the order screen only when the detail has arrived with status 2, and banner
 * autoplay runs between onStart and onStop.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.CommonAdapter;
import com.peldetix.fengmi.adapter.GoodDetailImageBannerAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.FreeTakeGoodsDeatilsBean;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.mvp.presenter.groupbuy.FreeTakeGoodsDeatilsPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewSubmitOrderActivity;
import com.peldetix.fengmi.mvp.view.view.groupbuy.FreeTakeGoodsDeatilsView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.utils.span.SpanUtil;
import com.peldetix.fengmi.widget.itemdecoration.GridAverageGapItemDecoration;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreeTakeGoodsDeatilsActivity extends BaseActivity<FreeTakeGoodsDeatilsPresenter> implements FreeTakeGoodsDeatilsView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.welcome_term_txt)
    AppCompatTextView welcomeTermTxt;
    @BindView(R.id.item_title_name_txt)
    AppCompatTextView itemTitleNameTxt;

    @BindView(R.id.gridlayout)
    LinearLayout gridlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.goods_deatils_bottom_layout)
    LinearLayout goodsDeatilsBottomLayout;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.item_title_intro_txt)
    AppCompatTextView itemTitleIntroTxt;
    @BindView(R.id.item_title_good_name_txt)
    AppCompatTextView itemTitleGoodNameTxt;
    @BindView(R.id.free_txt_one)
    AppCompatTextView freeTxtOne;
    @BindView(R.id.free_txt_two)
    AppCompatTextView freeTxtTwo;
    @BindView(R.id.free_take_count_down_time)
    CountdownView freeTakeCountDownTime;
    @BindView(R.id.free_two_layout)
    QMUILinearLayout freeTwoLayout;
    @BindView(R.id.view_start)
    View viewStart;
    @BindView(R.id.item_goods_price)
    AppCompatTextView itemGoodsPrice;
    @BindView(R.id.common_recy)
    RecyclerView commonRecy;
    /**
     * Banner image URLs, replaced by the detail's image list; the page counter reads its size as
     * the total in "n/total".
     */
    private List<String> imgeUrls = new ArrayList<>();
    private CommonAdapter mAdapters;
    private String id;
    /**
     * Latest detail received; stays null until the first successful render, which onClick checks
     * before using it.
     */
    private FreeTakeGoodsDeatilsBean freeTakeGoodsDeatilsBean;
    @BindView(R.id.free_txt_three)
    AppCompatTextView freeTxtThree;

    private Map<String, Object> mParams = new HashMap<>();
    /**
     * Shop id read from preferences in initView and copied into the order request; it is "" when
     * the preference was never stored.
     */
    private String shopId;

    @Override
    protected FreeTakeGoodsDeatilsPresenter createPresenter() {
        return new FreeTakeGoodsDeatilsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_free_take_goods_deatils;
    }

    @Override
    protected void initView() {
        super.initView();
        shopId = (String) SPUtils.get(mActivity, "shopid", "");
        // The null check keeps this setup to one run, so a repeated call would not add a second
        // item decoration and double the gaps.
        if (mAdapters == null) {
            mAdapters = new CommonAdapter(0, null);
            commonRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            // Related goods show in two columns, and the decoration below uses the same dp_4 value
            // for all three gaps.
            commonRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
            commonRecy.setAdapter(mAdapters);
            commonRecy.addItemDecoration(new GridAverageGapItemDecoration(UIUtils.getResources().getDimension(R.dimen.dp_4), UIUtils.getResources().getDimension(R.dimen.dp_4), UIUtils.getResources().getDimension(R.dimen.dp_4)));
            commonRecy.setNestedScrollingEnabled(false);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The id is set before the detail request, so getId() returns it from then on; without an
        // "id" extra it stays null.
        id = getIntent().getStringExtra("id");
        // Header line: a styled red sp_17 lead phrase followed by a grey sp_13 tagline, both set
        // as spans on one text view.
        SpanUtil.create().addStyleSection("0元免费拿 ", 1)
                .setForeColor("0元免费拿 ", Color.parseColor("#F54028"))
                .setAbsSize("0元免费拿 ", (int) UIUtils.getResources().getDimension(R.dimen.sp_17))
                .addForeColorSection("砍价商品免费拿，邀请好友一起砍  ", Color.parseColor("#838383"))
                .setAbsSize("砍价商品免费拿，邀请好友一起砍  ", (int) UIUtils.getResources().getDimension(R.dimen.sp_13))
                .showIn(itemTitleNameTxt);

        presenter.getCutProductDetail();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Keeps the counter in step with the banner; position is zero-based, so the third page of
        // five reads "3/5".
        banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvImageNum.setText((position + 1) + "/" + imgeUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        if (banner != null) {
            // Pausing and then starting restarts autoplay each time the activity becomes visible,
            // and onStop pauses it again.
            banner.pause();
            banner.start();
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void onSuccessRenderDota(FreeTakeGoodsDeatilsBean freeTakeGoodsDeatilsBean) {
        // The bean is stored first so onClick can use it, and the related goods request is sent
        // before the rest of the rendering.
        this.freeTakeGoodsDeatilsBean = freeTakeGoodsDeatilsBean;
        presenter.getRelatedGoods();
        // The banner and the counter both read this list from now on. setBanner casts it to
        // ArrayList, so the image list must be an ArrayList or the cast throws.
        imgeUrls = this.freeTakeGoodsDeatilsBean.getData().getImgList();
        setBanner();
        // Success count in large red, then a red label, then the price in grey; successfulNum 12
        // and goodsPrice 99 read "12 人  已免费拿  价值99元".
        SpanUtil.create().addForeColorSection(this.freeTakeGoodsDeatilsBean.getData().getSuccessfulNum() + " 人", Color.parseColor("#F54028"))
                .setAbsSize(this.freeTakeGoodsDeatilsBean.getData().getSuccessfulNum() + " 人", (int) UIUtils.getResources().getDimension(R.dimen.sp_24))
                .addForeColorSection("  已免费拿", Color.parseColor("#F54028"))
                .setAbsSize("  已免费拿", (int) UIUtils.getResources().getDimension(R.dimen.sp_15))
                .addForeColorSection("  价值" + this.freeTakeGoodsDeatilsBean.getData().getGoodsPrice() + "元", Color.parseColor("#888888"))
                .setAbsSize("  价值" + this.freeTakeGoodsDeatilsBean.getData().getGoodsPrice() + "元", (int) UIUtils.getResources().getDimension(R.dimen.sp_15))
                .showIn(itemTitleIntroTxt);
        // Old description images are removed first, so a repeated render replaces them instead of
        // appending a second set; each productContent URL gets its own inflated image row.
        if (null != gridlayout) {
            if (gridlayout.getChildCount() > 0) {
                gridlayout.removeAllViews();
            }
            for (int i = 0; i < this.freeTakeGoodsDeatilsBean.getData().getProductContent().size(); i++) {
                View view = UIUtils.inflate(R.layout.view_goods_deatils_intro_imge_layout);
                AppCompatImageView itemImageView = ViewFindUtils.find(view, R.id.item_imge);
                ImageLoaderManager.loadImage(mActivity, freeTakeGoodsDeatilsBean.getData().getProductContent().get(i), itemImageView);
                gridlayout.addView(view);
            }
        }


        // endTime is in seconds, so it is scaled to milliseconds and the current time is
        // subtracted; the long literal makes the product a long. An end 90 seconds from now gives
        // 90000 ms.
        freeTakeCountDownTime.start(this.freeTakeGoodsDeatilsBean.getData().getEndTime() * 1000L - System.currentTimeMillis());

        itemTitleGoodNameTxt.setText(this.freeTakeGoodsDeatilsBean.getData().getGoodsName());
        int statusX = this.freeTakeGoodsDeatilsBean.getData().getStatusX();
        // Status 1 only relabels the button and keeps the countdown. Every other handled status
        // hides the countdown and its label, and 3, 4, 5 and 6 also turn the button grey. A status
        // with no case keeps the layout's own text.
        switch (statusX) {
            case 1:
                //砍价中
                freeTxtThree.setText("砍价中");
                break;
            case 2:
                //砍价成功
                freeTxtTwo.setVisibility(View.GONE);
                freeTakeCountDownTime.setVisibility(View.GONE);
                freeTxtThree.setText("立即下单");
                break;
            case 3:
                //砍价超时
                freeTwoLayout.setBackgroundColor(UIUtils.getColor(R.color.color_999999));
                freeTxtTwo.setVisibility(View.GONE);
                freeTakeCountDownTime.setVisibility(View.GONE);
                freeTxtThree.setText("已超时");
                break;
            case 4:
                //已购买
                freeTwoLayout.setBackgroundColor(UIUtils.getColor(R.color.color_999999));
                freeTxtTwo.setVisibility(View.GONE);
                freeTakeCountDownTime.setVisibility(View.GONE);
                freeTxtThree.setText("已购买");
                break;
            // Status 11 hides the countdown as status 2 does but keeps the normal background;
            // tapping does nothing, since onClick acts only on status 2.
            case 11:
                freeTxtTwo.setVisibility(View.GONE);
                freeTakeCountDownTime.setVisibility(View.GONE);
                freeTxtThree.setText("点击免费拿");
                break;
            case 5:
                //活动已结束
                freeTwoLayout.setBackgroundColor(UIUtils.getColor(R.color.color_999999));
                freeTxtTwo.setVisibility(View.GONE);
                freeTakeCountDownTime.setVisibility(View.GONE);
                freeTxtThree.setText("活动已结束");
                break;
            case 6:
                //商品已下架
                freeTwoLayout.setBackgroundColor(UIUtils.getColor(R.color.color_999999));
                freeTxtTwo.setVisibility(View.GONE);
                freeTakeCountDownTime.setVisibility(View.GONE);
                freeTxtThree.setText("商品已下架");
                break;
        }
    }

    @Override
    public void onSuccessRenderDota(Object t) {
        // Only a RelatedGoodsBean is used; any other object reaching this overload is ignored. Its
        // data replaces the grid's whole list.
        if (t instanceof RelatedGoodsBean) {
            RelatedGoodsBean relatedGoodsBean = (RelatedGoodsBean) t;
            mAdapters.setNewData(relatedGoodsBean.getData());
        }
    }

    private void setBanner() {
        // The counter starts at page one, e.g. "1/4" for four images, and an empty list shows
        // "1/0"; the page listener updates it after that.
        tvImageNum.setText("1/" + imgeUrls.size());
        new GoodDetailImageBannerAdapter(mContext, (ArrayList<String>) imgeUrls).setBannerData(banner, (ArrayList<String>) imgeUrls);
    }


    @OnClick({R.id.free_two_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.free_two_layout:
                // details may not be loaded yet
                if (freeTakeGoodsDeatilsBean != null && freeTakeGoodsDeatilsBean.getData().getStatusX() == 2) {
                    // Builds the order request for a successful bargain: order type 1, delivery 1,
                    // the goods and bargain ids as strings, and the stored shop id. It then opens
                    // the submit order screen with it.
                    IntoSubmitOrderBean data = new IntoSubmitOrderBean();
                    data.setOrder_type(1);
                    data.setGoods_id(freeTakeGoodsDeatilsBean.getData().getGoodsId() + "");
                    data.setCutId(freeTakeGoodsDeatilsBean.getData().getId() + "");
                    data.setShop_id(shopId);
                    data.setDelivery(1);
                    NewSubmitOrderActivity.openNewSubmitOrderActivity(mContext, data);
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops autoplay once the activity is no longer visible; onStart resumes it.
        if (banner != null)
            banner.pause();
    }
}
