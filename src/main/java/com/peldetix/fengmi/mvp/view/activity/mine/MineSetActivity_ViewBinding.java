/*
 * Connects a MineSetActivity to its layout. The constructor looks up the title bar and three text
 * items in a source view and writes them into the activity's fields. It also finds eight clickable
 * rows and sends each row's click to the activity's single onClick. Each clickable row is kept in
 * its own field so that unbind can detach its listener later. unbind may run only once: it clears
 * the activity fields, removes all eight listeners and drops the view references.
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

public class MineSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private MineSetActivity target;

  /**
   * Views that got a click listener, one field per row, held only so unbind can remove those
   * listeners.
   */
  private View view2131296461;

  private View view2131296387;

  private View view2131296400;

  private View view2131296405;

  private View view2131296409;

  private View view2131296407;

  private View view2131296403;

  private View view2131296927;

  /**
   * Uses the activity's window decor view as the source, so the content view must already be set,
   * or the required lookups throw.
   */
  @UiThread
  public MineSetActivity_ViewBinding(MineSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSetActivity_ViewBinding(final MineSetActivity target, View source) {
    this.target = target;

    // One local reused for each clickable row: it is found, cast into an activity field where
    // there is one, stored for unbind, then given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // itemNoticeSet is both a field and a click source, so it is found as a plain View first and
    // then cast; the cast throws if the view is not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.item_notice_set, "field 'itemNoticeSet' and method 'onClick'");
    target.itemNoticeSet = Utils.castView(view, R.id.item_notice_set, "field 'itemNoticeSet'", AppCompatTextView.class);
    view2131296461 = view;
    // A debouncing listener swallows rapid repeat clicks, so a fast double tap normally reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only field with no listener, so unbind only has to clear it.
    target.itemCacheSizeTxt = Utils.findRequiredViewAsType(source, R.id.item_cache_size_txt, "field 'itemCacheSizeTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_call_service, "field 'itemCallService' and method 'onClick'");
    target.itemCallService = Utils.castView(view, R.id.item_call_service, "field 'itemCallService'", AppCompatTextView.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining six rows have no activity field; they are bound only as click sources, and all
    // of them route to the same onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.item_clear_cache, "method 'onClick'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_password_set, "method 'onClick'");
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_sign_out, "method 'onClick'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_friends_set, "method 'onClick'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_user_aggrement, "method 'onClick'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_about_mine, "method 'onClick'");
    view2131296927 = view;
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
    // Reading and then nulling target first makes a second call throw instead of touching views
    // that were already cleared.
    MineSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.itemNoticeSet = null;
    target.itemCacheSizeTxt = null;
    target.itemCallService = null;

    // Listeners are removed before the references are dropped; each anonymous listener captures
    // target, so a listener left on a view would keep the activity reachable.
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
  }
}
