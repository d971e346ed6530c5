/*
 * Lists PoiItem results with a check mark on the row the user picked, and passes that pick to a
 * ClickPositionListenner. convert draws the title and a subtitle built from the item's fields, and
 * shows the check mark when the holder's layout position equals mSelectedPosition. The click
 * handler updates that position, redraws every row and calls back.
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

public class MapSelectionpointAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private int mSelectedPosition = -1;
    private ClickPositionListenner mListenner;

    public MapSelectionpointAdapter(int layoutResId, @Nullable List<PoiItem> data, ClickPositionListenner mListenner) {
        super(R.layout.ad_map_selection_point, data);
        this.mListenner = mListenner;
        setOnItemClickListener(new MapSelectionpointAdapter.ClickListenner());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoiItem item) {
        Log.e("MapSelectionpoint", item.getCityName() + item.getAdName() + item.getSnippet());
        // The subtitle is the city name, the area name and the snippet joined with no separator.
        helper.setText(R.id.text_title_sub, item.getCityName() + item.getAdName() + item.getSnippet());
        helper.setText(R.id.text_title, item.getTitle());
        if (helper.getLayoutPosition() == mSelectedPosition) {
            helper.setVisible(R.id.image_check, true);
        } else {
            helper.setVisible(R.id.image_check, false);
        }

        // A first row whose POI id is "regeo" shows only its title, and every other row shows the
        // subtitle. The visibility is set either way because holders are recycled.
        if (helper.getLayoutPosition() == 0 && item.getPoiId().equals("regeo")) {
            helper.setVisible(R.id.text_title_sub, false);
        } else {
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
                    // The String argument is always empty and the int argument carries the row
                    // position. The PoiItem is read from the current data at that position.
                    mListenner.selectorPosition("", position, getData().get(position));
                }
            }
        }
    }

    public interface ClickPositionListenner {
        void selectorPosition(String lat, int lng, PoiItem name);
    }
}
