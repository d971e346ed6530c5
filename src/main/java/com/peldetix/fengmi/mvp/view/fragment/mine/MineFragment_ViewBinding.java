/*
 * Attaches the views of the mine screen's layout to the fields of a MineFragment and routes their
 * clicks to it, then detaches them again. The constructor looks up each view by id in the given
 * root view and assigns it to the matching fragment field. For clickable views it also keeps the
 * untyped view in its own field and sets a listener that forwards to the fragment's single onClick
 * method. unbind reverses all of this exactly once: it clears the fragment's view fields, removes
 * every listener and drops its own references.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the link between one fragment and one inflated layout; it is built with both at once and
 * released by a single call to unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and treats a null value as
   * proof that the bindings were already cleared.
   */
  private MineFragment target;

  /**
   * This and the following View fields keep each clickable view so unbind can remove its listener;
   * they are set only in the constructor and cleared only in unbind.
   */
  private View itemDataLayoutView;

  private View itemMineOrderLayoutView;

  private View itemMineWalletLayoutView;

  private View residentialQuartersLayoutView;

  private View itemMineFollowView;

  private View itemMineCollectionView;

  private View itemCommentTxtView;

  private View itemAddressTxtView;

  private View itemInvitationTxtView;

  private View itemMineOrderTwoLayoutView;

  private View tvMiniDynamicView;

  private View itemCouponTxtView;

  private View itemMineTeamCodeView;

  private View itemMineApplyCommanderView;

  /**
   * Must run on the main thread, and source must already contain every id used below; a missing id
   * or a view of the wrong class throws at once, so the fragment never sees a partly bound layout.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the untyped lookup result can be stored and given a
    // listener after the typed cast.
    View view;
    // Plain fields are looked up and cast in one call; the quoted string names the field in the
    // exception if the id is absent or the class does not match.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.userAvater = Utils.findRequiredViewAsType(source, R.id.user_avater, "field 'userAvater'", SimpleDraweeView.class);
    target.userTags = Utils.findRequiredViewAsType(source, R.id.user_tags, "field 'userTags'", TagFlowLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.itemMineName = Utils.findRequiredViewAsType(source, R.id.item_mine_name, "field 'itemMineName'", AppCompatTextView.class);
    target.itemMineIntro = Utils.findRequiredViewAsType(source, R.id.item_mine_intro, "field 'itemMineIntro'", AppCompatTextView.class);
    // Clickable views are looked up untyped first, because both the typed fragment field and the
    // listener field need the same instance.
    view = Utils.findRequiredView(source, R.id.item_data_layout, "field 'itemDataLayout' and method 'onClick'");
    target.itemDataLayout = Utils.castView(view, R.id.item_data_layout, "field 'itemDataLayout'", RelativeLayout.class);
    // Stored here because unbind has no other way back to this view once the fragment field is
    // nulled.
    itemDataLayoutView = view;
    // Each anonymous listener captures the final target, so the view holds a reference to the
    // fragment until unbind replaces the listener; the debouncing base filters rapid repeated taps
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source calls the same target.onClick, and the clicked view passed in is the
        // only thing that tells the sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_mine_order_layout, "field 'itemMineOrderLayout' and method 'onClick'");
    target.itemMineOrderLayout = Utils.castView(view, R.id.item_mine_order_layout, "field 'itemMineOrderLayout'", QMUILinearLayout.class);
    itemMineOrderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_mine_wallet_layout, "field 'itemMineWalletLayout' and method 'onClick'");
    target.itemMineWalletLayout = Utils.castView(view, R.id.item_mine_wallet_layout, "field 'itemMineWalletLayout'", QMUILinearLayout.class);
    itemMineWalletLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The resident-area entry is bound in the same way as the other entries: typed field, stored
    // view, and a listener forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.residential_quarters_layout, "field 'residentialQuartersLayout' and method 'onClick'");
    target.residentialQuartersLayout = Utils.castView(view, R.id.residential_quarters_layout, "field 'residentialQuartersLayout'", QMUILinearLayout.class);
    residentialQuartersLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_mine_follow, "field 'itemMineFollow' and method 'onClick'");
    target.itemMineFollow = Utils.castView(view, R.id.item_mine_follow, "field 'itemMineFollow'", TextView.class);
    itemMineFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_mine_collection, "field 'itemMineCollection' and method 'onClick'");
    target.itemMineCollection = Utils.castView(view, R.id.item_mine_collection, "field 'itemMineCollection'", TextView.class);
    itemMineCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_comment_txt, "field 'itemCommentTxt' and method 'onClick'");
    target.itemCommentTxt = Utils.castView(view, R.id.item_comment_txt, "field 'itemCommentTxt'", TextView.class);
    itemCommentTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_address_txt, "field 'itemAddressTxt' and method 'onClick'");
    target.itemAddressTxt = Utils.castView(view, R.id.item_address_txt, "field 'itemAddressTxt'", TextView.class);
    itemAddressTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_invitation_txt, "field 'itemInvitationTxt' and method 'onClick'");
    target.itemInvitationTxt = Utils.castView(view, R.id.item_invitation_txt, "field 'itemInvitationTxt'", TextView.class);
    itemInvitationTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three text views only display values and get no listener, so they have no stored view
    // field and unbind only nulls them on the fragment.
    target.mineBalanceTxt = Utils.findRequiredViewAsType(source, R.id.mine_balance_txt, "field 'mineBalanceTxt'", AppCompatTextView.class);
    target.mineCommissionTxt = Utils.findRequiredViewAsType(source, R.id.mine_commission_txt, "field 'mineCommissionTxt'", TextView.class);
    target.mineSettlementTxt = Utils.findRequiredViewAsType(source, R.id.mine_settlement_txt, "field 'mineSettlementTxt'", TextView.class);
    // From here on the remaining clickable entries repeat the look-up, cast, store and listen
    // sequence; adding a new one needs a matching stored field and a matching pair of lines in
    // unbind.
    view = Utils.findRequiredView(source, R.id.item_mine_order_two_layout, "field 'itemMineOrderTwoLayout' and method 'onClick'");
    target.itemMineOrderTwoLayout = Utils.castView(view, R.id.item_mine_order_two_layout, "field 'itemMineOrderTwoLayout'", QMUILinearLayout.class);
    itemMineOrderTwoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mini_dynamic, "field 'tvMiniDynamic' and method 'onClick'");
    target.tvMiniDynamic = Utils.castView(view, R.id.tv_mini_dynamic, "field 'tvMiniDynamic'", TextView.class);
    tvMiniDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_coupon_txt, "field 'itemCouponTxt' and method 'onClick'");
    target.itemCouponTxt = Utils.castView(view, R.id.item_coupon_txt, "field 'itemCouponTxt'", TextView.class);
    itemCouponTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_mine_team_code, "field 'itemMineTeamCode' and method 'onClick'");
    target.itemMineTeamCode = Utils.castView(view, R.id.item_mine_team_code, "field 'itemMineTeamCode'", AppCompatTextView.class);
    itemMineTeamCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding; the constructor finishes only after every listed view has been found, so any
    // failure earlier leaves the fragment fields partly set, with the exception still propagating.
    view = Utils.findRequiredView(source, R.id.item_mine_apply_commander, "field 'itemMineApplyCommander' and method 'onClick'");
    target.itemMineApplyCommander = Utils.castView(view, R.id.item_mine_apply_commander, "field 'itemMineApplyCommander'", AppCompatTextView.class);
    itemMineApplyCommanderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops all view references and listeners; callers that extend this must call through to it, and
   * it may run only once per instance.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the state reads as unbound even while the fields below are being reset.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // itself stays alive.
    target.titleBar = null;
    target.userAvater = null;
    target.userTags = null;
    target.refreshLayout = null;
    target.itemMineName = null;
    target.itemMineIntro = null;
    target.itemDataLayout = null;
    target.itemMineOrderLayout = null;
    target.itemMineWalletLayout = null;
    target.residentialQuartersLayout = null;
    target.itemMineFollow = null;
    target.itemMineCollection = null;
    target.itemCommentTxt = null;
    target.itemAddressTxt = null;
    target.itemInvitationTxt = null;
    target.mineBalanceTxt = null;
    target.mineCommissionTxt = null;
    target.mineSettlementTxt = null;
    target.itemMineOrderTwoLayout = null;
    target.tvMiniDynamic = null;
    target.itemCouponTxt = null;
    target.itemMineTeamCode = null;
    target.itemMineApplyCommander = null;

    // Each listener is removed before its stored view is nulled; reversing a pair would make the
    // setOnClickListener call fail on a null reference.
    itemDataLayoutView.setOnClickListener(null);
    itemDataLayoutView = null;
    itemMineOrderLayoutView.setOnClickListener(null);
    itemMineOrderLayoutView = null;
    itemMineWalletLayoutView.setOnClickListener(null);
    itemMineWalletLayoutView = null;
    residentialQuartersLayoutView.setOnClickListener(null);
    residentialQuartersLayoutView = null;
    itemMineFollowView.setOnClickListener(null);
    itemMineFollowView = null;
    itemMineCollectionView.setOnClickListener(null);
    itemMineCollectionView = null;
    itemCommentTxtView.setOnClickListener(null);
    itemCommentTxtView = null;
    itemAddressTxtView.setOnClickListener(null);
    itemAddressTxtView = null;
    itemInvitationTxtView.setOnClickListener(null);
    itemInvitationTxtView = null;
    itemMineOrderTwoLayoutView.setOnClickListener(null);
    itemMineOrderTwoLayoutView = null;
    tvMiniDynamicView.setOnClickListener(null);
    tvMiniDynamicView = null;
    itemCouponTxtView.setOnClickListener(null);
    itemCouponTxtView = null;
    itemMineTeamCodeView.setOnClickListener(null);
    itemMineTeamCodeView = null;
    // The last listener removed; after this no view in the layout can call back into the fragment
    // through these bindings.
    itemMineApplyCommanderView.setOnClickListener(null);
    itemMineApplyCommanderView = null;
  }
}
