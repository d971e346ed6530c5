/*
 * Connects a NoticeAndToneSetActivity to its layout. The constructor looks up each required view
 * by id and stores eight of them in the activity's fields. It routes clicks on four views to the
 * activity's single onClick method through debouncing listeners. Those four clickable views are
 * also kept here so that unbind can detach their listeners later. unbind may run only once;
 * afterwards the activity's view fields are null and the listeners are gone.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class NoticeAndToneSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it has already
   * run.
   */
  private NoticeAndToneSetActivity target;

  /**
   * Views that received click listeners, held only so unbind can clear them; tv_name is the only
   * one that is also exposed as an activity field.
   */
  private View tvNameView;
  private View tvMsgNotifyView;
  private View tvSoundView;
  private View tvZhendongView;

  @UiThread
  public NoticeAndToneSetActivity_ViewBinding(NoticeAndToneSetActivity target) {
    // Searches from the window's decor view, so any id in the activity's content can be found; a
    // missing id makes the required lookups throw instead of returning null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeAndToneSetActivity_ViewBinding(final NoticeAndToneSetActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.switch_btn_notify = Utils.findRequiredViewAsType(source, R.id.switch_btn_notify, "field 'switch_btn_notify'", SwitchButton.class);
    target.frame_msg_detail = Utils.findRequiredViewAsType(source, R.id.frame_msg_detail, "field 'frame_msg_detail'", FrameLayout.class);
    target.switch_btn_msg_detail = Utils.findRequiredViewAsType(source, R.id.switch_btn_msg_detail, "field 'switch_btn_msg_detail'", SwitchButton.class);
    target.linear_open_app = Utils.findRequiredViewAsType(source, R.id.linear_open_app, "field 'linear_open_app'", LinearLayout.class);
    target.switch_btn_sound = Utils.findRequiredViewAsType(source, R.id.switch_btn_sound, "field 'switch_btn_sound'", SwitchButton.class);
    target.switch_btn_zhendong = Utils.findRequiredViewAsType(source, R.id.switch_btn_zhendong, "field 'switch_btn_zhendong'", SwitchButton.class);
    // tv_name is both a bound field and a click source, so it is looked up once as a plain View,
    // then cast to TextView for the field while the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_notify, "method 'onClick'");
    tvMsgNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound, "method 'onClick'");
    tvSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhendong, "method 'onClick'");
    tvZhendongView = view;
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
    NoticeAndToneSetActivity target = this.target;
    // Because target is cleared on the first call, a second call throws here instead of hitting
    // the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.switch_btn_notify = null;
    target.frame_msg_detail = null;
    target.switch_btn_msg_detail = null;
    target.linear_open_app = null;
    target.switch_btn_sound = null;
    target.switch_btn_zhendong = null;
    target.tv_name = null;

    // Removing each listener drops the anonymous listener and its captured reference to the
    // activity from the view.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvMsgNotifyView.setOnClickListener(null);
    tvMsgNotifyView = null;
    tvSoundView.setOnClickListener(null);
    tvSoundView = null;
    tvZhendongView.setOnClickListener(null);
    tvZhendongView = null;
  }
}
