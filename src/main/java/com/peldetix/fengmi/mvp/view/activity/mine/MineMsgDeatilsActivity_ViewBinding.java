/*
 * Connects the fields of MineMsgDeatilsActivity to the views in its layout and routes taps on the
 * delete text to its onClick. The constructor looks up every bound view by id under a root view
 * and stores each one on the target. unbind undoes this by nulling those fields and removing the
 * click listener, and it may be called only once.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class MineMsgDeatilsActivity_ViewBinding implements Unbinder {
  private MineMsgDeatilsActivity target;

  /**
   * Kept so that unbind can detach the click listener from the one clickable view.
   */
  private View view7f090080;

  @UiThread
  public MineMsgDeatilsActivity_ViewBinding(MineMsgDeatilsActivity target) {
    // With only an activity given, the window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMsgDeatilsActivity_ViewBinding(final MineMsgDeatilsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the layout or the view has another type, and
    // the error names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.itemMsgTitleTxt = Utils.findRequiredViewAsType(source, R.id.item_msg_title_txt, "field 'itemMsgTitleTxt'", AppCompatTextView.class);
    target.itemMsgContentTxt = Utils.findRequiredViewAsType(source, R.id.item_msg_content_txt, "field 'itemMsgContentTxt'", AppCompatTextView.class);
    target.itemMsgTimesTxt = Utils.findRequiredViewAsType(source, R.id.item_msg_times_txt, "field 'itemMsgTimesTxt'", AppCompatTextView.class);
    // The view is looked up once and then used both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.item_one_txt, "field 'itemOneTxt' and method 'onClick'");
    target.itemOneTxt = Utils.castView(view, R.id.item_one_txt, "field 'itemOneTxt'", AppCompatTextView.class);
    view7f090080 = view;
    // The debouncing listener drops further taps until the current one has been handled, so a
    // double tap does not open the delete dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemCancleTxt = Utils.findRequiredViewAsType(source, R.id.item_cancle_txt, "field 'itemCancleTxt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMsgDeatilsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.itemMsgTitleTxt = null;
    target.itemMsgContentTxt = null;
    target.itemMsgTimesTxt = null;
    target.itemOneTxt = null;
    target.itemCancleTxt = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
