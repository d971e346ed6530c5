/*
 * Looks up every view TalkDataActivity needs by id, stores each in its field, and routes clicks on
 * the topic image and the three action texts to the activity's onClick. The four clickable views
 * are also kept here so unbind can detach their listeners after nulling the activity's fields.
 * Binding must run on the UI thread after the layout is set, because each lookup throws when the
 * id is absent or the view has a different type.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TalkDataActivity_ViewBinding implements Unbinder {
  private TalkDataActivity target;

  /**
   * Held only so unbind can remove the click listeners, since the activity's fields are already
   * null by that point.
   */
  private View talkImgeView;
  private View txtThreeView;
  private View txtTwoView;
  private View txtOneView;

  @UiThread
  public TalkDataActivity_ViewBinding(TalkDataActivity target) {
    // Uses the window's decor view as the lookup root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkDataActivity_ViewBinding(final TalkDataActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found first as a plain View, then cast to the field's type,
    // so one object gets both the field and the listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.welcomeTermTxt = Utils.findRequiredViewAsType(source, R.id.welcome_term_txt, "field 'welcomeTermTxt'", AppCompatTextView.class);
    target.itemAvaterImge = Utils.findRequiredViewAsType(source, R.id.item_avater_imge, "field 'itemAvaterImge'", SimpleDraweeView.class);
    target.itemTitleTxt = Utils.findRequiredViewAsType(source, R.id.item_title_txt, "field 'itemTitleTxt'", AppCompatTextView.class);
    target.itemCreateTime = Utils.findRequiredViewAsType(source, R.id.item_create_time, "field 'itemCreateTime'", AppCompatTextView.class);
    target.userTags = Utils.findRequiredViewAsType(source, R.id.user_tags, "field 'userTags'", TagFlowLayout.class);
    target.itemDataLayout = Utils.findRequiredViewAsType(source, R.id.item_data_layout, "field 'itemDataLayout'", RelativeLayout.class);
    target.itemIntroTxt = Utils.findRequiredViewAsType(source, R.id.item_intro_txt, "field 'itemIntroTxt'", AppCompatTextView.class);
    target.itemMineOrderLayout = Utils.findRequiredViewAsType(source, R.id.item_mine_order_layout, "field 'itemMineOrderLayout'", QMUILinearLayout.class);
    // The description string feeds the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.item_talk_imge, "field 'itemTalkImge' and method 'onClick'");
    target.itemTalkImge = Utils.castView(view, R.id.item_talk_imge, "field 'itemTalkImge'", SimpleDraweeView.class);
    talkImgeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.itemUserName = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'itemUserName'", AppCompatTextView.class);
    target.itemMineOrderTwoLayout = Utils.findRequiredViewAsType(source, R.id.item_mine_order_two_layout, "field 'itemMineOrderTwoLayout'", QMUILinearLayout.class);
    target.itemRecyView = Utils.findRequiredViewAsType(source, R.id.item_recy_view, "field 'itemRecyView'", RecyclerView.class);
    target.itemMineWalletLayout = Utils.findRequiredViewAsType(source, R.id.item_mine_wallet_layout, "field 'itemMineWalletLayout'", QMUILinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // All four clickable views share the one onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.item_txt_three, "field 'itemTxtThree' and method 'onClick'");
    target.itemTxtThree = Utils.castView(view, R.id.item_txt_three, "field 'itemTxtThree'", AppCompatTextView.class);
    txtThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_txt_two, "field 'itemTxtTwo' and method 'onClick'");
    target.itemTxtTwo = Utils.castView(view, R.id.item_txt_two, "field 'itemTxtTwo'", AppCompatTextView.class);
    txtTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_txt_one, "field 'itemTxtOne' and method 'onClick'");
    target.itemTxtOne = Utils.castView(view, R.id.item_txt_one, "field 'itemTxtOne'", AppCompatTextView.class);
    txtOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so its fields can still be nulled after this.target is
    // cleared.
    TalkDataActivity target = this.target;
    // Calling unbind twice throws rather than touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself stops holding the activity.
    this.target = null;

    target.titleBar = null;
    target.welcomeTermTxt = null;
    target.itemAvaterImge = null;
    target.itemTitleTxt = null;
    target.itemCreateTime = null;
    target.userTags = null;
    target.itemDataLayout = null;
    target.itemIntroTxt = null;
    target.itemMineOrderLayout = null;
    target.itemTalkImge = null;
    target.itemUserName = null;
    target.itemMineOrderTwoLayout = null;
    target.itemRecyView = null;
    target.itemMineWalletLayout = null;
    target.refreshLayout = null;
    target.itemTxtThree = null;
    target.itemTxtTwo = null;
    target.itemTxtOne = null;

    // Each anonymous listener holds the activity, so removing the listeners stops a view that
    // outlives the activity from keeping it alive.
    talkImgeView.setOnClickListener(null);
    talkImgeView = null;
    txtThreeView.setOnClickListener(null);
    txtThreeView = null;
    txtTwoView.setOnClickListener(null);
    txtTwoView = null;
    txtOneView.setOnClickListener(null);
    txtOneView = null;
  }
}
