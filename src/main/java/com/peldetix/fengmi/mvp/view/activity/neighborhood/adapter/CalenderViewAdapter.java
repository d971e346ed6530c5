/*
 * Shows a vertical list of date groups, each with a name and a seven-column grid of day cells
 * bound by the inner SecondCalenderAdapter. Selection is single across all groups. A tap clears
 * every cell's select flag through initState, marks the tapped cell, rebinds the whole outer list
 * and reports the cell's time to the listener. Each cell's style depends on whether it is today,
 * enabled and selected.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CalenderDataBean;
import com.peldetix.fengmi.enity.DateBean;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.date.DateUtils;

import java.util.Calendar;
import java.util.List;

/**
 * desc   : 日历view的适配器
 */
public class CalenderViewAdapter extends BaseQuickAdapter<CalenderDataBean, BaseViewHolder> {

    /**
     * May be null, in which case day taps change nothing.
     */
    private OnSelectCalenderListenner mListenner;

    public CalenderViewAdapter(@Nullable List<CalenderDataBean> data, OnSelectCalenderListenner listenner) {
        super(R.layout.item_calender_first_list, data);
        mListenner = listenner;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalenderDataBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        RecyclerView recycler = helper.getView(R.id.recycler_data);
        tvTime.setText(item.getDateName());
        // A fresh grid manager and inner adapter are built on each bind, so the outer refresh
        // rebuilds every grid from the current flags.
        recycler.setLayoutManager(new GridLayoutManager(mContext, 7));
        recycler.setAdapter(new SecondCalenderAdapter(item.getList_data()));
    }

    /**
     * Clears the select flag on every cell of every group, so at most one cell stays selected
     * after a tap.
     */
    private void initState() {
        for (CalenderDataBean data : getData()) {
            for (DateBean dateBean : data.getList_data()) {
                dateBean.setSelect(false);
            }
        }
    }

    class SecondCalenderAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {

        public SecondCalenderAdapter(@Nullable List<DateBean> data) {
            super(R.layout.item_calenter_out_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DateBean item) {
            TextView dateTV = helper.getView(R.id.tv_data);
            TextView todayTV = helper.getView(R.id.tv_today);
            todayTV.setVisibility(View.INVISIBLE);
            dateTV.setText(item.getWeek() + "");
            // Only cells whose getMonth() is 1 are shown and can be tapped; all others are GONE.
            if (item.getMonth() == 1) {
                dateTV.setVisibility(View.VISIBLE);
                // The today label shows only when today's cell is selected; an unselected today
                // cell is styled like any other cell.
                if (DateUtils.isSimpleday(item.getTime(), Calendar.getInstance().getTimeInMillis())) {//今天
                    if (item.isSelect()) {//选中
                        dateTV.setSelected(true);
                        dateTV.setTextColor(UIUtils.getColor(R.color.white));
                        todayTV.setVisibility(View.VISIBLE);
                    } else {//未选
                        dateTV.setSelected(false);
                        todayTV.setVisibility(View.INVISIBLE);
                        dateTV.setTextColor(item.isEnable() ? UIUtils.getColor(R.color.color_333333) : UIUtils.getColor(R.color.color_D2D2D2));
                    }
                } else {//非今天
                    dateTV.setSelected(false);
                    if (item.isEnable()) {//可点击
                        if (item.isSelect()) {//选中
                            dateTV.setSelected(true);
                            dateTV.setTextColor(UIUtils.getColor(R.color.white));
                        } else {
                            dateTV.setTextColor(UIUtils.getColor(R.color.color_333333));
                        }
                    } else {//不可点击
                        dateTV.setTextColor(UIUtils.getColor(R.color.color_D2D2D2));
                    }
                }
                // Disabled cells get no listener. A tap on the cell that is already selected does
                // nothing, so the listener fires only when the selection changes.
                dateTV.setOnClickListener(item.isEnable() ? v -> {
                    if (mListenner != null && !item.isSelect()) {
                        initState();
                        item.setSelect(true);
                        // The outer adapter is notified, not this grid, so cells in other groups
                        // also lose their highlight.
                        CalenderViewAdapter.this.notifyDataSetChanged();
                        mListenner.selectCalender(item.getTime());
                    }
                } : null);
            } else {
                dateTV.setVisibility(View.GONE);
            }

        }
    }

    public interface OnSelectCalenderListenner {
        void selectCalender(long dateTime);
    }
}
