/*
 * Binds PaymentCompletedActivity's nine view fields from a root view and sends taps on the two
 * bottom texts to the activity's onClick. The constructor finds each view by id and casts it.
 * unbind nulls the fields and removes both listeners, and it may run only once.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class PaymentCompletedActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is nulled by unbind so that a repeated call can be detected.
   */
  private PaymentCompletedActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own fields are nulled.
   */
  private View view2131297206;

  private View view2131297208;

  /**
   * Looks views up under the window's decor view, so the activity's layout must already be set. A
   * missing view throws.
   */
  @UiThread
  public PaymentCompletedActivity_ViewBinding(PaymentCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentCompletedActivity_ViewBinding(final PaymentCompletedActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.paymentCompleterTxt = Utils.findRequiredViewAsType(source, R.id.payment_completer_txt, "field 'paymentCompleterTxt'", AppCompatTextView.class);
    target.itemRecy = Utils.findRequiredViewAsType(source, R.id.item_recy, "field 'itemRecy'", RecyclerView.class);
    target.itemAssembleTxt = Utils.findRequiredViewAsType(source, R.id.item_assemble_txt, "field 'itemAssembleTxt'", AppCompatTextView.class);
    target.itemToAssembleTxt = Utils.findRequiredViewAsType(source, R.id.item_to_assemble_txt, "field 'itemToAssembleTxt'", AppCompatTextView.class);
    target.itemOrderInfoTxt = Utils.findRequiredViewAsType(source, R.id.item_order_info_txt, "field 'itemOrderInfoTxt'", AppCompatTextView.class);
    // The view is looked up once, then cast into the field and given the listener, so the field
    // and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.item_txt_one, "field 'itemTxtOne' and method 'onClick'");
    target.itemTxtOne = Utils.castView(view, R.id.item_txt_one, "field 'itemTxtOne'", AppCompatTextView.class);
    view2131297206 = view;
    // Debounced, so quick repeat taps are dropped. Both texts reach the same onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_txt_two, "field 'itemTxtTwo' and method 'onClick'");
    target.itemTxtTwo = Utils.castView(view, R.id.item_txt_two, "field 'itemTxtTwo'", AppCompatTextView.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentCompletedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.paymentCompleterTxt = null;
    target.itemRecy = null;
    target.itemAssembleTxt = null;
    target.itemToAssembleTxt = null;
    target.itemOrderInfoTxt = null;
    target.itemTxtOne = null;
    target.itemTxtTwo = null;
    target.smartRefreshLayout = null;

    // Detaching the listeners releases their captured reference to the activity.
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
  }
}
