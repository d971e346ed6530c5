/*
 * Binds each group-buy record to ad_quality_grouping with its image, name, a progress line and a
 * styled price line. A tap on the row opens AssembleGoodsDeatilsActivity with the record's
 * activity and goods ids. A new Bundle is built on each click, so taps never share extras.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.QualityGroupingBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.AssembleGoodsDeatilsActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.List;

public class QualityGroupingAdapter extends BaseQuickAdapter<QualityGroupingBean.DataBean.RecordsBean, BaseViewHolder> {

    public QualityGroupingAdapter(int layoutResId, @Nullable List<QualityGroupingBean.DataBean.RecordsBean> data) {
        super(R.layout.ad_quality_grouping, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QualityGroupingBean.DataBean.RecordsBean item) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.item_qualitygrouping_imge);
        FrescoUtils.setImageURI(simpleDraweeView, item.getImg());
        // The counts line joins two numbers; for example, a num of 120 and a stockNum of 30 read
        // "已拼团120件/还剩30件", meaning 120 grouped and 30 left.
        holder.setText(R.id.item_qualitygrouping_name_txt, item.getName())
                .setText(R.id.item_qualitygrouping_nums_txt, "已拼团" + item.getNum() + "件/还剩" + item.getStockNum() + "件")
                .setText(R.id.item_qualitygrouping_price_txt, SpannableBuilder.create(mContext)
                        .append("¥" + item.getSpecialOffer(), R.dimen.sp_15, R.color.color_FF4129, false, false)
                        .append("  " + item.getGroupNum() + "人团     ", R.dimen.sp_12, R.color.color_FF4129, false, false)
                        .append("¥" + item.getSellingPrice(), R.dimen.sp_12, R.color.color_949494, true, false)
                        .build());

        holder.getView(R.id.item_qualitygrouping_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // This is the same key pair that the activity-type 1 route in
                // FreeTakeDeatilsAdapter sends, so both paths open the screen with matching
                // extras.
                bundle.putString("activity_id", "" + item.getActivityId());
                bundle.putString("goods_id", "" + item.getId());
                JumpUtils.startForwardActivity(mContext, AssembleGoodsDeatilsActivity.class, bundle, false);
            }
        });
    }


}
