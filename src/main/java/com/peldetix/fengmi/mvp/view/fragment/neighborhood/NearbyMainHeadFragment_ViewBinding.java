/*
 * Connects the four header views of NearbyMainHeadFragment to their layout ids. The constructor
 * looks up each id in the source view and casts it to its field's type, and fails if a view is
 * missing. unbind nulls the fields and the target, so a second call throws.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class NearbyMainHeadFragment_ViewBinding implements Unbinder {
  private NearbyMainHeadFragment target;

  @UiThread
  public NearbyMainHeadFragment_ViewBinding(NearbyMainHeadFragment target, View source) {
    this.target = target;

    // Any id missing from the layout makes this lookup throw, naming the field, while binding is
    // still in progress.
    target.tvTalkTopList = Utils.findRequiredViewAsType(source, R.id.tvTalkTopList, "field 'tvTalkTopList'", TextView.class);
    target.lyTalkTopImg = Utils.findRequiredViewAsType(source, R.id.lyTalkTopImg, "field 'lyTalkTopImg'", LinearLayout.class);
    target.tvNearbyTalkList = Utils.findRequiredViewAsType(source, R.id.tvNearbyTalkList, "field 'tvNearbyTalkList'", TextView.class);
    target.lyTalkNearbyImg = Utils.findRequiredViewAsType(source, R.id.lyTalkNearbyImg, "field 'lyTalkNearbyImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyMainHeadFragment target = this.target;
    // Clearing target first makes unbind a one-time call, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTalkTopList = null;
    target.lyTalkTopImg = null;
    target.tvNearbyTalkList = null;
    target.lyTalkNearbyImg = null;
  }
}
