/*
 * Binds the order-details screen's views into the fields of an OrderDeatilsActivity and routes
 * taps on four of them to its onClick handler. The constructor looks up each view by id under a
 * root view, casts it to the field's type and stores it. It also keeps the four clickable views in
 * its own fields. Later, unbind nulls every activity field and detaches those listeners. The
 * binding must be built after the activity's content view is in place, and unbind may run only
 * once.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class OrderDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderDeatilsActivity target;

  /**
   * The clickable views are held here as well as in the activity. That lets unbind still remove
   * their listeners after it has nulled the activity's fields.
   */
  private View view2131297105;

  private View view2131297164;

  private View view2131297165;

  private View view2131297166;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be inflated into
   * the activity. A missing required view makes the lookup throw.
   */
  @UiThread
  public OrderDeatilsActivity_ViewBinding(OrderDeatilsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root works if it contains every id looked up below. Each lookup throws with a message
   * naming the field when its view is absent or of the wrong type.
   */
  @UiThread
  public OrderDeatilsActivity_ViewBinding(final OrderDeatilsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // The phone view is looked up and cast in two steps because the same instance is both stored
    // in the field and given a click listener.
    view = Utils.findRequiredView(source, R.id.item_phone_txt, "field 'itemPhoneTxt' and method 'onClick'");
    target.itemPhoneTxt = Utils.castView(view, R.id.item_phone_txt, "field 'itemPhoneTxt'", AppCompatTextView.class);
    view2131297105 = view;
    // A debounced listener drops rapid repeat taps and passes the tap to the activity's single
    // onClick. That handler tells the four clickable views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.orderDeatilsBottomLayout = Utils.findRequiredViewAsType(source, R.id.order_deatils_bottom_layout, "field 'orderDeatilsBottomLayout'", QMUIRelativeLayout.class);
    target.itemStatusName = Utils.findRequiredViewAsType(source, R.id.item_status_name, "field 'itemStatusName'", AppCompatTextView.class);
    target.itemTimesTxt = Utils.findRequiredViewAsType(source, R.id.item_times_txt, "field 'itemTimesTxt'", AppCompatTextView.class);
    target.countTimes = Utils.findRequiredViewAsType(source, R.id.count_times, "field 'countTimes'", CountdownView.class);
    target.itemUserName = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'itemUserName'", AppCompatTextView.class);
    target.itemAddressName = Utils.findRequiredViewAsType(source, R.id.item_address_name, "field 'itemAddressName'", AppCompatTextView.class);
    target.itemGoodsRecy = Utils.findRequiredViewAsType(source, R.id.item_goods_recy, "field 'itemGoodsRecy'", RecyclerView.class);
    target.itemDeliveryTxt = Utils.findRequiredViewAsType(source, R.id.item_delivery_txt, "field 'itemDeliveryTxt'", AppCompatTextView.class);
    target.itemTotalMoneyTxt = Utils.findRequiredViewAsType(source, R.id.item_total_money_txt, "field 'itemTotalMoneyTxt'", AppCompatTextView.class);
    target.itemOrderInfo = Utils.findRequiredViewAsType(source, R.id.item_order_info, "field 'itemOrderInfo'", AppCompatTextView.class);
    target.itemAddressTxt = Utils.findRequiredViewAsType(source, R.id.item_address_txt, "field 'itemAddressTxt'", AppCompatTextView.class);
    // The three status text views follow the same pattern as the phone view, and all share the one
    // onClick handler.
    view = Utils.findRequiredView(source, R.id.item_status_three_txt, "field 'itemStatusThreeTxt' and method 'onClick'");
    target.itemStatusThreeTxt = Utils.castView(view, R.id.item_status_three_txt, "field 'itemStatusThreeTxt'", AppCompatTextView.class);
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_two_txt, "field 'itemStatusTwoTxt' and method 'onClick'");
    target.itemStatusTwoTxt = Utils.castView(view, R.id.item_status_two_txt, "field 'itemStatusTwoTxt'", AppCompatTextView.class);
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_txt, "field 'itemStatusTxt' and method 'onClick'");
    target.itemStatusTxt = Utils.castView(view, R.id.item_status_txt, "field 'itemStatusTxt'", AppCompatTextView.class);
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.itemOrderIntro = Utils.findRequiredViewAsType(source, R.id.item_order_intro, "field 'itemOrderIntro'", AppCompatTextView.class);
    target.itemOrderStatusImge = Utils.findRequiredViewAsType(source, R.id.item_order_status_imge, "field 'itemOrderStatusImge'", AppCompatImageView.class);
    target.itemTimesLayout = Utils.findRequiredViewAsType(source, R.id.item_times_layout, "field 'itemTimesLayout'", QMUIRelativeLayout.class);
  }

  /**
   * Clears this binding's target first, so a second call sees null and throws
   * IllegalStateException instead of unbinding twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDeatilsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the view hierarchy once the
    // binding is released.
    target.titleBar = null;
    target.itemPhoneTxt = null;
    target.orderDeatilsBottomLayout = null;
    target.itemStatusName = null;
    target.itemTimesTxt = null;
    target.countTimes = null;
    target.itemUserName = null;
    target.itemAddressName = null;
    target.itemGoodsRecy = null;
    target.itemDeliveryTxt = null;
    target.itemTotalMoneyTxt = null;
    target.itemOrderInfo = null;
    target.itemAddressTxt = null;
    target.itemStatusThreeTxt = null;
    target.itemStatusTwoTxt = null;
    target.itemStatusTxt = null;
    target.itemOrderIntro = null;
    target.itemOrderStatusImge = null;
    target.itemTimesLayout = null;

    // Removing each listener drops the anonymous listener's reference to the target activity. Only
    // then is the held view released.
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
  }
}
