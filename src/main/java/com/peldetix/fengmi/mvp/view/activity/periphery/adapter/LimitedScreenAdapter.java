/*
 * A single-selection filter list whose rows are either labels or business areas. A row shows
 * labelName, or businessAreaName when labelName is empty. Clicking a different row reports the
 * row's id with a type: 3 for rows without labelName, 2 for the three sort options, and 1 for any
 * other label. The listener is given in the constructor.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.ScreenBean;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.List;

public class LimitedScreenAdapter extends BaseQuickAdapter<ScreenBean, BaseViewHolder> {
    /**
     * It starts at -1, so no row is marked until the first click.
     */
    private int mSelectedPosition = -1;

    private ClickPositionListenner mListenner;

    public LimitedScreenAdapter(Context context,@Nullable List<ScreenBean> data,ClickPositionListenner listenner) {
        super(R.layout.ad_limited_screen, data);
        mContext = context;
        mListenner = listenner;
        setOnItemClickListener(new ClickListenner());

    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScreenBean item) {
        // An empty labelName marks a business area row, which shows its area name instead.
        if(StringUtils.isNullOrEmpty(item.getLabelName())){
            helper.setText(R.id.lable_name_txt,item.getBusinessAreaName());
        }else {
            helper.setText(R.id.lable_name_txt,item.getLabelName());

        }
        //选中项显示标记
        if (helper.getLayoutPosition() == mSelectedPosition) {
            // A true flag shows the selection mark, and false hides it without keeping its space.
            helper.setGone(R.id.item_tag_imge, true);
        } else {
            helper.setGone(R.id.item_tag_imge, false);
        }

    }

    class ClickListenner implements OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Clicking the row that is already selected does nothing, and nothing is reported when
            // the listener is null.
            if (mSelectedPosition != position) {
                mSelectedPosition = position;
                if (mListenner != null) {
                    LimitedScreenAdapter.this.notifyDataSetChanged();
                if (StringUtils.isNullOrEmpty(getData().get(position).getLabelName())) {
                    mListenner.selectorPosition(getData().get(position).getId() + "", 3);
                }else if (getData().get(position).getLabelName().equals("综合排序")
                        || getData().get(position).getLabelName().equals("评分最高")
                        || getData().get(position).getLabelName().equals("距离最近")) {
                    mListenner.selectorPosition(getData().get(position).getId()+"",2);
                } else {

                        mListenner.selectorPosition(getData().get(position).getId() + "", 1);
                    }
                }
            }

        }
    }

    public interface ClickPositionListenner {
        public void selectorPosition(String lableId, int lableType);
    }

}
