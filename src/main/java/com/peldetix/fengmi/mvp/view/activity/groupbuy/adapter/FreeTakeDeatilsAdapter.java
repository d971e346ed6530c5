/*
 * Lists related DataBean goods with image and name, and routes a tapped row to one of four detail
 * screens chosen by its activity type. The adapter registers itself as its own item-click listener
 * in the constructor, so clicks arrive at onItemClick with the row position, which it uses to read
 * the item back from getData(). A single Bundle field is shared by all clicks.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.DataBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.AssembleGoodsDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.CurrentHotSalesGoodsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.FreeTakeDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.SeckillGoodsDeatilsActivty;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class FreeTakeDeatilsAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> implements
        BaseQuickAdapter.OnItemClickListener {

    /**
     * This Bundle is reused for every click and never cleared, so keys put on an earlier tap stay
     * in it and each case overwrites only the keys it writes; for example, after a type-1 tap and
     * then a type-4 tap, the Bundle holds activity_id, goods_id and id.
     */
    private Bundle bd = new Bundle();

    public FreeTakeDeatilsAdapter(int layoutResId, @Nullable List<DataBean> data) {
        super(R.layout.ad_free_take_deatils, data);
        // Because the adapter registers here, every instance handles its own row clicks without
        // any setup by the caller.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataBean item) {
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.item_goods_img);
        FrescoUtils.setImageURI(simpleDraweeView, item.getImg());
        holder.setText(R.id.item_goods_name, item.getName());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Types 1 to 3 send goods_id and activity_id, while type 4 sends only id; any other type
        // matches no case and the tap does nothing.
        switch (getData().get(position).getActivityType()) {
            case 1:
                // 拼团
                bd.putString("activity_id", "" + getData().get(position).getActivityId());
                bd.putString("goods_id", "" + getData().get(position).getId());
                JumpUtils.startForwardActivity(mContext, AssembleGoodsDeatilsActivity.class, bd, false);
                break;
            case 2:
                // 当前热销
                bd.putString("goods_id", "" + getData().get(position).getId());
                bd.putString("activity_id", "" + getData().get(position).getActivityId());
                JumpUtils.startForwardActivity(mContext, CurrentHotSalesGoodsActivity.class, bd, false);
                break;
            case 3:
                // 每日秒杀
                bd.putString("goods_id", "" + getData().get(position).getId());
                bd.putString("activity_id", "" + getData().get(position).getActivityId());
                JumpUtils.startForwardActivity(mContext, SeckillGoodsDeatilsActivty.class, bd, false);
                break;
            case 4:
                // 0元拿
                bd.putString("id", "" + getData().get(position).getId());
                JumpUtils.startForwardActivity(mContext, FreeTakeDeatilsActivity.class, bd, false);
                break;
        }
    }
}
