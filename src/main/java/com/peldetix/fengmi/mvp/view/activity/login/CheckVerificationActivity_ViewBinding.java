/*
 * Binds the title bar, the code input widget and the phone label of CheckVerificationActivity, and
 * clears them in unbind. The one-argument constructor searches from the activity's decor view.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type. This binding
 * registers no listeners, since the activity attaches its own input listener.
 */
package com.peldetix.fengmi.mvp.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.VerficationCode;

public class CheckVerificationActivity_ViewBinding implements Unbinder {
  private CheckVerificationActivity target;

  @UiThread
  public CheckVerificationActivity_ViewBinding(CheckVerificationActivity target) {
    // The decor view exists only after the content view is set, so the binding must be created
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckVerificationActivity_ViewBinding(CheckVerificationActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.inputDeliveryCode = Utils.findRequiredViewAsType(source, R.id.input_delivery_code, "field 'inputDeliveryCode'", VerficationCode.class);
    target.sentMsgPhoneIntro = Utils.findRequiredViewAsType(source, R.id.sent_msg_phone_intro, "field 'sentMsgPhoneIntro'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckVerificationActivity target = this.target;
    // Guards against a repeat unbind, which would otherwise act on a target that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.inputDeliveryCode = null;
    target.sentMsgPhoneIntro = null;
  }
}
