/*
 * Single-choice list of address tag strings. A tap on a new row records its position, redraws the
 * list so convert shows the check image only on that row, and passes the tag text to the
 * ClickPositionListenner given at construction. Tapping the row that is already selected does
 * nothing.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;

import java.util.List;

/**
 * Description: 添加小区地址-标签适配器
 */

public class AddAddressTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ClickPositionListenner mListenner;
    /**
     * Position of the selected row. It starts at -1, so no row shows the check image until the
     * first tap.
     */
    private int mSelectedPosition = -1;

    public AddAddressTagAdapter(int layoutResId, @Nullable List<String> data,
                                ClickPositionListenner clickPositionListenner) {
        super(R.layout.ad_add_address_tag,data);
        this.mListenner = clickPositionListenner;
        this.setOnItemClickListener(new ClickListenner());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String bean) {
        holder.setText(R.id.tag_name_txt, bean);
            if (holder.getLayoutPosition() == mSelectedPosition) {
                holder.setVisible(R.id.tag_chek_imge,true);
            } else {
                holder.setVisible(R.id.tag_chek_imge,false);
            }
    }

    public interface ClickPositionListenner {

        void selectorPosition(String name);
    }

    class ClickListenner implements OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Repeat taps are filtered out: selecting row 2 twice calls the listener only once.
            if (mSelectedPosition != position) {
                mSelectedPosition = position;
                if (mListenner != null) {
                    // A full redraw is needed because two rows change at once: the old row loses
                    // its check image and the new row gains one.
                    notifyDataSetChanged();
                    mListenner.selectorPosition(getData().get(position));
                }
            }
        }
    }
}
