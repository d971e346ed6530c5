/*
 * Connects a DataActivity to its layout: each view is looked up by id under a root view,
 * type-checked and stored in the activity's fields. Eight of those views also get a click listener
 * that forwards to the single target.onClick(View). The constructor does every lookup at once, so
 * every listed id must already exist under the root. unbind reverses the work by clearing the
 * activity's fields, then detaching the eight listeners through the views held here. One instance
 * binds once and can be unbound once.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;
import com.peldetix.fengmi.widget.layout.QMUIRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DataActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null here is how a second unbind call is
   * detected.
   */
  private DataActivity target;

  /**
   * Each of these View fields keeps a view that received a click listener, so unbind can still
   * detach it after the activity's own field for that view has been cleared.
   */
  private View titleBackView;

  private View dataUserAvaterView;

  private View dataSaveTxtView;

  private View itemIndustryLayoutView;

  private View itemSexLayoutView;

  private View itemHobbyLayoutView;

  private View itemAreaLayoutView;

  private View itemBackgroundBgView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before this
   * is called; otherwise the first lookup finds nothing and throws.
   */
  @UiThread
  public DataActivity_ViewBinding(DataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view in turn. findRequiredView throws IllegalStateException naming the field
   * when an id is missing, and castView throws when the found view is not of the stated class. A
   * layout change that drops or retypes one of these ids therefore fails here rather than later
   * with a null field.
   */
  @UiThread
  public DataActivity_ViewBinding(final DataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", AppCompatImageView.class);
    titleBackView = view;
    // After one click, DebouncingOnClickListener ignores further clicks on any debounced view
    // until a runnable posted to the main thread re-enables them, so a fast double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so DataActivity.onClick must tell them apart
        // by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_user_avater, "field 'dataUserAvater' and method 'onClick'");
    target.dataUserAvater = Utils.castView(view, R.id.data_user_avater, "field 'dataUserAvater'", SimpleDraweeView.class);
    dataUserAvaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType are looked up and cast in one step and get no
    // listener.
    target.dataUserAvaterLayout = Utils.findRequiredViewAsType(source, R.id.data_user_avater_layout, "field 'dataUserAvaterLayout'", QMUILinearLayout.class);
    view = Utils.findRequiredView(source, R.id.data_save_txt, "field 'dataSaveTxt' and method 'onClick'");
    target.dataSaveTxt = Utils.castView(view, R.id.data_save_txt, "field 'dataSaveTxt'", AppCompatTextView.class);
    dataSaveTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemNameTxt = Utils.findRequiredViewAsType(source, R.id.item_name_txt, "field 'itemNameTxt'", AppCompatTextView.class);
    target.itemSignatureTxt = Utils.findRequiredViewAsType(source, R.id.item_signature_txt, "field 'itemSignatureTxt'", AppCompatTextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.inputEditName = Utils.findRequiredViewAsType(source, R.id.input_edit_name, "field 'inputEditName'", AppCompatEditText.class);
    target.inputEditId = Utils.findRequiredViewAsType(source, R.id.input_edit_id, "field 'inputEditId'", AppCompatTextView.class);
    target.inputEditSignature = Utils.findRequiredViewAsType(source, R.id.input_edit_signature, "field 'inputEditSignature'", AppCompatEditText.class);
    target.dataSexTitle = Utils.findRequiredViewAsType(source, R.id.data_sex_title, "field 'dataSexTitle'", AppCompatTextView.class);
    target.dataSex = Utils.findRequiredViewAsType(source, R.id.data_sex, "field 'dataSex'", AppCompatTextView.class);
    target.sexTagTwo = Utils.findRequiredViewAsType(source, R.id.sex_tag_two, "field 'sexTagTwo'", AppCompatImageView.class);
    target.dataChooseSex = Utils.findRequiredViewAsType(source, R.id.data_choose_sex, "field 'dataChooseSex'", AppCompatTextView.class);
    target.itemIndustryNameTxt = Utils.findRequiredViewAsType(source, R.id.item_industry_name_txt, "field 'itemIndustryNameTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_industry_layout, "field 'itemIndustryLayout' and method 'onClick'");
    target.itemIndustryLayout = Utils.castView(view, R.id.item_industry_layout, "field 'itemIndustryLayout'", QMUIRelativeLayout.class);
    itemIndustryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemAreaNameTxt = Utils.findRequiredViewAsType(source, R.id.item_area_name_txt, "field 'itemAreaNameTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_sex_layout, "field 'itemSexLayout' and method 'onClick'");
    target.itemSexLayout = Utils.castView(view, R.id.item_sex_layout, "field 'itemSexLayout'", QMUIRelativeLayout.class);
    itemSexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hobbyTxt = Utils.findRequiredViewAsType(source, R.id.hobby_txt, "field 'hobbyTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_hobby_layout, "field 'itemHobbyLayout' and method 'onClick'");
    target.itemHobbyLayout = Utils.castView(view, R.id.item_hobby_layout, "field 'itemHobbyLayout'", QMUIRelativeLayout.class);
    itemHobbyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_area_layout, "field 'itemAreaLayout' and method 'onClick'");
    target.itemAreaLayout = Utils.castView(view, R.id.item_area_layout, "field 'itemAreaLayout'", com.qmuiteam.qmui.layout.QMUIRelativeLayout.class);
    itemAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_background_bg, "field 'itemBackgroundBg' and method 'onClick'");
    target.itemBackgroundBg = Utils.castView(view, R.id.item_background_bg, "field 'itemBackgroundBg'", AppCompatImageView.class);
    itemBackgroundBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sexTagOne = Utils.findRequiredViewAsType(source, R.id.sex_tag_one, "field 'sexTagOne'", AppCompatImageView.class);
  }

  /**
   * Meant to run once per instance; the activity's fields are cleared first and the listeners
   * second, so afterwards neither the activity nor these views point at each other through this
   * binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    DataActivity target = this.target;
    // Guards against a repeated unbind: this.target is nulled on the next line, so any later call
    // lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.dataUserAvater = null;
    target.dataUserAvaterLayout = null;
    target.dataSaveTxt = null;
    target.itemNameTxt = null;
    target.itemSignatureTxt = null;
    target.tagFlowLayout = null;
    target.inputEditName = null;
    target.inputEditId = null;
    target.inputEditSignature = null;
    target.dataSexTitle = null;
    target.dataSex = null;
    target.sexTagTwo = null;
    target.dataChooseSex = null;
    target.itemIndustryNameTxt = null;
    target.itemIndustryLayout = null;
    target.itemAreaNameTxt = null;
    target.itemSexLayout = null;
    target.hobbyTxt = null;
    target.itemHobbyLayout = null;
    target.itemAreaLayout = null;
    target.itemBackgroundBg = null;
    target.sexTagOne = null;

    // Listeners are removed through the stored views, not the activity's fields, because those
    // fields were set to null just above.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    dataUserAvaterView.setOnClickListener(null);
    dataUserAvaterView = null;
    dataSaveTxtView.setOnClickListener(null);
    dataSaveTxtView = null;
    itemIndustryLayoutView.setOnClickListener(null);
    itemIndustryLayoutView = null;
    itemSexLayoutView.setOnClickListener(null);
    itemSexLayoutView = null;
    itemHobbyLayoutView.setOnClickListener(null);
    itemHobbyLayoutView = null;
    itemAreaLayoutView.setOnClickListener(null);
    itemAreaLayoutView = null;
    itemBackgroundBgView.setOnClickListener(null);
    itemBackgroundBgView = null;
  }
}
