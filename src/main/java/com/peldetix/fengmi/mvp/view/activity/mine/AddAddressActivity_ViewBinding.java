/*
 * Binds the views of AddAddressActivity by id into its fields and routes clicks on four of them to
 * the activity's onClick. The constructor fills every field and keeps a reference to each
 * clickable view. unbind later clears the fields and the listeners, and it may run only once per
 * binding.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.suke.widget.SwitchButton;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a non-null value means the bindings are still live.
   */
  private AddAddressActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View itemAddressLayoutView;

  private View itemChooseAddressTagView;

  private View confirmTxtView;

  private View deleteAddressTxtView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The activity's decor view is the root that every id is looked up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.itemAddressDeatilsTxt = Utils.findRequiredViewAsType(source, R.id.item_address_deatils_txt, "field 'itemAddressDeatilsTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_address_layout, "field 'itemAddressLayout' and method 'onClick'");
    target.itemAddressLayout = Utils.castView(view, R.id.item_address_layout, "field 'itemAddressLayout'", QMUIRelativeLayout.class);
    itemAddressLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has settled,
    // which keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_choose_address_tag, "field 'itemChooseAddressTag' and method 'onClick'");
    target.itemChooseAddressTag = Utils.castView(view, R.id.item_choose_address_tag, "field 'itemChooseAddressTag'", QMUIRelativeLayout.class);
    itemChooseAddressTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_txt, "field 'confirmTxt' and method 'onClick'");
    target.confirmTxt = Utils.castView(view, R.id.confirm_txt, "field 'confirmTxt'", AppCompatTextView.class);
    confirmTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemAddressTagTxt = Utils.findRequiredViewAsType(source, R.id.item_address_tag_txt, "field 'itemAddressTagTxt'", AppCompatTextView.class);
    target.editorName = Utils.findRequiredViewAsType(source, R.id.editor_name, "field 'editorName'", AppCompatEditText.class);
    target.editorTel = Utils.findRequiredViewAsType(source, R.id.editor_tel, "field 'editorTel'", AppCompatEditText.class);
    target.editorAddress = Utils.findRequiredViewAsType(source, R.id.editor_address, "field 'editorAddress'", AppCompatEditText.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    target.itemAddressTitleTxt = Utils.findRequiredViewAsType(source, R.id.item_address_title_txt, "field 'itemAddressTitleTxt'", AppCompatTextView.class);
    target.addressRightTag = Utils.findRequiredViewAsType(source, R.id.address_right_tag, "field 'addressRightTag'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_address_txt, "field 'deleteAddressTxt' and method 'onClick'");
    target.deleteAddressTxt = Utils.castView(view, R.id.delete_address_txt, "field 'deleteAddressTxt'", AppCompatTextView.class);
    deleteAddressTxtView = view;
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
    AddAddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.itemAddressDeatilsTxt = null;
    target.itemAddressLayout = null;
    target.itemChooseAddressTag = null;
    target.confirmTxt = null;
    target.itemAddressTagTxt = null;
    target.editorName = null;
    target.editorTel = null;
    target.editorAddress = null;
    target.switchBtn = null;
    target.itemAddressTitleTxt = null;
    target.addressRightTag = null;
    target.deleteAddressTxt = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    itemAddressLayoutView.setOnClickListener(null);
    itemAddressLayoutView = null;
    itemChooseAddressTagView.setOnClickListener(null);
    itemChooseAddressTagView = null;
    confirmTxtView.setOnClickListener(null);
    confirmTxtView = null;
    deleteAddressTxtView.setOnClickListener(null);
    deleteAddressTxtView = null;
  }
}
