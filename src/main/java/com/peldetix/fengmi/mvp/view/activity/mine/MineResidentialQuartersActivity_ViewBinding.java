/*
 * Connects the fields of MineResidentialQuartersActivity to the views of its layout. The
 * constructor finds each bound view by id under the given root and writes it to the target. This
 * screen binds no click handlers, so unbind only has to null the fields and forget the target.
 * unbind throws if it is called again after the bindings were cleared.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class MineResidentialQuartersActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to detect a second call.
   */
  private MineResidentialQuartersActivity target;

  @UiThread
  public MineResidentialQuartersActivity_ViewBinding(MineResidentialQuartersActivity target) {
    // With only an activity given, the window's decor view serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineResidentialQuartersActivity_ViewBinding(MineResidentialQuartersActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type, and the message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.resodentialNameTxt = Utils.findRequiredViewAsType(source, R.id.resodential_name_txt, "field 'resodentialNameTxt'", AppCompatTextView.class);
    target.residentialQuartersLayout = Utils.findRequiredViewAsType(source, R.id.residential_quarters_layout, "field 'residentialQuartersLayout'", QMUILinearLayout.class);
    // The field name differs from the layout id: the lookup uses league_member_recy, while error
    // messages name dataRecy.
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.league_member_recy, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatTextView.class);
    // Bound as a plain TextView with no handler here; the activity attaches its click listener
    // itself in initData.
    target.tvEdtAddress = Utils.findRequiredViewAsType(source, R.id.tvEdtAddress, "field 'tvEdtAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineResidentialQuartersActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can be released
    // along with the activity.
    target.titleBar = null;
    target.resodentialNameTxt = null;
    target.residentialQuartersLayout = null;
    target.dataRecy = null;
    target.refreshLayout = null;
    target.goodFoodEmpty = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tvEdtAddress = null;
  }
}
