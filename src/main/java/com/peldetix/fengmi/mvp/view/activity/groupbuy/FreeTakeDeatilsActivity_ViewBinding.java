/*
 * Connects FreeTakeDeatilsActivity's view fields to views found by id under a source view, and
 * routes clicks on the bargain image and the goods layout to the activity's onClick. The
 * one-argument constructor uses the window's decor view as the source. unbind reverses everything
 * and may run only once.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.progressbar.HorizontalProgressBar;
import com.peldetix.fengmi.widget.progressbar.ProductProgressBar;

public class FreeTakeDeatilsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private FreeTakeDeatilsActivity target;

    /**
     * Kept so unbind can remove the click listener from the bargain image.
     */
    private View view7f09006d;

    /**
     * Kept so unbind can remove the click listener from the goods layout.
     */
    private View view7f0902f6;

    @UiThread
    public FreeTakeDeatilsActivity_ViewBinding(FreeTakeDeatilsActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreeTakeDeatilsActivity_ViewBinding(final FreeTakeDeatilsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception if the id is absent or the view has another
        // type; the quoted text names the field in that message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.userAvater = Utils.findRequiredViewAsType(source, R.id.user_avater, "field 'userAvater'", SimpleDraweeView.class);
        target.horizontalProgressBar = Utils.findRequiredViewAsType(source, R.id.horizontalProgressBar, "field 'horizontalProgressBar'", HorizontalProgressBar.class);
        target.productprogressbar = Utils.findRequiredViewAsType(source, R.id.productprogressbar, "field 'productprogressbar'", ProductProgressBar.class);
        target.itemFreeTakeBargainRecy = Utils.findRequiredViewAsType(source, R.id.item_free_take_bargain_recy, "field 'itemFreeTakeBargainRecy'", RecyclerView.class);
        target.welcomeTermTxt = Utils.findRequiredViewAsType(source, R.id.welcome_term_txt, "field 'welcomeTermTxt'", AppCompatTextView.class);
        target.freeTakeRecy = Utils.findRequiredViewAsType(source, R.id.free_take_recy, "field 'freeTakeRecy'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Looked up as a plain View first so the same instance can be cast into the field and also
        // stored for listener removal.
        view = Utils.findRequiredView(source, R.id.bargain_imge, "field 'bargainImge' and method 'onClick'");
        target.bargainImge = Utils.castView(view, R.id.bargain_imge, "field 'bargainImge'", AppCompatImageView.class);
        view7f09006d = view;
        // The debouncing listener drops clicks that arrive in quick succession before forwarding
        // to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.itemIntroTxt = Utils.findRequiredViewAsType(source, R.id.item_intro_txt, "field 'itemIntroTxt'", AppCompatTextView.class);
        target.freeTakeDeatilsImge = Utils.findRequiredViewAsType(source, R.id.free_take_deatils_imge, "field 'freeTakeDeatilsImge'", SimpleDraweeView.class);
        target.freeTakeDeatilsNameTxt = Utils.findRequiredViewAsType(source, R.id.free_take_deatils_name_txt, "field 'freeTakeDeatilsNameTxt'", AppCompatTextView.class);
        target.freeTakeDeatilsPriceTxt = Utils.findRequiredViewAsType(source, R.id.free_take_deatils_price_txt, "field 'freeTakeDeatilsPriceTxt'", AppCompatTextView.class);
        target.freeTakeDeatilsCountTime = Utils.findRequiredViewAsType(source, R.id.free_take_deatils_count_time, "field 'freeTakeDeatilsCountTime'", CountdownView.class);
        // Same pattern as the bargain image: cast into the field, stored, then given a forwarding
        // click listener.
        view = Utils.findRequiredView(source, R.id.item_goods_layout, "field 'itemGoodsLayout' and method 'onClick'");
        target.itemGoodsLayout = Utils.castView(view, R.id.item_goods_layout, "field 'itemGoodsLayout'", QMUIRelativeLayout.class);
        view7f0902f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.itemIsStartTxt = Utils.findRequiredViewAsType(source, R.id.item_is_start_txt, "field 'itemIsStartTxt'", AppCompatTextView.class);
        target.itemStatusLayout = Utils.findRequiredViewAsType(source, R.id.item_status_layout, "field 'itemStatusLayout'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeTakeDeatilsActivity target = this.target;
        // A second unbind call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds these views.
        target.titleBar = null;
        target.userAvater = null;
        target.horizontalProgressBar = null;
        target.productprogressbar = null;
        target.itemFreeTakeBargainRecy = null;
        target.welcomeTermTxt = null;
        target.freeTakeRecy = null;
        target.refreshLayout = null;
        target.bargainImge = null;
        target.itemIntroTxt = null;
        target.freeTakeDeatilsImge = null;
        target.freeTakeDeatilsNameTxt = null;
        target.freeTakeDeatilsPriceTxt = null;
        target.freeTakeDeatilsCountTime = null;
        target.itemGoodsLayout = null;
        target.itemIsStartTxt = null;
        target.itemStatusLayout = null;

        // Listeners are detached before the stored views are dropped, so the views no longer call
        // back into the activity.
        view7f09006d.setOnClickListener(null);
        view7f09006d = null;
        view7f0902f6.setOnClickListener(null);
        view7f0902f6 = null;
    }
}
