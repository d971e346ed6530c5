/*
 * Connects the post detail screen's annotated view fields to views found by id under a root view,
 * and clears them again on unbind. The constructor looks up each id and assigns the result to the
 * matching field on the activity. unbind nulls every field and drops the target, so each binding
 * can be unbound only once. The ids must exist in the activity's layout, or binding fails.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class CircleTrendsDetailActivity_ViewBinding implements Unbinder {
  private CircleTrendsDetailActivity target;

  @UiThread
  public CircleTrendsDetailActivity_ViewBinding(CircleTrendsDetailActivity target) {
    // The one-argument form uses the window's decor view as the root, so the content view must
    // already be set before binding, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleTrendsDetailActivity_ViewBinding(CircleTrendsDetailActivity target, View source) {
    this.target = target;

    // Each required lookup stops with an error quoting the given field name if the id is absent or
    // the view is not of the requested type.
    target.titleBar2 = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar2'", CommonTitleBar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    // line1 and lyUser are fetched as plain View, so only their presence is checked, not their
    // type.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubTitle'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.lyImgList = Utils.findRequiredViewAsType(source, R.id.lyList, "field 'lyImgList'", LinearLayout.class);
    target.lyFgm = Utils.findRequiredViewAsType(source, R.id.lyFgm, "field 'lyFgm'", FrameLayout.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.ivReport, "field 'ivReport'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.lyUser = Utils.findRequiredView(source, R.id.lyUser, "field 'lyUser'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTrendsDetailActivity target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind throws here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity is null, so listeners or callbacks that still
    // touch these views afterwards get null.
    target.titleBar2 = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvSource = null;
    target.line1 = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.videoPlayer = null;
    target.lyImgList = null;
    target.lyFgm = null;
    target.ivComment = null;
    target.ivLike = null;
    target.ivReport = null;
    target.ivShare = null;
    target.lyUser = null;
  }
}
