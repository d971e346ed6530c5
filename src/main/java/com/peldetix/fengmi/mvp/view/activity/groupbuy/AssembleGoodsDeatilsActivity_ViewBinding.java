/*
 * Binds the views of the group-buy goods detail screen to the activity's fields and wires three
 * clickable views to the activity's onClick, then undoes all of it in unbind. The one-argument
 * constructor searches from the window's decor view, so the activity's content view must already
 * be set. Each required lookup fails at once with an exception naming the field if its id is
 * absent or the view has the wrong type. The three click views are kept in this object's own
 * fields so unbind can detach their listeners, and unbind may run only once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class AssembleGoodsDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private AssembleGoodsDeatilsActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View itemBuyTxtClickView;

  private View itemParticipateCollageClickView;

  /**
   * The share view has no matching field on the activity, so this is the only reference to it.
   */
  private View itemShareTxtClickView;

  @UiThread
  public AssembleGoodsDeatilsActivity_ViewBinding(AssembleGoodsDeatilsActivity target) {
    // Searching from the decor view covers the whole window, so any view in the content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssembleGoodsDeatilsActivity_ViewBinding(final AssembleGoodsDeatilsActivity target,
      View source) {
    this.target = target;

    // Reused for the three clickable views: each is first found as a plain View so the listener is
    // attached to the same instance that is cast into the field.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.welcomeTermTxt = Utils.findRequiredViewAsType(source, R.id.welcome_term_txt, "field 'welcomeTermTxt'", AppCompatTextView.class);
    target.goodsParticipantLayout = Utils.findRequiredViewAsType(source, R.id.goods_participant_layout, "field 'goodsParticipantLayout'", QMUILinearLayout.class);
    target.gridlayout = Utils.findRequiredViewAsType(source, R.id.gridlayout, "field 'gridlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.goodsDeatilsBottomLayout = Utils.findRequiredViewAsType(source, R.id.goods_deatils_bottom_layout, "field 'goodsDeatilsBottomLayout'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.viewStart = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart'");
    target.itemPriceTxt = Utils.findRequiredViewAsType(source, R.id.item_price_txt, "field 'itemPriceTxt'", AppCompatTextView.class);
    target.itemCollageNumsTxt = Utils.findRequiredViewAsType(source, R.id.item_collage_nums_txt, "field 'itemCollageNumsTxt'", AppCompatTextView.class);
    target.itemSpelledTxt = Utils.findRequiredViewAsType(source, R.id.item_spelled_txt, "field 'itemSpelledTxt'", AppCompatTextView.class);
    target.itemNameTxt = Utils.findRequiredViewAsType(source, R.id.item_name_txt, "field 'itemNameTxt'", AppCompatTextView.class);
    // The description names both the field and the method, so a failed lookup reports everything
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.item_buy_txt, "field 'itemBuyTxt' and method 'onClick'");
    target.itemBuyTxt = Utils.castView(view, R.id.item_buy_txt, "field 'itemBuyTxt'", AppCompatTextView.class);
    itemBuyTxtClickView = view;
    // The debouncing listener drops a rapid repeat tap before it reaches onClick; all three views
    // share one onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_participate_collage, "field 'itemParticipateCollage' and method 'onClick'");
    target.itemParticipateCollage = Utils.castView(view, R.id.item_participate_collage, "field 'itemParticipateCollage'", AppCompatTextView.class);
    itemParticipateCollageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemDelivery = Utils.findRequiredViewAsType(source, R.id.item_delivery, "field 'itemDelivery'", AppCompatTextView.class);
    target.itemParticipateInNums = Utils.findRequiredViewAsType(source, R.id.item_participate_in_nums, "field 'itemParticipateInNums'", AppCompatTextView.class);
    target.groupsParticipateInLayout = Utils.findRequiredViewAsType(source, R.id.groups_participate_in_layout, "field 'groupsParticipateInLayout'", LinearLayout.class);
    target.commonRecy = Utils.findRequiredViewAsType(source, R.id.common_recy, "field 'commonRecy'", RecyclerView.class);
    target.itemGoodsDeatilLayout = Utils.findRequiredViewAsType(source, R.id.item_goods_deatil_layout, "field 'itemGoodsDeatilLayout'", LinearLayout.class);
    target.itemGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'itemGoodsPrice'", AppCompatTextView.class);
    // Share is only a click target: the lookup names just the method, and no cast is done.
    view = Utils.findRequiredView(source, R.id.item_share_txt, "method 'onClick'");
    itemShareTxtClickView = view;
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
    AssembleGoodsDeatilsActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of running again on
    // a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.titleBar = null;
    target.welcomeTermTxt = null;
    target.goodsParticipantLayout = null;
    target.gridlayout = null;
    target.refreshLayout = null;
    target.goodsDeatilsBottomLayout = null;
    target.banner = null;
    target.tvImageNum = null;
    target.viewStart = null;
    target.itemPriceTxt = null;
    target.itemCollageNumsTxt = null;
    target.itemSpelledTxt = null;
    target.itemNameTxt = null;
    target.itemBuyTxt = null;
    target.itemParticipateCollage = null;
    target.itemDelivery = null;
    target.itemParticipateInNums = null;
    target.groupsParticipateInLayout = null;
    target.commonRecy = null;
    target.itemGoodsDeatilLayout = null;
    target.itemGoodsPrice = null;

    // Each anonymous listener captures the target activity, so removing it stops the views from
    // keeping the activity reachable.
    itemBuyTxtClickView.setOnClickListener(null);
    itemBuyTxtClickView = null;
    itemParticipateCollageClickView.setOnClickListener(null);
    itemParticipateCollageClickView = null;
    itemShareTxtClickView.setOnClickListener(null);
    itemShareTxtClickView = null;
  }
}
