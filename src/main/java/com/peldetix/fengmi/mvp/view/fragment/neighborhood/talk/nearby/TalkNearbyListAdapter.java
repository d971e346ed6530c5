/*
 * Renders each nearby talk as a row showing its name between '#' marks and its distance. A tap
 * opens that talk's detail screen through the adapter's own click listener, which the constructor
 * registers.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.nearby;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.TalkNearbyBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkDeatilsActiity;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class TalkNearbyListAdapter extends BaseQuickAdapter<TalkNearbyBean.DataBean.RecordsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private final Context context;

    public TalkNearbyListAdapter(Context context, @Nullable List<TalkNearbyBean.DataBean.RecordsBean> data) {
        super(R.layout.list_item_talk_nearby, data);
        this.context = context;
        setOnItemClickListener(this);
    }

    /**
     * Math.round gives a whole number of metres: 0.0234 becomes 23.4 and then "23m", and 1.5
     * becomes "1500m".
     */
    @Override
    protected void convert(BaseViewHolder helper, TalkNearbyBean.DataBean.RecordsBean item) {
        // distance comes in kilometres, shown in metres
        helper.setText(R.id.tvTitle, "#" + item.getName() + "#")
                .setText(R.id.tvNum, Math.round(Double.valueOf(item.getDistance()) * 1000) + "m");
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle mBundle = new Bundle();
        // The tapped item's id goes to the detail activity as a string under the Constans.talk_id
        // key. mContext is the context held by the base adapter.
        mBundle.putString(Constans.talk_id, "" + getData().get(position).getId());
        JumpUtils.startForwardActivity(mContext, TalkDeatilsActiity.class, mBundle, false);

    }

}
