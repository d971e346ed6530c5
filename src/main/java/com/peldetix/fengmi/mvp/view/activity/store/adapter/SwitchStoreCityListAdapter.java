/*
 * Lists sub-areas for switching store city, showing each area name and an indicator on the
 * selected row, and reports a new selection to a listener given at construction.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.SwitchStoreBean;

import java.util.List;

public class SwitchStoreCityListAdapter extends BaseQuickAdapter<SwitchStoreBean.DataBean.SonBean, BaseViewHolder> {

    /**
     * Position of the selected row; -1 means none. A row tap sets it, and convert compares it with
     * each row's layout position, so the indicator and text highlight change only when rows are
     * rebound.
     */
    public int mSelectedPosition = -1;

    public SwitchStoreCityListAdapter(@Nullable List<SwitchStoreBean.DataBean.SonBean> data, ClickPositionListenner listenner) {
        super(R.layout.item_store_address_list, data);
        this.mListenner = listenner;
        setOnItemClickListener(new ClickListenner());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SwitchStoreBean.DataBean.SonBean item) {
        TextView tv_indicator = helper.getView(R.id.tv_indicator);
        TextView tv_city_name = helper.getView(R.id.tv_city_name);
        tv_indicator.setVisibility(mSelectedPosition == helper.getLayoutPosition() ? View.VISIBLE: View.GONE);
        tv_city_name.setSelected(mSelectedPosition == helper.getLayoutPosition());
        tv_city_name.setText(item.getArea_name());
    }

    class ClickListenner implements OnItemClickListener{
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Tapping the already selected row does nothing; a different row becomes selected and
            // the listener, if any, receives its area id and position.
            if(mSelectedPosition != position){
                mSelectedPosition = position;
                if(mListenner != null){
                    mListenner.selectorPosition(getData().get(position).getArea_id(), position);
                }
            }
        }
    }

    private ClickPositionListenner mListenner;

    public interface ClickPositionListenner{
        void selectorPosition(String areaId, int position);
    }


}
