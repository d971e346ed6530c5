/*
 * Connects a CommitOrderActivity to its layout: the constructor looks up each view by id, assigns
 * it to the matching activity field and wires seven of them to the activity's onClick, and unbind
 * later clears all of it. Lookups start from the window's decor view unless another root is
 * passed, so the activity's content must already be set when the binding is built. The seven
 * clickable views are also kept in private fields because unbind needs them to remove their
 * listeners. A binding can be unbound only once; the second call throws.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

public class CommitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; being null is how unbind detects a repeated call.
   */
  private CommitOrderActivity target;

  /**
   * References kept only so unbind can detach the click listeners it installed, independent of the
   * activity's fields.
   */
  private View commitTxtView;
  private View itemDistributionLayoutView;
  private View itemPhoneTxtView;
  private View itemStoreAddressTagTxtView;
  private View itemTimesLayoutView;
  private View itemCouponLayoutView;
  private View itemChooseAddressTxtView;

  @UiThread
  public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
    // Uses the whole window as the lookup root, which covers every view inflated by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first fetched as a plain View so the same reference
    // can be both cast into the field and kept for unbinding.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted description names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.commit_txt, "field 'commitTxt' and method 'onClick'");
    target.commitTxt = Utils.castView(view, R.id.commit_txt, "field 'commitTxt'", AppCompatTextView.class);
    commitTxtView = view;
    // DebouncingOnClickListener forwards a click to doClick and then ignores further clicks until
    // its re-enable runs on the main thread, so a fast double tap on the commit button reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commitBottomLayout = Utils.findRequiredViewAsType(source, R.id.commit_bottom_layout, "field 'commitBottomLayout'", QMUIRelativeLayout.class);
    // Every clickable view funnels into the same target.onClick, which must tell them apart by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.item_distribution_layout, "field 'itemDistributionLayout' and method 'onClick'");
    target.itemDistributionLayout = Utils.castView(view, R.id.item_distribution_layout, "field 'itemDistributionLayout'", QMUIRelativeLayout.class);
    itemDistributionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_phone_txt, "field 'itemPhoneTxt' and method 'onClick'");
    target.itemPhoneTxt = Utils.castView(view, R.id.item_phone_txt, "field 'itemPhoneTxt'", AppCompatTextView.class);
    itemPhoneTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display fields are bound without listeners and are not kept here, since clearing the
    // activity field is enough for them.
    target.commitOrderImge = Utils.findRequiredViewAsType(source, R.id.commit_order_imge, "field 'commitOrderImge'", SimpleDraweeView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.distributionTypeTxt = Utils.findRequiredViewAsType(source, R.id.distribution_type_txt, "field 'distributionTypeTxt'", AppCompatTextView.class);
    target.itemGoodsName = Utils.findRequiredViewAsType(source, R.id.item_goods_name, "field 'itemGoodsName'", AppCompatTextView.class);
    target.itemGoodsAttr = Utils.findRequiredViewAsType(source, R.id.item_goods_attr, "field 'itemGoodsAttr'", AppCompatTextView.class);
    target.itemGoodsNums = Utils.findRequiredViewAsType(source, R.id.item_goods_nums, "field 'itemGoodsNums'", AppCompatTextView.class);
    target.itemGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'itemGoodsPrice'", AppCompatTextView.class);
    target.itemCouponNums = Utils.findRequiredViewAsType(source, R.id.item_coupon_nums, "field 'itemCouponNums'", AppCompatTextView.class);
    target.itemStoreNameTxt = Utils.findRequiredViewAsType(source, R.id.item_store_name_txt, "field 'itemStoreNameTxt'", AppCompatTextView.class);
    target.itemStoreAddressTxt = Utils.findRequiredViewAsType(source, R.id.item_store_address_txt, "field 'itemStoreAddressTxt'", AppCompatTextView.class);
    // The store address tag is the only clickable view in the store block; the name and address
    // texts above it are display only.
    view = Utils.findRequiredView(source, R.id.item_store_address_tag_txt, "field 'itemStoreAddressTagTxt' and method 'onClick'");
    target.itemStoreAddressTagTxt = Utils.castView(view, R.id.item_store_address_tag_txt, "field 'itemStoreAddressTagTxt'", AppCompatTextView.class);
    itemStoreAddressTagTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemTotalMoney = Utils.findRequiredViewAsType(source, R.id.item_total_money, "field 'itemTotalMoney'", AppCompatTextView.class);
    // Name and phone inputs are edit texts, while remarks is bound as a plain text view.
    target.itemInputUserName = Utils.findRequiredViewAsType(source, R.id.item_input_user_name, "field 'itemInputUserName'", AppCompatEditText.class);
    target.itemInputUserPhone = Utils.findRequiredViewAsType(source, R.id.item_input_user_phone, "field 'itemInputUserPhone'", AppCompatEditText.class);
    target.itemInputUserRemarks = Utils.findRequiredViewAsType(source, R.id.item_input_user_remarks, "field 'itemInputUserRemarks'", AppCompatTextView.class);
    target.itemGetGoodsTime = Utils.findRequiredViewAsType(source, R.id.item_get_goods_time, "field 'itemGetGoodsTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_times_layout, "field 'itemTimesLayout' and method 'onClick'");
    // This QMUILinearLayout is the app's own widget class imported above.
    target.itemTimesLayout = Utils.castView(view, R.id.item_times_layout, "field 'itemTimesLayout'", QMUILinearLayout.class);
    itemTimesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemTotalGoodsNums = Utils.findRequiredViewAsType(source, R.id.item_total_goods_nums, "field 'itemTotalGoodsNums'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_coupon_layout, "field 'itemCouponLayout' and method 'onClick'");
    // The coupon container is a plain RelativeLayout, unlike the QMUI layouts around it, so the
    // layout file must declare that type here.
    target.itemCouponLayout = Utils.castView(view, R.id.item_coupon_layout, "field 'itemCouponLayout'", RelativeLayout.class);
    itemCouponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemStatusLayout = Utils.findRequiredViewAsType(source, R.id.item_status_layout, "field 'itemStatusLayout'", AppCompatTextView.class);
    target.itemContentLayout = Utils.findRequiredViewAsType(source, R.id.item_content_layout, "field 'itemContentLayout'", QMUIRelativeLayout.class);
    target.itemSingleGoodsLayout = Utils.findRequiredViewAsType(source, R.id.item_single_goods_layout, "field 'itemSingleGoodsLayout'", RelativeLayout.class);
    // goodsListLayout and itemSingleGoodsLayout are both bound unconditionally, so the layout must
    // contain both even if only one is shown.
    target.goodsListLayout = Utils.findRequiredViewAsType(source, R.id.goods_list_layout, "field 'goodsListLayout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_choose_address_txt, "field 'itemChooseAddressTxt' and method 'onClick'");
    target.itemChooseAddressTxt = Utils.castView(view, R.id.item_choose_address_txt, "field 'itemChooseAddressTxt'", AppCompatTextView.class);
    itemChooseAddressTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fully qualified because the simple name QMUILinearLayout is already imported as the app's
    // widget class; this field takes the library class instead.
    target.itemOperationLayout = Utils.findRequiredViewAsType(source, R.id.item_operation_layout, "field 'itemOperationLayout'", com.qmuiteam.qmui.layout.QMUILinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and nulled before any clearing, so a second unbind fails at the null
    // check rather than touching views again.
    CommitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its view references once the layout is
    // gone.
    target.titleBar = null;
    target.commitTxt = null;
    target.commitBottomLayout = null;
    target.itemDistributionLayout = null;
    target.itemPhoneTxt = null;
    target.commitOrderImge = null;
    target.refreshLayout = null;
    target.distributionTypeTxt = null;
    target.itemGoodsName = null;
    target.itemGoodsAttr = null;
    target.itemGoodsNums = null;
    target.itemGoodsPrice = null;
    target.itemCouponNums = null;
    target.itemStoreNameTxt = null;
    target.itemStoreAddressTxt = null;
    target.itemStoreAddressTagTxt = null;
    target.itemTotalMoney = null;
    target.itemInputUserName = null;
    target.itemInputUserPhone = null;
    target.itemInputUserRemarks = null;
    target.itemGetGoodsTime = null;
    target.itemTimesLayout = null;
    target.itemTotalGoodsNums = null;
    target.itemCouponLayout = null;
    target.itemStatusLayout = null;
    target.itemContentLayout = null;
    target.itemSingleGoodsLayout = null;
    target.goodsListLayout = null;
    target.itemChooseAddressTxt = null;
    target.itemOperationLayout = null;

    // Listeners are detached from the retained views because each anonymous listener captures the
    // target activity.
    commitTxtView.setOnClickListener(null);
    commitTxtView = null;
    itemDistributionLayoutView.setOnClickListener(null);
    itemDistributionLayoutView = null;
    itemPhoneTxtView.setOnClickListener(null);
    itemPhoneTxtView = null;
    itemStoreAddressTagTxtView.setOnClickListener(null);
    itemStoreAddressTagTxtView = null;
    itemTimesLayoutView.setOnClickListener(null);
    itemTimesLayoutView = null;
    itemCouponLayoutView.setOnClickListener(null);
    itemCouponLayoutView = null;
    itemChooseAddressTxtView.setOnClickListener(null);
    itemChooseAddressTxtView = null;
  }
}
