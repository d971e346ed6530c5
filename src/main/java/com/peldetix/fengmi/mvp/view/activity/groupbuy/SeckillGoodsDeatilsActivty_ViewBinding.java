/*
 * Binds the views of a seckill goods details screen into fields of the activity and wires three of
 * them to the activity's onClick handler. The one-argument constructor uses the window's decor
 * view as the lookup root. The two-argument constructor finds each id under that root and throws
 * if a view is missing or has the wrong type. The three clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after it clears the activity's fields.
 * unbind works once; a second call throws.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUIRelativeLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class SeckillGoodsDeatilsActivty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which later calls use as the sign
   * that the bindings are already cleared.
   */
  private SeckillGoodsDeatilsActivty target;

  /**
   * Kept separately from the activity's field so unbind can still reach the view to remove its
   * listener after that field is nulled.
   */
  private View clickViewRelativeGetCoupons;

  private View clickViewGoodsDeatilsBottomTxt;

  private View clickViewItemShareTxt;

  /**
   * Uses the activity's whole window as the search root, so the content view must already be set
   * before this runs.
   */
  @UiThread
  public SeckillGoodsDeatilsActivty_ViewBinding(SeckillGoodsDeatilsActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillGoodsDeatilsActivty_ViewBinding(final SeckillGoodsDeatilsActivty target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, which is needed twice: once for the typed
    // cast and once for attaching the listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.itemSeckillPriceTxt = Utils.findRequiredViewAsType(source, R.id.item_seckill_price_txt, "field 'itemSeckillPriceTxt'", AppCompatTextView.class);
    target.welcomeTermTxt = Utils.findRequiredViewAsType(source, R.id.welcome_term_txt, "field 'welcomeTermTxt'", AppCompatTextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.itemLinexTxt = Utils.findRequiredViewAsType(source, R.id.item_linex_txt, "field 'itemLinexTxt'", AppCompatTextView.class);
    target.itemSeckillCountTime = Utils.findRequiredViewAsType(source, R.id.item_seckill_count_time, "field 'itemSeckillCountTime'", CountdownView.class);
    target.itemCountTimeLayout = Utils.findRequiredViewAsType(source, R.id.item_count_time_layout, "field 'itemCountTimeLayout'", QMUILinearLayout.class);
    target.itemSeckillNameTxt = Utils.findRequiredViewAsType(source, R.id.item_seckill_name_txt, "field 'itemSeckillNameTxt'", AppCompatTextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.recyclerCoupons = Utils.findRequiredViewAsType(source, R.id.recycler_coupons, "field 'recyclerCoupons'", RecyclerView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    // The message names both the field and the onClick method, so a missing view reports both uses
    // in its error.
    view = Utils.findRequiredView(source, R.id.relative_get_coupons, "field 'relativeGetCoupons' and method 'onClick'");
    target.relativeGetCoupons = Utils.castView(view, R.id.relative_get_coupons, "field 'relativeGetCoupons'", QMUIRelativeLayout.class);
    clickViewRelativeGetCoupons = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not open the coupon action twice.
    clickViewRelativeGetCoupons.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same target.onClick, which has to tell the views
        // apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
    target.gridlayout = Utils.findRequiredViewAsType(source, R.id.gridlayout, "field 'gridlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.itemSeckillRobbedTxt = Utils.findRequiredViewAsType(source, R.id.item_seckill_robbed_txt, "field 'itemSeckillRobbedTxt'", AppCompatTextView.class);
    target.goodsDeatilsLayout = Utils.findRequiredViewAsType(source, R.id.goods_deatils_layout, "field 'goodsDeatilsLayout'", LinearLayout.class);
    // Bound as a plain View with no type check, so any view type with this id is accepted.
    target.viewStart = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart'");
    target.groupsCouponLayout = Utils.findRequiredViewAsType(source, R.id.groups_coupon_layout, "field 'groupsCouponLayout'", LinearLayout.class);
    target.itemCouponNumsTxt = Utils.findRequiredViewAsType(source, R.id.item_coupon_nums_txt, "field 'itemCouponNumsTxt'", AppCompatTextView.class);
    target.itemGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'itemGoodsPrice'", AppCompatTextView.class);
    target.commonRecy = Utils.findRequiredViewAsType(source, R.id.common_recy, "field 'commonRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goods_deatils_bottom_txt, "field 'goodsDeatilsBottomTxt' and method 'onClick'");
    target.goodsDeatilsBottomTxt = Utils.castView(view, R.id.goods_deatils_bottom_txt, "field 'goodsDeatilsBottomTxt'", AppCompatTextView.class);
    clickViewGoodsDeatilsBottomTxt = view;
    // Same debounced forwarding as the coupon row, here for the bottom text.
    clickViewGoodsDeatilsBottomTxt.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_share_txt, "field 'itemShareTxt' and method 'onClick'");
    target.itemShareTxt = Utils.castView(view, R.id.item_share_txt, "field 'itemShareTxt'", AppCompatImageView.class);
    clickViewItemShareTxt = view;
    // Same debounced forwarding, here for the share image.
    clickViewItemShareTxt.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemDeliveryTxt = Utils.findRequiredViewAsType(source, R.id.item_delivery_txt, "field 'itemDeliveryTxt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target is set
    // to null just below.
    SeckillGoodsDeatilsActivty target = this.target;
    // Calling unbind a second time throws here instead of clearing fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later unbind call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.itemSeckillPriceTxt = null;
    target.welcomeTermTxt = null;
    target.banner = null;
    target.tvImageNum = null;
    target.itemLinexTxt = null;
    target.itemSeckillCountTime = null;
    target.itemCountTimeLayout = null;
    target.itemSeckillNameTxt = null;
    target.tvLeft = null;
    target.recyclerCoupons = null;
    target.imageRight = null;
    target.relativeGetCoupons = null;
    target.tvSendTime = null;
    target.tvMinPrice = null;
    target.gridlayout = null;
    target.refreshLayout = null;
    target.itemSeckillRobbedTxt = null;
    target.goodsDeatilsLayout = null;
    target.viewStart = null;
    target.groupsCouponLayout = null;
    target.itemCouponNumsTxt = null;
    target.itemGoodsPrice = null;
    target.commonRecy = null;
    target.goodsDeatilsBottomTxt = null;
    target.itemShareTxt = null;
    target.itemDeliveryTxt = null;

    // Removing the listeners matters because each anonymous listener captures the target activity;
    // without this step the views would keep calling into it.
    clickViewRelativeGetCoupons.setOnClickListener(null);
    clickViewRelativeGetCoupons = null;
    clickViewGoodsDeatilsBottomTxt.setOnClickListener(null);
    clickViewGoodsDeatilsBottomTxt = null;
    clickViewItemShareTxt.setOnClickListener(null);
    clickViewItemShareTxt = null;
  }
}
