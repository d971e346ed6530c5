/*
 * Shows search results as PoiItem rows with the same layout and behaviour as the non-search list:
 * a title, a joined subtitle, and a check mark on the row whose layout position equals
 * mSelectedPosition. Tapping another row stores its position, refreshes the list and hands the
 * item to selectorPosition.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;

import java.util.List;

public class MapSelectionpointSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private int mSelectedPosition = -1;
    private ClickPositionListenner mListenner;

    public MapSelectionpointSearchAdapter(int layoutResId, @Nullable List<PoiItem> data, ClickPositionListenner mListenner) {
        super(R.layout.ad_map_selection_point, data);
        this.mListenner = mListenner;
        setOnItemClickListener(new MapSelectionpointSearchAdapter.ClickListenner());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoiItem item) {
        Log.e("MapSelectionpoint", item.getCityName() + item.getAdName() + item.getSnippet());
        // City name, area name and snippet are concatenated directly into one subtitle string.
        helper.setText(R.id.text_title_sub, item.getCityName() + item.getAdName() + item.getSnippet());
        helper.setText(R.id.text_title, item.getTitle());
        if (helper.getLayoutPosition() == mSelectedPosition) {
            helper.setVisible(R.id.image_check, true);
        } else {
            helper.setVisible(R.id.image_check, false);
        }

        // Only a "regeo" item at position 0 hides its subtitle. Both branches set the visibility
        // so a recycled holder does not keep a stale state.
        if (helper.getLayoutPosition()==0&&item.getPoiId().equals("regeo")){
            helper.setVisible(R.id.text_title_sub, false);
        }else {
            helper.setVisible(R.id.text_title_sub, true);
        }


    }

    class ClickListenner implements OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mSelectedPosition != position) {
                mSelectedPosition = position;
                if (mListenner != null) {
                    notifyDataSetChanged();
                    // Callback arguments: an empty string, the tapped position, and the PoiItem at
                    // that position.
                    mListenner.selectorPosition("", position, getData().get(position));
                }
            }
        }
    }

    public interface ClickPositionListenner {
        void selectorPosition(String lat, int lng, PoiItem name);
    }
}
