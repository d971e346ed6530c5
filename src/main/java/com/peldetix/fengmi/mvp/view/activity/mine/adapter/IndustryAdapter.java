/*
 * Single-choice industry list. A tap on a new row records its position, reports the item's id,
 * position and name to the listener, and redraws so only that row's text view is in the selected
 * state. Tapping the current row again does nothing.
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

public class IndustryAdapter extends BaseQuickAdapter<CommonTagBean.DataBean, BaseViewHolder> {
    private ClickPositionListenner mListenner;
    /**
     * Public, so the owner can read the choice or preset it; -1 means nothing is chosen. A preset
     * only appears after the owner calls notifyDataSetChanged.
     */
    public int mSelectedPosition = -1;

    public IndustryAdapter(int layoutResId, @Nullable List<CommonTagBean.DataBean> data,
                             ClickPositionListenner clickPositionListenner) {
        super(R.layout.ad_industry, data);
        this.mListenner = clickPositionListenner;
        this.setOnItemClickListener(new ClickListenner());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommonTagBean.DataBean bean) {
        AppCompatTextView itemTv = (AppCompatTextView) holder.getView(R.id.item_industry_tag_txt);
        // This field is compared with the layout position on every bind, so a redraw is what moves
        // the highlight.
        itemTv.setSelected(mSelectedPosition == holder.getLayoutPosition());
       itemTv .setText(bean.getName());
    }


    public interface ClickPositionListenner {

        void selectorPosition(int id,int ool,String pos);
    }

    class ClickListenner implements OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // A repeat tap on the chosen row is ignored. For example, after row 3 is chosen,
            // tapping row 3 again sends nothing.
            if (mSelectedPosition != position) {
                mSelectedPosition = position;
                if (mListenner != null) {
                    mListenner.selectorPosition(getData().get(position).getId(), position,getData().get(position).getName());
                    notifyDataSetChanged();
                }
            }
        }
    }
}
