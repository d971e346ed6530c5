/*
 * Connects the activity's view fields to the views in its layout and wires its single click
 * handler. The constructor looks up each view by id in the given root, casts it to the field's
 * type and assigns it. The free_two_layout view also gets a debouncing listener that forwards to
 * the activity's onClick. unbind reverses all of this, clearing every field and the listener, and
 * may run only once.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class FreeTakeGoodsDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private FreeTakeGoodsDeatilsActivity target;

  /**
   * The clickable layout is kept here as well, so unbind can remove its listener after the
   * activity's field has been cleared.
   */
  private View freeTwoLayoutView;

  @UiThread
  public FreeTakeGoodsDeatilsActivity_ViewBinding(FreeTakeGoodsDeatilsActivity target) {
    // With no root given, lookups search the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeTakeGoodsDeatilsActivity_ViewBinding(final FreeTakeGoodsDeatilsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout that loses one of these ids fails when the screen opens rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.welcomeTermTxt = Utils.findRequiredViewAsType(source, R.id.welcome_term_txt, "field 'welcomeTermTxt'", AppCompatTextView.class);
    target.itemTitleNameTxt = Utils.findRequiredViewAsType(source, R.id.item_title_name_txt, "field 'itemTitleNameTxt'", AppCompatTextView.class);
    target.gridlayout = Utils.findRequiredViewAsType(source, R.id.gridlayout, "field 'gridlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.goodsDeatilsBottomLayout = Utils.findRequiredViewAsType(source, R.id.goods_deatils_bottom_layout, "field 'goodsDeatilsBottomLayout'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.itemTitleIntroTxt = Utils.findRequiredViewAsType(source, R.id.item_title_intro_txt, "field 'itemTitleIntroTxt'", AppCompatTextView.class);
    target.itemTitleGoodNameTxt = Utils.findRequiredViewAsType(source, R.id.item_title_good_name_txt, "field 'itemTitleGoodNameTxt'", AppCompatTextView.class);
    target.freeTxtOne = Utils.findRequiredViewAsType(source, R.id.free_txt_one, "field 'freeTxtOne'", AppCompatTextView.class);
    target.freeTxtTwo = Utils.findRequiredViewAsType(source, R.id.free_txt_two, "field 'freeTxtTwo'", AppCompatTextView.class);
    target.freeTakeCountDownTime = Utils.findRequiredViewAsType(source, R.id.free_take_count_down_time, "field 'freeTakeCountDownTime'", CountdownView.class);
    // One lookup serves both the field and the click binding, and the view is kept so unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.free_two_layout, "field 'freeTwoLayout' and method 'onClick'");
    target.freeTwoLayout = Utils.castView(view, R.id.free_two_layout, "field 'freeTwoLayout'", QMUILinearLayout.class);
    freeTwoLayoutView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick, so a quick double
    // tap does not call it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewStart = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart'");
    target.itemGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'itemGoodsPrice'", AppCompatTextView.class);
    target.commonRecy = Utils.findRequiredViewAsType(source, R.id.common_recy, "field 'commonRecy'", RecyclerView.class);
    target.freeTxtThree = Utils.findRequiredViewAsType(source, R.id.free_txt_three, "field 'freeTxtThree'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeTakeGoodsDeatilsActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.welcomeTermTxt = null;
    target.itemTitleNameTxt = null;
    target.gridlayout = null;
    target.refreshLayout = null;
    target.goodsDeatilsBottomLayout = null;
    target.banner = null;
    target.tvImageNum = null;
    target.itemTitleIntroTxt = null;
    target.itemTitleGoodNameTxt = null;
    target.freeTxtOne = null;
    target.freeTxtTwo = null;
    target.freeTakeCountDownTime = null;
    target.freeTwoLayout = null;
    target.viewStart = null;
    target.itemGoodsPrice = null;
    target.commonRecy = null;
    target.freeTxtThree = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // listener.
    freeTwoLayoutView.setOnClickListener(null);
    freeTwoLayoutView = null;
  }
}
