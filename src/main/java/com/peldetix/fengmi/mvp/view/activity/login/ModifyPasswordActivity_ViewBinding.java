/*
 * Binds the modify-password screen's views to the fields of a ModifyPasswordActivity and wires two
 * of them to its click handler. The constructor looks up each id in a root view and assigns the
 * result to the matching field. If any id is absent or has the wrong type, the lookup throws, so
 * construction succeeds only when the layout is complete. It also keeps the two clickable views so
 * unbind can later detach their listeners. unbind clears every field and both listeners, and may
 * be called only once per binding.
 */
package com.peldetix.fengmi.mvp.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.edit.ClearEditText;
import com.peldetix.fengmi.widget.edit.PasswordEditText;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Held only so unbind can remove the click listener put on the verification-code text view.
   */
  private View view2131297439;

  /**
   * Held only so unbind can remove the click listener put on the next button.
   */
  private View view2131297070;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.stepOneTitle = Utils.findRequiredViewAsType(source, R.id.step_one_title, "field 'stepOneTitle'", TextView.class);
    target.stepOneTxt = Utils.findRequiredViewAsType(source, R.id.step_one_txt, "field 'stepOneTxt'", TextView.class);
    target.stepTwoTitle = Utils.findRequiredViewAsType(source, R.id.step_two_title, "field 'stepTwoTitle'", TextView.class);
    target.stepTwoTxt = Utils.findRequiredViewAsType(source, R.id.step_two_txt, "field 'stepTwoTxt'", TextView.class);
    target.stepThreeTitle = Utils.findRequiredViewAsType(source, R.id.step_three_title, "field 'stepThreeTitle'", TextView.class);
    target.stepThreeTxt = Utils.findRequiredViewAsType(source, R.id.step_three_txt, "field 'stepThreeTxt'", TextView.class);
    target.modifyTitleTxt = Utils.findRequiredViewAsType(source, R.id.modify_title_txt, "field 'modifyTitleTxt'", AppCompatTextView.class);
    // The lookup and the cast are split because the raw View is needed twice, for the field and
    // for attaching the listener. The description names both the field and the method, so a
    // failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.modify_get_verfication_code_txt, "field 'modifyGetVerficationCodeTxt' and method 'onClick'");
    target.modifyGetVerficationCodeTxt = Utils.castView(view, R.id.modify_get_verfication_code_txt, "field 'modifyGetVerficationCodeTxt'", AppCompatTextView.class);
    view2131297439 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once. Both listeners pass the clicked view to
    // the same target.onClick, which has to tell the two controls apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputLandAccount = Utils.findRequiredViewAsType(source, R.id.input_land_account, "field 'inputLandAccount'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.item_next_btn, "field 'itemNextBtn' and method 'onClick'");
    target.itemNextBtn = Utils.castView(view, R.id.item_next_btn, "field 'itemNextBtn'", AppCompatTextView.class);
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputAccountTxt = Utils.findRequiredViewAsType(source, R.id.input_account_txt, "field 'inputAccountTxt'", ClearEditText.class);
    target.itemStepOneLayout = Utils.findRequiredViewAsType(source, R.id.item_step_one_layout, "field 'itemStepOneLayout'", QMUILinearLayout.class);
    target.itemStepTwoLayout = Utils.findRequiredViewAsType(source, R.id.item_step_two_layout, "field 'itemStepTwoLayout'", QMUILinearLayout.class);
    target.inputVerficationCode = Utils.findRequiredViewAsType(source, R.id.input_verfication_code, "field 'inputVerficationCode'", ClearEditText.class);
    target.itemStepThreeLayout = Utils.findRequiredViewAsType(source, R.id.item_step_three_layout, "field 'itemStepThreeLayout'", QMUILinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and nulled before anything is cleared, so a second unbind meets the
    // null check and throws instead of running again.
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.stepOneTitle = null;
    target.stepOneTxt = null;
    target.stepTwoTitle = null;
    target.stepTwoTxt = null;
    target.stepThreeTitle = null;
    target.stepThreeTxt = null;
    target.modifyTitleTxt = null;
    target.modifyGetVerficationCodeTxt = null;
    target.inputLandAccount = null;
    target.itemNextBtn = null;
    target.inputAccountTxt = null;
    target.itemStepOneLayout = null;
    target.itemStepTwoLayout = null;
    target.inputVerficationCode = null;
    target.itemStepThreeLayout = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
  }
}
