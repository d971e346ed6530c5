/*
 * Connects the eight views that ChatSetActivity declares with @BindView to their fields by id and
 * type, and clears them again on unbind.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;

public class ChatSetActivity_ViewBinding implements Unbinder {
  private ChatSetActivity target;

  @UiThread
  public ChatSetActivity_ViewBinding(ChatSetActivity target) {
    // This form looks the views up under the window's decor view, so the activity's layout must
    // already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSetActivity_ViewBinding(ChatSetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted field name appears in that error.
    target.peripheryImge = Utils.findRequiredViewAsType(source, R.id.periphery_imge, "field 'peripheryImge'", SimpleDraweeView.class);
    target.tvSearchChatContent = Utils.findRequiredViewAsType(source, R.id.tv_search_chat_content, "field 'tvSearchChatContent'", TextView.class);
    target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
    target.switchChatTop = Utils.findRequiredViewAsType(source, R.id.switch_chat_top, "field 'switchChatTop'", SwitchCompat.class);
    target.switchChatDarao = Utils.findRequiredViewAsType(source, R.id.switch_chat_darao, "field 'switchChatDarao'", SwitchCompat.class);
    target.tvSetChatBg = Utils.findRequiredViewAsType(source, R.id.tv_set_chat_bg, "field 'tvSetChatBg'", TextView.class);
    target.tvClearChat = Utils.findRequiredViewAsType(source, R.id.tvClearChat, "field 'tvClearChat'", TextView.class);
    target.tvComplain = Utils.findRequiredViewAsType(source, R.id.tvComplain, "field 'tvComplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSetActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    // After unbind, every bound field reads as null, so view code must not run once the bindings
    // are cleared.
    target.peripheryImge = null;
    target.tvSearchChatContent = null;
    target.tv_user_nick_name = null;
    target.switchChatTop = null;
    target.switchChatDarao = null;
    target.tvSetChatBg = null;
    target.tvClearChat = null;
    target.tvComplain = null;
  }
}
