/*
 * Shows goods cards, each with an image, a name and a price line. Tapping a card opens the detail
 * screen that matches the item's activity type. convert builds the price as a bold special-offer
 * price followed by a smaller, grey, struck-through selling price. onItemClick sends types 1 to 4
 * to four different detail activities and does nothing for any other value.
 */
package com.peldetix.fengmi.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.DataBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.AssembleGoodsDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.CurrentHotSalesGoodsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.FreeTakeDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.SeckillGoodsDeatilsActivty;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpanUtil;

import java.util.List;

public class CommonAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * A single Bundle is kept for the adapter's lifetime and filled on each tap, rather than a new
     * one being created per click.
     */
    private Bundle bundle = new Bundle();

    public CommonAdapter(int layoutResId, @Nullable List<DataBean> data) {
        super(R.layout.ad_common, data);
        this.setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataBean item) {
        FrescoUtils.setImageURI((SimpleDraweeView) helper.getView(R.id.item_goods_img), item.getImg());
        helper.setText(R.id.item_goods_name, item.getName());
        // For example, a special offer of 9.9 and a selling price of 19.9 give "￥9.9\t\t￥19.9".
        // The first part is bold at sp_15; the second is grey, sp_11 and struck through. The two
        // tab characters separate the prices.
        SpanUtil.create()
                .setAbsSize("￥" + item.getSpecialOffer() + "\t\t", (int) UIUtils.getResources().getDimension(R.dimen.sp_15))
                .addStyleSection("￥" + item.getSpecialOffer() + "\t\t", Typeface.BOLD)
                .addForeColorSection("￥" + item.getSellingPrice(), Color.parseColor("#949494"))
                .setAbsSize("￥" + item.getSellingPrice(), (int) UIUtils.getResources().getDimension(R.dimen.sp_11))
                .setStrikethrough("￥" + item.getSellingPrice())
                .showIn((TextView) helper.getView(R.id.item_goods_price));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The activity type alone decides the target screen. Ids are converted to strings by
        // concatenating them with "".
        switch (getData().get(position).getActivityType()) {
            case 1:
                // Type 1 sends activity_id and goods_id to AssembleGoodsDeatilsActivity.
                bundle.putString("activity_id", getData().get(position).getActivityId()+"");
                bundle.putString("goods_id", getData().get(position).getId()+"");
                JumpUtils.startForwardActivity(mContext, AssembleGoodsDeatilsActivity.class
                        , bundle, false);
                break;
            // Type 2 sends the same two keys to CurrentHotSalesGoodsActivity.
            case 2:
                bundle.putString("goods_id", getData().get(position).getId()+"");
                bundle.putString("activity_id", getData().get(position).getActivityId()+"");
                JumpUtils.startForwardActivity(mContext, CurrentHotSalesGoodsActivity.class
                        , bundle, false);
                break;
            // Type 3 sends the same two keys to SeckillGoodsDeatilsActivty.
            case 3:
                bundle.putString("goods_id", getData().get(position).getId()+"");
                bundle.putString("activity_id", getData().get(position).getActivityId()+"");
                JumpUtils.startForwardActivity(mContext, SeckillGoodsDeatilsActivty.class
                        , bundle, false);
                break;
            case 4:
                // Type 4 stores the goods id under the key id and sends no activity id.
                bundle.putString("id", getData().get(position).getId()+"");
                JumpUtils.startForwardActivity(mContext, FreeTakeDeatilsActivity.class
                        , bundle, false);
                break;
            // Any other type leaves the tap without navigation.
            default:
                break;
        }
    }


}
