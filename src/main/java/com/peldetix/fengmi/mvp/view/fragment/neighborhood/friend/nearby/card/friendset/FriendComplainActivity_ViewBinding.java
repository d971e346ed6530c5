/*
 * Connects FriendComplainActivity's annotated fields to views in the layout and routes taps on the
 * image and the submit button to its onClick. The constructor looks up every view by id, casts it
 * to the field's type, and wraps the two click handlers in debouncing listeners; unbind clears the
 * fields and listeners again. Bindings can be cleared only once.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.friendset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class FriendComplainActivity_ViewBinding implements Unbinder {
  private FriendComplainActivity target;

  private View ivImgView;
  private View tvSubmitView;

  @UiThread
  public FriendComplainActivity_ViewBinding(FriendComplainActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendComplainActivity_ViewBinding(final FriendComplainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from this
    // description.
    view = Utils.findRequiredView(source, R.id.ivImg, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // DebouncingOnClickListener drops further clicks within the same frame across all debounced
    // views, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check boxes get no click binding here; the activity's initListener sets their listeners.
    target.check_seqing = Utils.findRequiredViewAsType(source, R.id.check_seqing, "field 'check_seqing'", AppCompatCheckBox.class);
    target.check_xueqing = Utils.findRequiredViewAsType(source, R.id.check_xueqing, "field 'check_xueqing'", AppCompatCheckBox.class);
    target.check_saorao = Utils.findRequiredViewAsType(source, R.id.check_saorao, "field 'check_saorao'", AppCompatCheckBox.class);
    target.check_ad = Utils.findRequiredViewAsType(source, R.id.check_ad, "field 'check_ad'", AppCompatCheckBox.class);
    target.check_zhengzhi = Utils.findRequiredViewAsType(source, R.id.check_zhengzhi, "field 'check_zhengzhi'", AppCompatCheckBox.class);
    target.check_qinquan = Utils.findRequiredViewAsType(source, R.id.check_qinquan, "field 'check_qinquan'", AppCompatCheckBox.class);
    target.check_other = Utils.findRequiredViewAsType(source, R.id.check_other, "field 'check_other'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendComplainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvSubmit = null;
    target.check_seqing = null;
    target.check_xueqing = null;
    target.check_saorao = null;
    target.check_ad = null;
    target.check_zhengzhi = null;
    target.check_qinquan = null;
    target.check_other = null;

    // Listeners are detached so the views no longer reference the activity through target.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
