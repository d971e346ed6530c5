/*
 * Shows area search results, each with a two-line name and address label and a distance text, and
 * reports a tapped record to the ClickPositionListenner given at construction. Clicks arrive
 * through the inner ClicckListener, which the constructor installs as the item click listener.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.SelectedAreaBean;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.List;

public class SearchAreaAdapter extends BaseQuickAdapter<SelectedAreaBean.DataBean.RecordsBean, BaseViewHolder> {
    private LatLng mLatLng;
    /**
     * Overwritten on every convert, so it refers to the label of the most recently bound row only.
     */
    private TextView search_area_name;
    private ClickPositionListenner clickPositionListenner;

    public void setLatLng(LatLng latLng) {
        this.mLatLng = latLng;
    }


    public SearchAreaAdapter(Context context, LatLng latLng, @Nullable List<SelectedAreaBean.DataBean.RecordsBean> data, ClickPositionListenner clickPositionListenner) {
        super(R.layout.ad_search_area, data);
        this.mLatLng = latLng;
        this.clickPositionListenner = clickPositionListenner;
        setOnItemClickListener(new ClicckListener());
    }

    @Override
    protected void convert(BaseViewHolder hs, SelectedAreaBean.DataBean.RecordsBean recordsBean) {
        TextView searchDistance = hs.getView(R.id.search_distance);

        search_area_name = hs.getView(R.id.search_area_name);
        Context context = hs.getConvertView().getContext();
        // Name and zone address are joined in one spannable, the name followed by a newline in a
        // larger dark style and the address in a smaller grey style.
        search_area_name.setText(SpannableBuilder.create(context)
                .append(recordsBean.getName() + "\n", R.dimen.sp_14, R.color.color_1D1D1D, true, false)
                .append(recordsBean.getZoneAddress(), R.dimen.sp_10, R.color.color_999999, true, false)
                .build());
        // Distances below 1000.0 show a fixed nearby label; e.g. 850.0 gives the label, while
        // 1500.0 is formatted through StringUtils.formatMoney.
        if (recordsBean.getDistance() < 1000.0) {
            searchDistance.setText("附近");
        } else {
            searchDistance.setText(StringUtils.formatMoney(recordsBean.getDistance()));
        }
    }

    class ClicckListener implements OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // A null listener makes taps do nothing.
            if (clickPositionListenner != null)
                clickPositionListenner.selectorPosition(getData().get(i));
        }

    }

    public interface ClickPositionListenner {
        void selectorPosition(SelectedAreaBean.DataBean.RecordsBean recordsBean);
    }
}
