/*
 * Connects IndustryActivity's three tag lists, close icon, search box and title layout to the
 * views found under its window. A click on the close icon is forwarded to onClick, and each
 * finished edit of the search box is forwarded to editTextDetailChange. The one-argument
 * constructor searches the window's decor view. unbind clears every field, detaches the click
 * listener and the text watcher, and may run only once.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

public class IndustryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private IndustryActivity target;

  /**
   * The views and the watcher are kept so unbind can detach exactly what the constructor attached.
   */
  private View addressTxtView;

  private View searchEditView;

  private TextWatcher searchEditTextWatcher;

  @UiThread
  public IndustryActivity_ViewBinding(IndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryActivity_ViewBinding(final IndustryActivity target, View source) {
    this.target = target;

    View view;
    target.industryTagRecyOne = Utils.findRequiredViewAsType(source, R.id.industry_tag_recy_one, "field 'industryTagRecyOne'", RecyclerView.class);
    target.industryTagRecyTwo = Utils.findRequiredViewAsType(source, R.id.industry_tag_recy_two, "field 'industryTagRecyTwo'", RecyclerView.class);
    target.industryTagRecyThree = Utils.findRequiredViewAsType(source, R.id.industry_tag_recy_three, "field 'industryTagRecyThree'", RecyclerView.class);
    // findRequiredView throws when the id is missing. The description string names both the field
    // and the method bound to this view.
    view = Utils.findRequiredView(source, R.id.address_txt, "field 'addressTxt' and method 'onClick'");
    target.addressTxt = Utils.castView(view, R.id.address_txt, "field 'addressTxt'", AppCompatImageView.class);
    addressTxtView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'editTextDetailChange'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", AppCompatEditText.class);
    searchEditView = view;
    // Only afterTextChanged forwards to the activity, so editTextDetailChange runs once per edit
    // with the full current text; the other two callbacks do nothing.
    searchEditTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextDetailChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchEditTextWatcher);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", QMUILinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industryTagRecyOne = null;
    target.industryTagRecyTwo = null;
    target.industryTagRecyThree = null;
    target.addressTxt = null;
    target.searchEdit = null;
    target.titleLayout = null;

    // The click listener and the text watcher are removed before their references are dropped, so
    // the views stop calling into the cleared activity.
    addressTxtView.setOnClickListener(null);
    addressTxtView = null;
    ((TextView) searchEditView).removeTextChangedListener(searchEditTextWatcher);
    searchEditTextWatcher = null;
    searchEditView = null;
  }
}
