/*
 * Connects FriendSetActivity to its layout. The constructor looks up each view by id and stores it
 * in the activity's fields. For the seven clickable views it installs a listener that forwards to
 * the activity's onClick. Each clickable view is also kept in a field of its own so that unbind
 * can detach its listener later. unbind is meant to run once, after which the activity's view
 * fields are null.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.friendset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;

public class FriendSetActivity_ViewBinding implements Unbinder {
  private FriendSetActivity target;

  private View view7f0907e4;

  private View view7f090650;

  private View view7f09064f;

  private View view7f09064e;

  private View view7f0906c1;

  private View view7f0907f7;

  private View view7f09076d;

  @UiThread
  public FriendSetActivity_ViewBinding(FriendSetActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set as the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendSetActivity_ViewBinding(final FriendSetActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw an exception that names the field if the layout lacks the id
    // or the view has the wrong type, rather than leaving the field null.
    target.periphery_imge = Utils.findRequiredViewAsType(source, R.id.periphery_imge, "field 'periphery_imge'", SimpleDraweeView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The same lookup fills the field and gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tv_remark' and method 'onClick'");
    target.tv_remark = Utils.castView(view, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    view7f0907e4 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so
    // rapid taps do not send two requests or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swit_no_see_to_other, "field 'swit_no_see_to_other' and method 'onClick'");
    target.swit_no_see_to_other = Utils.castView(view, R.id.swit_no_see_to_other, "field 'swit_no_see_to_other'", SwitchCompat.class);
    view7f090650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swit_no_see_other, "field 'swit_no_see_other' and method 'onClick'");
    target.swit_no_see_other = Utils.castView(view, R.id.swit_no_see_other, "field 'swit_no_see_other'", SwitchCompat.class);
    view7f09064f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swit_add_black, "field 'swit_add_black' and method 'onClick'");
    target.swit_add_black = Utils.castView(view, R.id.swit_add_black, "field 'swit_add_black'", SwitchCompat.class);
    view7f09064e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The complain, share and delete views have no field in the activity. Only their listener is
    // wired, and the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tvComplain, "method 'onClick'");
    view7f0906c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_to_friend, "method 'onClick'");
    view7f0907f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view7f09076d = view;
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
    FriendSetActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity holding no views once unbound.
    target.periphery_imge = null;
    target.tv_name = null;
    target.tv_remark = null;
    target.swit_no_see_to_other = null;
    target.swit_no_see_other = null;
    target.swit_add_black = null;

    // Detaching the listeners stops the views from calling back into the activity.
    view7f0907e4.setOnClickListener(null);
    view7f0907e4 = null;
    view7f090650.setOnClickListener(null);
    view7f090650 = null;
    view7f09064f.setOnClickListener(null);
    view7f09064f = null;
    view7f09064e.setOnClickListener(null);
    view7f09064e = null;
    view7f0906c1.setOnClickListener(null);
    view7f0906c1 = null;
    view7f0907f7.setOnClickListener(null);
    view7f0907f7 = null;
    view7f09076d.setOnClickListener(null);
    view7f09076d = null;
  }
}
