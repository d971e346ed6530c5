/*
 * Wires the hot-sales goods detail screen's views to fields on CurrentHotSalesGoodsActivity and
 * sends taps on three of them to the activity's onClick. The constructor looks up each view by id
 * in the source view, casts it, and stores it in the activity field. The coupon row, bottom text
 * and share text get a Butter Knife DebouncingOnClickListener, and those three views are also kept
 * here. unbind later nulls every field and detaches those listeners. It must run once per binding,
 * after the constructor.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUIRelativeLayout;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * 热销产品详情
 */
public class CurrentHotSalesGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a second unbind call
     * is detected.
     */
    private CurrentHotSalesGoodsActivity target;

    /**
     * The three clickable views are held here so unbind can remove their listeners; item_share_txt
     * has no activity field, so this is its only reference.
     */
    private View relativeGetCouponsView;
    private View goodsDeatilsBottomTxtView;
    private View itemShareTxtView;

    @UiThread
    public CurrentHotSalesGoodsActivity_ViewBinding(CurrentHotSalesGoodsActivity target) {
        // Binds against the window's decor view, so every id below is searched in the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CurrentHotSalesGoodsActivity_ViewBinding(final CurrentHotSalesGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the source view or the view has
        // the wrong class. The quoted text names the field in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);

        target.welcomeTermTxt = Utils.findRequiredViewAsType(source, R.id.welcome_term_txt, "field 'welcomeTermTxt'", AppCompatTextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
        target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
        target.viewStart = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart'");
        target.itemSeckillPriceTxt = Utils.findRequiredViewAsType(source, R.id.item_seckill_price_txt, "field 'itemSeckillPriceTxt'", AppCompatTextView.class);
        target.itemSeckillRobbedTxt = Utils.findRequiredViewAsType(source, R.id.item_seckill_robbed_txt, "field 'itemSeckillRobbedTxt'", AppCompatTextView.class);
        target.itemSeckillNameTxt = Utils.findRequiredViewAsType(source, R.id.item_seckill_name_txt, "field 'itemSeckillNameTxt'", AppCompatTextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.recyclerCoupons = Utils.findRequiredViewAsType(source, R.id.recycler_coupons, "field 'recyclerCoupons'", RecyclerView.class);
        target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
        // The description names both the field and onClick because this one view serves both; a
        // missing view fails the constructor before any listener is set.
        view = Utils.findRequiredView(source, R.id.relative_get_coupons, "field 'relativeGetCoupons' and method 'onClick'");
        target.relativeGetCoupons = Utils.castView(view, R.id.relative_get_coupons, "field 'relativeGetCoupons'", QMUIRelativeLayout.class);
        relativeGetCouponsView = view;
        // The debouncing listener ignores a second tap that arrives before the next main-thread
        // frame, so a quick double tap reaches onClick only once; the clicked view is passed on so
        // onClick can tell the three sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
        target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
        target.goodsDeatilsLayout = Utils.findRequiredViewAsType(source, R.id.goods_deatils_layout, "field 'goodsDeatilsLayout'", LinearLayout.class);
        target.gridlayout = Utils.findRequiredViewAsType(source, R.id.gridlayout, "field 'gridlayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.goods_deatils_bottom_txt, "field 'goodsDeatilsBottomTxt' and method 'onClick'");
        target.goodsDeatilsBottomTxt = Utils.castView(view, R.id.goods_deatils_bottom_txt, "field 'goodsDeatilsBottomTxt'", AppCompatTextView.class);
        goodsDeatilsBottomTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.itemCouponNumsTxt = Utils.findRequiredViewAsType(source, R.id.item_coupon_nums_txt, "field 'itemCouponNumsTxt'", AppCompatTextView.class);
        target.itemDeliveryTxt = Utils.findRequiredViewAsType(source, R.id.item_delivery_txt, "field 'itemDeliveryTxt'", AppCompatTextView.class);
        target.groupsCouponLayout = Utils.findRequiredViewAsType(source, R.id.groups_coupon_layout, "field 'groupsCouponLayout'", LinearLayout.class);
        target.itemGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'itemGoodsPrice'", AppCompatTextView.class);
        target.commonRecy = Utils.findRequiredViewAsType(source, R.id.commons_recy, "field 'commonRecy'", RecyclerView.class);
        target.itemGoodsDeatilLayout = Utils.findRequiredViewAsType(source, R.id.item_goods_deatil_layout, "field 'itemGoodsDeatilLayout'", LinearLayout.class);

        // Bound only for its click handler; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.item_share_txt, "method 'onClick'");
        itemShareTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrentHotSalesGoodsActivity target = this.target;
        // A null target means unbind has already run, so a repeated call fails fast instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding no longer refers to the activity even if
        // a later step throws.
        this.target = null;

        target.titleBar = null;

        target.welcomeTermTxt = null;
        target.banner = null;
        target.tvImageNum = null;
        target.viewStart = null;
        target.itemSeckillPriceTxt = null;
        target.itemSeckillRobbedTxt = null;
        target.itemSeckillNameTxt = null;
        target.tvLeft = null;
        target.recyclerCoupons = null;
        target.imageRight = null;
        target.relativeGetCoupons = null;
        target.tvSendTime = null;
        target.tvMinPrice = null;
        target.goodsDeatilsLayout = null;
        target.gridlayout = null;
        target.refreshLayout = null;
        target.goodsDeatilsBottomTxt = null;
        target.itemCouponNumsTxt = null;
        target.itemDeliveryTxt = null;
        target.groupsCouponLayout = null;
        target.itemGoodsPrice = null;
        target.commonRecy = null;
        target.itemGoodsDeatilLayout = null;


        // The anonymous listeners capture the activity; removing them from the views drops that
        // reference as well as the click routing.
        relativeGetCouponsView.setOnClickListener(null);
        relativeGetCouponsView = null;
        goodsDeatilsBottomTxtView.setOnClickListener(null);
        goodsDeatilsBottomTxtView = null;
        itemShareTxtView.setOnClickListener(null);
        itemShareTxtView = null;
    }
}
