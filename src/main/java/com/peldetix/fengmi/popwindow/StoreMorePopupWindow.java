/*
 * A small drop-down menu with three shortcuts: the order list, the user's coupons and the address
 * list. Each tap opens its screen with the context given at construction and then dismisses the
 * menu. The library's default scale animation runs on show and on dismiss.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.AddressActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.OrderActivity;
import com.peldetix.fengmi.mvp.view.activity.store.MyCardVoucherActivity;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import razerdp.basepopup.BasePopupWindow;

public class StoreMorePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;
    private TextView tv_my_order, tv_my_coupons, tv_my_address;

    public StoreMorePopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_store_more_popupwindow);
        tv_my_order = (TextView) view.findViewById(R.id.tv_my_order);
        tv_my_coupons = (TextView) view.findViewById(R.id.tv_my_coupons);
        tv_my_address = (TextView) view.findViewById(R.id.tv_my_address);
        tv_my_order.setOnClickListener(this);
        tv_my_coupons.setOnClickListener(this);
        tv_my_address.setOnClickListener(this);
        // This class calls setBackground(0) when it builds the content view.
        setBackground(0);
        return view;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // true requests the show form of the library's default scale animation; the dismiss
        // override passes false.
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_my_order:
                // Orders and addresses both open through JumpUtils with null and false.
                JumpUtils.startForwardActivity(mContext, OrderActivity.class, null, false);
                dismiss();
                break;
            case R.id.tv_my_coupons:
                // The coupon screen is opened through its own static helper with the fixed
                // argument "2".
                MyCardVoucherActivity.openMyCardVoucherActivity(mContext, "2");
                dismiss();
                break;
            case R.id.tv_my_address:
                JumpUtils.startForwardActivity(mContext, AddressActivity.class, null, false);
                // In every case the new screen is started before the menu is dismissed.
                dismiss();
                break;
        }
    }
}
