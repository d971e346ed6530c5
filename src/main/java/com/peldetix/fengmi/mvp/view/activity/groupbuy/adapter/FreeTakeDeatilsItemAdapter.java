/*
 * Shows the users who helped cut a free-take price: each row in ad_item_free_take_deatils gets the
 * helper's avatar, name and a styled line stating the amount cut.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.FreeTakeDeatilsBean;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.List;

public class FreeTakeDeatilsItemAdapter extends BaseQuickAdapter<FreeTakeDeatilsBean.DataBean.HelpCutBean, BaseViewHolder> {

    public FreeTakeDeatilsItemAdapter(int layoutResId, @Nullable List<FreeTakeDeatilsBean.DataBean.HelpCutBean> data) {
        super(R.layout.ad_item_free_take_deatils, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FreeTakeDeatilsBean.DataBean.HelpCutBean item) {
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.user_avater);
        FrescoUtils.setImageURI(simpleDraweeView, item.getAvatar());
        // An empty name is shown as 匿名用户, so the name field is never blank.
        holder.setText(R.id.item_free_take_user_name_txt, item.getName().equals("") ? "匿名用户" : item.getName());
        // Three spans of the same size form one line; with a cut price of 2.5 it reads "砍掉2.5元",
        // and the number stands apart only by its colour.
        holder.setText(R.id.item_free_take_price_txt, SpannableBuilder.create(mContext)
                .append("砍掉", R.dimen.sp_13, R.color.color_434343, true, false)
                .append("" + item.getCutPrice(), R.dimen.sp_13, R.color.color_FF4D35, true, false)
                .append("元", R.dimen.sp_13, R.color.color_434343, true, false)
                .build());
    }
}
