/*
 * Shows industry tags as a single-choice list and reports the tapped tag's id, position and name
 * through selectorPosition3. The chosen row is kept only as an adapter position in
 * mSelectedPosition. convert compares that value with each holder's layout position to set the
 * text's selected state.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTagBean;

import java.util.List;

/**
 * 行业
 */
public class IndustryThreeAdapter extends BaseQuickAdapter<CommonTagBean.DataBean, BaseViewHolder> {
    /**
     * A value of -1 means no row is chosen. The field is public, so the host can read or reset it.
     */
    public int mSelectedPosition = -1;
    private ClickPositionListenner mListenner;

    public IndustryThreeAdapter(int layoutResId, @Nullable List<CommonTagBean.DataBean> data, ClickPositionListenner mListenner) {
        super(R.layout.ad_industry, data);
        this.mListenner = mListenner;
        setOnItemClickListener(new ClickListenner());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonTagBean.DataBean item) {
        AppCompatTextView idTagTxt = helper.getView(R.id.item_industry_tag_txt);
        idTagTxt.setSelected(mSelectedPosition == helper.getLayoutPosition());
        idTagTxt.setText(item.getName());
    }

    class ClickListenner implements OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Tapping the current row again does nothing. When a listener is set, the list is
            // redrawn before the callback, so the previous row loses its highlight and the new one
            // gains it.
            if (mSelectedPosition != position) {
                mSelectedPosition = position;
                if (mListenner != null) {
                    notifyDataSetChanged();
                    mListenner.selectorPosition3(getData().get(position).getId(), position, getData().get(position).getName());
                }
            }
        }
    }

    public interface ClickPositionListenner {
        void selectorPosition3(int is_id, int positon, String name);
    }


}
