/*
 * Shows category names as a single-choice list. The adapter keeps the chosen position, marks only
 * that row as selected, and reports the name and id of each new choice to the listener.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CreatTopicSortBean;

import java.util.List;

public class CreatTopicSortAdapter extends BaseQuickAdapter<CreatTopicSortBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private OnSelectSortListenner mListenner;
    /**
     * -1 means nothing is chosen, so no row is marked until the first tap.
     */
    private int mSelectPosition = -1;

    public CreatTopicSortAdapter(@Nullable List<CreatTopicSortBean.DataBean> data, OnSelectSortListenner listenner) {
        super(R.layout.item_creat_topic_sort, data);
        mListenner = listenner;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CreatTopicSortBean.DataBean item) {
        TextView tvSort = helper.getView(R.id.tv_sort_name);
        tvSort.setText(item.getName());
        // Compares against the holder's current adapter position, so the mark follows the row when
        // it is rebound.
        tvSort.setSelected(mSelectPosition == helper.getAdapterPosition());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on the row already chosen is ignored, so the listener hears only changes; the full
        // refresh removes the old row's mark.
        if (mSelectPosition != position) {
            mSelectPosition = position;
            notifyDataSetChanged();
            if (mListenner != null) mListenner.callBackSort(this.getData().get(position).getName(), this.getData().get(position).getId());
        }
    }

    public interface OnSelectSortListenner {
         void callBackSort(String name, String id);
    }

}
