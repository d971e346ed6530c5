/*
 * Butter Knife binding for GroupBuyFragment: the constructor finds each annotated view in the
 * inflated layout, casts it into the fragment's field, and sends clicks on the address text and
 * the more icon to the fragment's onClick through debouncing listeners. unbind undoes this by
 * nulling the fields and removing both listeners, and it can run only once.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.tips.TipView;

public class GroupBuyFragment_ViewBinding implements Unbinder {
  private GroupBuyFragment target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View addressTxtView;

  private View viewMoreImgeView;

  @UiThread
  public GroupBuyFragment_ViewBinding(final GroupBuyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.address_txt, "field 'addressTxt' and method 'onClick'");
    target.addressTxt = Utils.castView(view, R.id.address_txt, "field 'addressTxt'", TextView.class);
    addressTxtView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the fragment's shared
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.groupBuyRecy = Utils.findRequiredViewAsType(source, R.id.group_buy_recy, "field 'groupBuyRecy'", RecyclerView.class);
    target.groupBuyBanner = Utils.findRequiredViewAsType(source, R.id.group_buy_banner, "field 'groupBuyBanner'", Banner.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_more_imge, "field 'viewMoreImge' and method 'onClick'");
    target.viewMoreImge = Utils.castView(view, R.id.view_more_imge, "field 'viewMoreImge'", ImageView.class);
    viewMoreImgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'tipView'", TipView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTxt = null;
    target.titleLayout = null;
    target.groupBuyRecy = null;
    target.groupBuyBanner = null;
    target.smartRefreshLayout = null;
    target.viewMoreImge = null;
    target.tipView = null;
    target.containerLayout = null;

    // Removing the listeners stops the detached views from holding a reference to the fragment.
    addressTxtView.setOnClickListener(null);
    addressTxtView = null;
    viewMoreImgeView.setOnClickListener(null);
    viewMoreImgeView = null;
  }
}
