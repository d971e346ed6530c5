/*
 * Generated ButterKnife binder for AcCommentDetail. It looks up the recycler, refresh layout and
 * title bar by id in the given view, or in the window's decor view when none is passed, and stores
 * them in the activity's fields. findRequiredViewAsType throws if an id is missing or has the
 * wrong type. unbind clears the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.peldetix.fengmi.mvp.view.activity.information.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class AcCommentDetail_ViewBinding implements Unbinder {
  private AcCommentDetail target;

  @UiThread
  public AcCommentDetail_ViewBinding(AcCommentDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcCommentDetail_ViewBinding(AcCommentDetail target, View source) {
    this.target = target;

    target.inforrmationRecy = Utils.findRequiredViewAsType(source, R.id.inforrmation_recy, "field 'inforrmationRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcCommentDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inforrmationRecy = null;
    target.refreshLayout = null;
    target.titleBar = null;
  }
}
