/*
 * Binds five ChoiceContactActivity fields to their views by id and type and nulls them on unbind;
 * btn_complete is not bound here, and the activity looks it up itself.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.im.widget.CustomContactList;
import com.peldetix.fengmi.widget.MaxHeightRecyclerView;

public class ChoiceContactActivity_ViewBinding implements Unbinder {
  private ChoiceContactActivity target;

  @UiThread
  public ChoiceContactActivity_ViewBinding(ChoiceContactActivity target) {
    // Binding searches the window's decor view, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceContactActivity_ViewBinding(ChoiceContactActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is absent from the layout or the view has a
    // different type.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", CommonTitleBar.class);
    target.contact_list = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contact_list'", CustomContactList.class);
    target.relative_search = Utils.findRequiredViewAsType(source, R.id.relative_search, "field 'relative_search'", RelativeLayout.class);
    target.recycler_choice_contact = Utils.findRequiredViewAsType(source, R.id.recycler_choice_contact, "field 'recycler_choice_contact'", MaxHeightRecyclerView.class);
    target.edit_search_contact = Utils.findRequiredViewAsType(source, R.id.edit_search_contact, "field 'edit_search_contact'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceContactActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, these fields are null, and code that still touches them after unbind will
    // fail.
    target.title_bar = null;
    target.contact_list = null;
    target.relative_search = null;
    target.recycler_choice_contact = null;
    target.edit_search_contact = null;
  }
}
