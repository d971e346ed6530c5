/*
 * Binds string items to the hot-good layout but wires up only the add-to-cart button; the string
 * itself is never shown. A tap plays AddCartAnimation from the button to the host activity's
 * mImageCart with a fixed icon, and no cart request is sent.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.utils.anim.AddCartAnimation;

import java.util.List;

public class StoreActivitysGoodAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StoreActivitysGoodAdapter(@Nullable List<String> data) {
        super(R.layout.item_store_home_people_hot_good, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        TextView tvAddCart = holder.getView(R.id.tv_add_cart);

        tvAddCart.setOnClickListener(v -> {
            // The context must be a BaseActivity so that its mImageCart can serve as the animation
            // target.
            BaseActivity activity = (BaseActivity) mContext;
            AddCartAnimation.startAnimation(activity, tvAddCart, activity.mImageCart, R.mipmap.ic_coupons_icon, null);
        });
    }
}
