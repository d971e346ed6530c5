/*
 * Connects the ChooseTimesActivity fields to the views of its layout and sends clicks on eight of
 * them to the activity's onClick. The constructor looks up every view by id, casts it to the
 * field's type and keeps each clickable view so unbind can later remove its listener. unbind
 * clears the activity's view fields and detaches those listeners, and it may run only once for
 * each instance.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

public class ChooseTimesActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value afterwards marks the binding as
   * released.
   */
  private ChooseTimesActivity target;

  /**
   * Kept only so unbind can detach the click listeners after the activity's fields are already
   * cleared.
   */
  private View tvYearView;
  private View tvMouthView;
  private View tvDayView;
  private View tvTimeTypeView;
  private View edtStartTimeView;
  private View text1View;
  private View edtEndTimeView;
  private View tvSubmitView;

  @UiThread
  public ChooseTimesActivity_ViewBinding(ChooseTimesActivity target) {
    // Looks the views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTimesActivity_ViewBinding(final ChooseTimesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a CommonTitleBar; the
    // message string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // The view is looked up once and then cast, so the field, the stored listener view and
    // setOnClickListener all use the same reference.
    view = Utils.findRequiredView(source, R.id.tvYear, "field 'tvYear' and method 'onClick'");
    target.tvYear = Utils.castView(view, R.id.tvYear, "field 'tvYear'", AppCompatTextView.class);
    tvYearView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive while one is still being
    // handled, then passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMouth, "field 'tvMouth' and method 'onClick'");
    target.tvMouth = Utils.castView(view, R.id.tvMouth, "field 'tvMouth'", AppCompatTextView.class);
    tvMouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDay, "field 'tvDay' and method 'onClick'");
    target.tvDay = Utils.castView(view, R.id.tvDay, "field 'tvDay'", AppCompatTextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Layouts that have no click handler are bound without keeping a separate view reference.
    target.lySingleType = Utils.findRequiredViewAsType(source, R.id.lySingleType, "field 'lySingleType'", QMUILinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTimeType, "field 'tvTimeType' and method 'onClick'");
    target.tvTimeType = Utils.castView(view, R.id.tvTimeType, "field 'tvTimeType'", TextView.class);
    tvTimeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtStartTime, "field 'edtStartTime' and method 'onClick'");
    target.edtStartTime = Utils.castView(view, R.id.edtStartTime, "field 'edtStartTime'", AppCompatEditText.class);
    edtStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onClick'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtEndTime, "field 'edtEndTime' and method 'onClick'");
    target.edtEndTime = Utils.castView(view, R.id.edtEndTime, "field 'edtEndTime'", AppCompatEditText.class);
    edtEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyDoubleType = Utils.findRequiredViewAsType(source, R.id.lyDoubleType, "field 'lyDoubleType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", AppCompatTextView.class);
    tvSubmitView = view;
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
    ChooseTimesActivity target = this.target;
    // A second call finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its references to the views from this point on.
    target.titleBar = null;
    target.tvYear = null;
    target.tvMouth = null;
    target.tvDay = null;
    target.lySingleType = null;
    target.tvTimeType = null;
    target.edtStartTime = null;
    target.text1 = null;
    target.edtEndTime = null;
    target.lyDoubleType = null;
    target.tvSubmit = null;

    // Removing each listener breaks the link from the view back to the target, which the anonymous
    // listener holds.
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvMouthView.setOnClickListener(null);
    tvMouthView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvTimeTypeView.setOnClickListener(null);
    tvTimeTypeView = null;
    edtStartTimeView.setOnClickListener(null);
    edtStartTimeView = null;
    text1View.setOnClickListener(null);
    text1View = null;
    edtEndTimeView.setOnClickListener(null);
    edtEndTimeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
