/*
 * Binds each discount session to ad_optimization: a banner image, the name, a "全场 N 折起" discount
 * line, a day count and a CountdownView started from the session's end time. A tap on the row
 * opens OptimizationScreenActivity with the session id. The time code treats getEndTime() as
 * seconds, since each use multiplies it by 1000 before comparing it with
 * System.currentTimeMillis().
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.OptimizationBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.OptimizationScreenActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.List;

public class OptimizationAdapter extends BaseQuickAdapter<OptimizationBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Holds the countdown view of the row bound most recently; each convert call replaces it.
     */
    private CountdownView itemOptimizationCountTime;

    public OptimizationAdapter(int layoutResId, @Nullable List<OptimizationBean.DataBean.RecordsBean> data) {
        super(R.layout.ad_optimization, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OptimizationBean.DataBean.RecordsBean item) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.item_optimization_imge);
        itemOptimizationCountTime = (CountdownView) holder.getView(R.id.item_optimization_count_time);
        FrescoUtils.setImageURI(simpleDraweeView, item.getAdUrl());
        holder.setText(R.id.item_optimization_name, item.getName())
                .setText(R.id.item_discount_txt, SpannableBuilder.create(mContext)
                        .append("全场", R.dimen.sp_14, R.color.color_4E4E4E, true, false)
                        .append("" + item.getDiscount(), R.dimen.sp_14, R.color.color_FF4129, false, false)
                        .append("折起", R.dimen.sp_14, R.color.color_4E4E4E, true, false).build());

        // Whole days left come from integer division of the remaining milliseconds by 86,400,000.
        // For example, 36 hours left gives 1, 20 hours left gives 0, and a past end time gives
        // zero or less, so only a full day or more takes this branch.
        if ((item.getEndTime() * 1000L - System.currentTimeMillis()) / (1000 * 60 * 60 * 24L) > 0) {
            int days = (int) ((item.getEndTime() * 1000L - System.currentTimeMillis()) / (1000 * 60 * 60 * 24L));
            holder.setText(R.id.item_day_intro_txt, SpannableBuilder.create(mContext)
                    .append(" 距本场开始  ", R.dimen.sp_14, R.color.color_4E4E4E, true, false)
                    .append("" + days, R.dimen.sp_13, R.color.color_FF4129, true, false)
                    .append(" 天  ", R.dimen.sp_14, R.color.color_4E4E4E, true, false)
                    .build());
        } else {
            // With less than one whole day left, the label carries no number and the countdown
            // alone shows the time.
            holder.setText(R.id.item_day_intro_txt, "距本场开始  ");
        }

        // The remaining time is computed again here, so it can differ by a few milliseconds from
        // the day count above.
        itemOptimizationCountTime.start(item.getEndTime() * 1000L - System.currentTimeMillis());

        holder.getView(R.id.item_group_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(item.getId()));
                JumpUtils.startForwardActivity(mContext, OptimizationScreenActivity.class, bundle, false);
            }
        });
    }
}
