/*
 * Renders the featured-recommendation section of a multi-type list. It turns the section's raw
 * data into SeckillListBean rows and shows them in a two-column grid through
 * GroupbuyItemThreeAdapter. It also runs a countdown to the seckill end time read from stored
 * data. Tapping the section layout opens SeckillActivity.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.SeckillListBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.SeckillActivity;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.widget.itemdecoration.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选推荐
 * */
public class GroupbuyItemThreeProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    private List<String> mList = new ArrayList<>();
    /**
     * These fields are overwritten on every convert, so they only refer to the views and adapter
     * of the most recently bound holder.
     */
    private GroupbuyItemThreeAdapter mAdapter;
    private CountdownView itemGroupBuyCountTime;
    private RecyclerView itemSeckillRecy;
    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int positon) {
        // The holder is marked non-recyclable, so RecyclerView does not reuse this section's view,
        // with its nested grid and running countdown, for another position.
        helper.setIsRecyclable(false);
        // The data is round-tripped through JSON so that whatever getData() holds, such as a list
        // of maps, becomes typed SeckillListBean objects.
        List<SeckillListBean> mArray = JSONUtils.parseStringList(JSONUtils.toJson(data.getData()),SeckillListBean.class);


        // The stored end time is in seconds and is scaled to milliseconds before the current time
        // is subtracted. For example, a stored 500 with a clock of 400000 ms leaves 100000 ms. The
        // stored object must be a non-null Long, or the cast or the unboxing throws.
        long time =  (Long)AES256SerializableObject.readObject(mContext,"seckill_end_times") * 1000L - System.currentTimeMillis();

        itemGroupBuyCountTime = helper.getView(R.id.item_group_buy_count_time);
        itemSeckillRecy = helper.getView(R.id.item_seckill_recy);
        // A new adapter and grid layout manager are made on each bind, so the grid always shows
        // this item's rows.
        mAdapter = new GroupbuyItemThreeAdapter(mContext,null);
        itemSeckillRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
        itemSeckillRecy.setAdapter(mAdapter);
        itemSeckillRecy.addItemDecoration(new DividerGridItemDecoration(mContext));

        mAdapter.setNewData(mArray);

        // start takes the remaining milliseconds computed above.
        itemGroupBuyCountTime.start(time);//到点一次执行完毕

        helper.getView(R.id.item_sekill_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.startForwardActivity(mContext, SeckillActivity.class,null,false);
            }
        });
    }

    @Override
    public int viewType() {
        // This value is the key the hosting multi-type adapter uses to send items to this
        // provider, so the data items meant for it must report the same type.
        return 300;
    }

    @Override
    public int layout() {
        return R.layout.view_item_three_group_buy;
    }
}
