/*
 * Renders each hot talk as a ranked row and opens that talk's detail screen on tap. convert turns
 * the row's adapter position into a rank, colours the number badge by rank and shows the name
 * between '#' marks. onItemClick, which the constructor registers on the adapter itself, passes
 * the tapped item's id to the detail activity.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.hot;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.TalkHotBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkDeatilsActiity;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class TalkHotListAdapter extends BaseQuickAdapter<TalkHotBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private final Context context;

    public TalkHotListAdapter(Context context, @Nullable List<TalkHotBean.DataBean> data) {
        super(R.layout.list_item_talk_hot, data);
        this.context = context;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkHotBean.DataBean item) {
        View view = helper.getView(R.id.bgNum);

        // The adapter position counts a header row when one exists, so one is taken off. With a
        // header, adapter position 1 becomes rank index 0 and shows "1" on the red badge.
        int po = helper.getAdapterPosition();

        if (getHeaderLayoutCount() > 0) {
            po = po - 1;
        }

        // Only the first three ranks get their own colours, and every later rank shares the grey
        // one.
        if (po == 0) {

            view.setBackgroundColor(Color.parseColor("#EB0000"));

        } else if (po == 1) {
            view.setBackgroundColor(Color.parseColor("#FF6600"));
        } else if (po == 2) {
            view.setBackgroundColor(Color.parseColor("#FFD322"));
        } else {
            view.setBackgroundColor(Color.parseColor("#CCCCCC"));
        }

        // The rank is shown one-based, so index 3 displays "4".
        helper.setText(R.id.tvNum, "" + (po + 1));
        helper.setText(R.id.tvTitle, "#" + item.getName() + "#");
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle mBundle = new Bundle();
        // The id goes into the bundle as a string under the Constans.talk_id key.
        mBundle.putString(Constans.talk_id, "" + getData().get(position).getId());
        JumpUtils.startForwardActivity(mContext, TalkDeatilsActiity.class, mBundle, false);

    }

}
