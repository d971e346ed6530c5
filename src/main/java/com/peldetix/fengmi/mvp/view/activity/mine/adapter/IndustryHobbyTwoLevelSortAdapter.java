/*
 * Renders second-level tags with a selected state and handles taps in one of two modes, picking a
 * single industry or toggling hobbies. The host activity chooses the mode and supplies the number
 * of hobbies already chosen. convert draws each row only from the item's is_select flag, so
 * onItemClick just flips flags and asks for a redraw. Each change leaves the adapter as an RxBus
 * BaseEvent carrying the tapped bean, with code 820 in industry mode and 819 in hobby mode.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.enity.CommonTagBean;
import com.peldetix.fengmi.mvp.view.activity.mine.IndustryHobbyChoiceActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.SearchHobbySortActivity;

import java.util.List;

public class IndustryHobbyTwoLevelSortAdapter extends BaseQuickAdapter<CommonTagBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Upper bound on hobby choices, compared with the host's count before a new hobby is selected.
     */
    private int maxNum = 4;

    public IndustryHobbyTwoLevelSortAdapter(@Nullable List<CommonTagBean.DataBean> data) {
        super(R.layout.item_two_level_sort, data);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonTagBean.DataBean item) {
        TextView tv_name = helper.getView(R.id.tv_two_sort_name);
        ImageView imageView = helper.getView(R.id.image_select_icon);
        tv_name.setText(item.getName());
        // The text's selected state and the tick icon both follow is_select, and both are set on
        // every bind because rows are recycled.
        tv_name.setSelected(item.isIs_select());
        imageView.setVisibility(item.isIs_select() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonTagBean.DataBean dataBean = getData().get(position);
        int from = 0;
        int alreadyNum = 0;
        // The host must be one of these two activities, because any other context fails the cast
        // in the else branch. A from value of 0 means industry mode.
        if (mContext instanceof IndustryHobbyChoiceActivity) {
            from = ((IndustryHobbyChoiceActivity) mContext).getFrom();
            alreadyNum = ((IndustryHobbyChoiceActivity) mContext).getAlreadyChoiceNum();
        } else {
            from = ((SearchHobbySortActivity) mContext).getFrom();
            alreadyNum = ((SearchHobbySortActivity) mContext).getAlreadyChoiceNum();
        }
        if (from == 0) {//行业
            // Industry mode allows exactly one choice. Every row is cleared before the tapped one
            // is set, and tapping the already selected row does nothing, so it cannot be
            // unselected here.
            if (!dataBean.isIs_select()) {//选中
                for (CommonTagBean.DataBean dataBean1 : getData()) {//当前所有都改为未选中状态
                    dataBean1.setIs_select(false);
                }
                dataBean.setIs_select(true);
                RxBus.getDefault().post(new BaseEvent(dataBean, 820));
                // Several rows may have changed, so the whole list is redrawn.
                notifyDataSetChanged();
            }
        } else {//兴趣爱好
            // Unselecting is always allowed. The is_remove flag tells the event's receiver to drop
            // this tag.
            if (dataBean.isIs_select()) {//已经选中=未选中
                dataBean.setIs_select(false);
                dataBean.setIs_remove(true);
                RxBus.getDefault().post(new BaseEvent(dataBean, 819));

            } else {//未选中
                // alreadyNum comes from the host, not from this list. With 4 already chosen and
                // maxNum 4, the test 4 < 4 fails, a toast says at most 4 may be chosen, and the
                // return skips the redraw.
                if (alreadyNum < maxNum) {
                    dataBean.setIs_select(true);
                    dataBean.setIs_remove(false);
                    RxBus.getDefault().post(new BaseEvent(dataBean, 819));

                } else {
                    ToastManage.s(mContext, "兴趣爱好最多只能选择" + maxNum + "个");
                    return;
                }
            }
            notifyItemChanged(position);
        }
    }
}
