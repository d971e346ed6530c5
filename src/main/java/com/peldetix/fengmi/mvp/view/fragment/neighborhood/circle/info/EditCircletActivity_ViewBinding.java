/*
 * Butter Knife binding that looks up the four views of EditCircletActivity by id and assigns them
 * to its annotated fields. unbind clears those fields and can run only once.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class EditCircletActivity_ViewBinding implements Unbinder {
  private EditCircletActivity target;

  @UiThread
  public EditCircletActivity_ViewBinding(EditCircletActivity target) {
    // With no explicit root, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCircletActivity_ViewBinding(EditCircletActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is missing from the layout or the view
    // has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", AppCompatEditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", AppCompatEditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCircletActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtContent = null;
    target.edtTitle = null;
    target.tvConfirm = null;
  }
}
