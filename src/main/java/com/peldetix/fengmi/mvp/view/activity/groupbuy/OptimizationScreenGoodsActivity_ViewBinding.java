/*
 * Connects the activity's annotated fields and click handler to the views of its layout, and later
 * disconnects them. The constructor finds each required view by id under a root view and casts it
 * to the field's type. It also attaches listeners to two of those views, and both listeners
 * forward to the activity's onClick. unbind nulls every field and removes those listeners, and it
 * may be called only once.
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

public class OptimizationScreenGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, which is how a second unbind call is detected.
     */
    private OptimizationScreenGoodsActivity target;
    /**
     * Both click views are kept so that unbind can detach their listeners after the fields have
     * been nulled.
     */
    private View view2131297681;
    private View view2131296738;

    @UiThread
    public OptimizationScreenGoodsActivity_ViewBinding(OptimizationScreenGoodsActivity target) {
        // With no explicit root, the window's decor view is used, so lookups search the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OptimizationScreenGoodsActivity_ViewBinding(final OptimizationScreenGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has an unexpected type. The quoted field name
        // appears in that error message.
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
        // Found as a plain view first, so that the same reference can receive the click listener
        // and also be cast for the field.
        view = Utils.findRequiredView(source, R.id.relative_get_coupons, "field 'relativeGetCoupons' and method 'onClick'");
        target.relativeGetCoupons = Utils.castView(view, R.id.relative_get_coupons, "field 'relativeGetCoupons'", QMUIRelativeLayout.class);
        view2131297681 = view;
        // The debouncing listener ignores clicks that follow within the same main-thread cycle, so
        // a quick double tap calls onClick only once.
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
        // Same pattern as the coupon row. This second click view also calls onClick, which tells
        // the two apart by view id.
        view = Utils.findRequiredView(source, R.id.goods_deatils_bottom_txt, "field 'goodsDeatilsBottomTxt' and method 'onClick'");
        target.goodsDeatilsBottomTxt = Utils.castView(view, R.id.goods_deatils_bottom_txt, "field 'goodsDeatilsBottomTxt'", AppCompatTextView.class);
        view2131296738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.itemDeliveryTxt = Utils.findRequiredViewAsType(source, R.id.item_delivery_txt, "field 'itemDeliveryTxt'", AppCompatTextView.class);
        target.itemCouponNumsTxt = Utils.findRequiredViewAsType(source, R.id.item_coupon_nums_txt, "field 'itemCouponNumsTxt'", AppCompatTextView.class);
        target.groupsCouponLayout = Utils.findRequiredViewAsType(source, R.id.groups_coupon_layout, "field 'groupsCouponLayout'", LinearLayout.class);
        target.itemGoodsDeatilLayout = Utils.findRequiredViewAsType(source, R.id.item_goods_deatil_layout, "field 'itemGoodsDeatilLayout'", LinearLayout.class);
        target.itemGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'itemGoodsPrice'", AppCompatTextView.class);
        target.commonsRecy = Utils.findRequiredViewAsType(source, R.id.commons_recy, "field 'commonsRecy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OptimizationScreenGoodsActivity target = this.target;
        // A second unbind fails here because target was already cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call hits the check above.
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
        target.itemDeliveryTxt = null;
        target.itemCouponNumsTxt = null;
        target.groupsCouponLayout = null;
        target.itemGoodsDeatilLayout = null;
        target.itemGoodsPrice = null;
        target.commonsRecy = null;

        // The anonymous listeners hold the activity. Removing them keeps the views from keeping it
        // alive after unbind.
        view2131297681.setOnClickListener(null);
        view2131297681 = null;
        view2131296738.setOnClickListener(null);
        view2131296738 = null;
    }
}
