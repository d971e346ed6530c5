/*
 * Connects the store detail screen's layout to PeripheryStoreActivity. The constructor finds each
 * required view under a root view, casts it and stores it in the activity's field. It also wires
 * six clickable views to the activity's single onClick method. Those six views are kept in this
 * object's own fields because unbind needs them to detach the listeners after it has nulled every
 * activity field. Bind once and call unbind at most once, since a second call throws.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PeripheryStoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and unbind uses that to detect a second call.
   */
  private PeripheryStoreActivity target;

  /**
   * This field and the five like it below hold the clickable views only so unbind can remove their
   * click listeners. They are not exposed to the activity.
   */
  private View businessPhoneView;

  private View selectedDiscountCouponTxtView;

  private View selectedCommentTxtView;

  private View itemPeripheryAddresssTxtView;

  private View itemRankTxtView;

  private View pushCommentView;

  @UiThread
  public PeripheryStoreActivity_ViewBinding(PeripheryStoreActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's content is
    // reachable. setContentView must already have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeripheryStoreActivity_ViewBinding(final PeripheryStoreActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view, so that the raw View can be stored and
    // given a listener after the cast.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has another type. A layout missing any of these ids therefore fails here
    // rather than later with a null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.peripheryImge = Utils.findRequiredViewAsType(source, R.id.periphery_imge, "field 'peripheryImge'", SimpleDraweeView.class);
    target.ratingbarBar = Utils.findRequiredViewAsType(source, R.id.ratingbar_bar, "field 'ratingbarBar'", ScaleRatingBar.class);
    target.itemPeripheryTagflowlayout = Utils.findRequiredViewAsType(source, R.id.item_periphery_tagflowlayout, "field 'itemPeripheryTagflowlayout'", TagFlowLayout.class);
    target.itemPeripheryBusinessName = Utils.findRequiredViewAsType(source, R.id.item_periphery_business_name, "field 'itemPeripheryBusinessName'", TextView.class);
    target.businessLocationTag = Utils.findRequiredViewAsType(source, R.id.business_location_tag, "field 'businessLocationTag'", AppCompatImageView.class);
    // Clickable views are found and cast in two steps so the uncast View can be kept for unbind.
    // The description names both the field and the method, so a lookup error points at both users
    // of this id.
    view = Utils.findRequiredView(source, R.id.business_phone, "field 'businessPhone' and method 'onClick'");
    target.businessPhone = Utils.castView(view, R.id.business_phone, "field 'businessPhone'", AppCompatImageView.class);
    businessPhoneView = view;
    // Every listener here forwards to the same target.onClick, so that method must tell the six
    // views apart by their ids. The debouncing listener drops a click that arrives while a
    // previous debounced click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.couponRecy = Utils.findRequiredViewAsType(source, R.id.coupon_recy, "field 'couponRecy'", RecyclerView.class);
    target.selectedCommentRecy = Utils.findRequiredViewAsType(source, R.id.selected_comment_recy, "field 'selectedCommentRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.selected_discount_coupon_txt, "field 'selectedDiscountCouponTxt' and method 'onClick'");
    target.selectedDiscountCouponTxt = Utils.castView(view, R.id.selected_discount_coupon_txt, "field 'selectedDiscountCouponTxt'", AppCompatTextView.class);
    selectedDiscountCouponTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_comment_txt, "field 'selectedCommentTxt' and method 'onClick'");
    target.selectedCommentTxt = Utils.castView(view, R.id.selected_comment_txt, "field 'selectedCommentTxt'", AppCompatTextView.class);
    selectedCommentTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.snaphelperRecy = Utils.findRequiredViewAsType(source, R.id.snaphelper_recy, "field 'snaphelperRecy'", RecyclerView.class);
    target.peripheryNameTxt = Utils.findRequiredViewAsType(source, R.id.periphery_name_txt, "field 'peripheryNameTxt'", AppCompatTextView.class);
    target.itemPeripheryCommnetNumsTxt = Utils.findRequiredViewAsType(source, R.id.item_periphery_commnet_nums_txt, "field 'itemPeripheryCommnetNumsTxt'", TextView.class);
    target.itemPeripheryDoBusinessTxt = Utils.findRequiredViewAsType(source, R.id.item_periphery_do_business_txt, "field 'itemPeripheryDoBusinessTxt'", AppCompatTextView.class);
    target.itemPeripheryConsumptionTxt = Utils.findRequiredViewAsType(source, R.id.item_periphery_consumption_txt, "field 'itemPeripheryConsumptionTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_periphery_addresss_txt, "field 'itemPeripheryAddresssTxt' and method 'onClick'");
    target.itemPeripheryAddresssTxt = Utils.castView(view, R.id.item_periphery_addresss_txt, "field 'itemPeripheryAddresssTxt'", AppCompatTextView.class);
    itemPeripheryAddresssTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This QMUILinearLayout is the app's own widget class, not the library one used for
    // QMUIRelativeLayout below. The layout must declare that class at these ids, or the cast
    // throws.
    target.peripheryDiscountLayout = Utils.findRequiredViewAsType(source, R.id.periphery_discount_layout, "field 'peripheryDiscountLayout'", QMUILinearLayout.class);
    // The fields ending in 2 bind their own separate ids. They are distinct views from the
    // similarly named ones above, and both sets must exist in the layout.
    target.itemPeripheryCommnetNumsTxt2 = Utils.findRequiredViewAsType(source, R.id.item_periphery_commnet_nums_txt2, "field 'itemPeripheryCommnetNumsTxt2'", TextView.class);
    target.ratingbarBar2 = Utils.findRequiredViewAsType(source, R.id.ratingbar_bar2, "field 'ratingbarBar2'", ScaleRatingBar.class);
    target.itemPeripheryTagflowlayout2 = Utils.findRequiredViewAsType(source, R.id.item_periphery_tagflowlayout2, "field 'itemPeripheryTagflowlayout2'", TagFlowLayout.class);
    target.itemPeripheryBusinessName2 = Utils.findRequiredViewAsType(source, R.id.item_periphery_business_name2, "field 'itemPeripheryBusinessName2'", AppCompatTextView.class);
    target.itemPeripheryMoreImgeLayout = Utils.findRequiredViewAsType(source, R.id.item_periphery_more_imge_layout, "field 'itemPeripheryMoreImgeLayout'", QMUILinearLayout.class);
    target.itemPeripherySingleImgeLayout = Utils.findRequiredViewAsType(source, R.id.item_periphery_single_imge_layout, "field 'itemPeripherySingleImgeLayout'", QMUIRelativeLayout.class);
    target.peripheryNameTxt2 = Utils.findRequiredViewAsType(source, R.id.periphery_name_txt2, "field 'peripheryNameTxt2'", AppCompatTextView.class);
    // Same find, cast, store and listen sequence as the other clickable views. It is the fifth of
    // the six views that unbind detaches.
    view = Utils.findRequiredView(source, R.id.item_rank_txt, "field 'itemRankTxt' and method 'onClick'");
    target.itemRankTxt = Utils.castView(view, R.id.item_rank_txt, "field 'itemRankTxt'", AppCompatTextView.class);
    itemRankTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_comment, "field 'pushComment' and method 'onClick'");
    target.pushComment = Utils.castView(view, R.id.push_comment, "field 'pushComment'", AppCompatImageView.class);
    pushCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding; if any lookup above throws, the fields after it stay unset and no Unbinder is
    // returned to the caller.
    target.itemCommentLayout = Utils.findRequiredViewAsType(source, R.id.item_comment_layout, "field 'itemCommentLayout'", QMUILinearLayout.class);
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners below are never
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PeripheryStoreActivity target = this.target;
    // Reading and clearing target before any other work makes a repeated unbind fail fast instead
    // of nulling an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields read as null, so any code touching them
    // after unbind must check for null.
    target.titleBar = null;
    target.peripheryImge = null;
    target.ratingbarBar = null;
    target.itemPeripheryTagflowlayout = null;
    target.itemPeripheryBusinessName = null;
    target.businessLocationTag = null;
    target.businessPhone = null;
    target.couponRecy = null;
    target.selectedCommentRecy = null;
    target.refreshLayout = null;
    target.selectedDiscountCouponTxt = null;
    target.selectedCommentTxt = null;
    target.snaphelperRecy = null;
    target.peripheryNameTxt = null;
    target.itemPeripheryCommnetNumsTxt = null;
    target.itemPeripheryDoBusinessTxt = null;
    target.itemPeripheryConsumptionTxt = null;
    target.itemPeripheryAddresssTxt = null;
    target.peripheryDiscountLayout = null;
    target.itemPeripheryCommnetNumsTxt2 = null;
    target.ratingbarBar2 = null;
    target.itemPeripheryTagflowlayout2 = null;
    target.itemPeripheryBusinessName2 = null;
    target.itemPeripheryMoreImgeLayout = null;
    target.itemPeripherySingleImgeLayout = null;
    target.peripheryNameTxt2 = null;
    target.itemRankTxt = null;
    target.pushComment = null;
    target.itemCommentLayout = null;

    // The views may outlive this call, and each listener captures the activity. Clearing the
    // listeners drops that reference and stops late clicks from reaching an unbound activity.
    businessPhoneView.setOnClickListener(null);
    businessPhoneView = null;
    selectedDiscountCouponTxtView.setOnClickListener(null);
    selectedDiscountCouponTxtView = null;
    selectedCommentTxtView.setOnClickListener(null);
    selectedCommentTxtView = null;
    itemPeripheryAddresssTxtView.setOnClickListener(null);
    itemPeripheryAddresssTxtView = null;
    itemRankTxtView.setOnClickListener(null);
    itemRankTxtView = null;
    pushCommentView.setOnClickListener(null);
    pushCommentView = null;
  }
}
