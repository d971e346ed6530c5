/*
 * Assigns InformationActivity's @BindView fields by looking up each view id in the given root
 * view, and clears them all on unbind.
 */
package com.peldetix.fengmi.mvp.view.activity.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    // A required lookup: a missing view or one of the wrong type throws at bind time instead of
    // leaving the field null.
    target.tabGroups = Utils.findRequiredViewAsType(source, R.id.tab_groups, "field 'tabGroups'", MagicIndicator.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tvWeather, "field 'tvWeather'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tvTemperature, "field 'tvTemperature'", AppCompatTextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.add_image = Utils.findRequiredView(source, R.id.add_image, "field 'add_image'");
    target.viewMoreImge = Utils.findRequiredViewAsType(source, R.id.ic_more, "field 'viewMoreImge'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", QMUILinearLayout.class);
    target.editSearch = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabGroups = null;
    target.tvWeather = null;
    target.tvTemperature = null;
    target.pager = null;
    target.add_image = null;
    target.viewMoreImge = null;
    target.ivBack = null;
    target.rightLayout = null;
    target.editSearch = null;
    target.tvCity = null;
  }
}
