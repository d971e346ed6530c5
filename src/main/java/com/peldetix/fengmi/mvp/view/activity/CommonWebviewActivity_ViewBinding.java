/*
 * Copies the views of CommonWebviewActivity's layout into its annotated fields and clears them
 * again. Each id is looked up under a source view, by default the window's decor view.
 * findRequiredViewAsType fails if an id is missing or the view has another type. unbind nulls the
 * target and all five fields, and a second call throws.
 */
package com.peldetix.fengmi.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

public class CommonWebviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a repeated unbind is detected.
   */
  private CommonWebviewActivity target;

  @UiThread
  public CommonWebviewActivity_ViewBinding(CommonWebviewActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebviewActivity_ViewBinding(CommonWebviewActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvCenterBadnet = Utils.findRequiredViewAsType(source, R.id.tv_center_badnet, "field 'tvCenterBadnet'", TextView.class);
    target.activityBasicWeb = Utils.findRequiredViewAsType(source, R.id.activity_basic_web, "field 'activityBasicWeb'", QMUILinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebviewActivity target = this.target;
    // Ensures unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
    target.progressBar = null;
    target.tvCenterBadnet = null;
    target.activityBasicWeb = null;
  }
}
