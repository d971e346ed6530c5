/*
 * Binds each seckill list entry into one grid cell. It loads the product image with rounded
 * corners and fills in the name, the specification and the offer price. The selling price is shown
 * as a smaller, coloured, struck-through span. Tapping the cell's top layout opens
 * SeckillGoodsDeatilsActivty with the entry's goods id and activity id.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.SeckillListBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.SeckillGoodsDeatilsActivty;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpanUtil;

import java.util.List;

/**
 * 精选推荐 Item3布局
 * */
public class GroupbuyItemThreeAdapter extends BaseQuickAdapter<SeckillListBean, BaseViewHolder> {

    /**
     * The context argument is not kept; convert uses the base adapter's own mContext. Data may be
     * null, and rows can then be supplied later through setNewData, as GroupbuyItemThreeProvider
     * does.
     */
    public GroupbuyItemThreeAdapter(Context context, @Nullable List<SeckillListBean> data) {
        super(R.layout.ad_group_buy_item_three, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final SeckillListBean item) {

        // The corner size is passed as the resource id R.dimen.dp_5, not as a resolved pixel
        // value.
        ImageLoaderManager.loadRoundImage(mContext,item.getImg(),(ImageView)helper.getView(R.id.item_seckill_imge),R.dimen.dp_5);
        helper.setText(R.id.item_three_name_txt,item.getName());
        helper.setText(R.id.item_three_specs_txt,item.getSpecification());
        helper.setText(R.id.item_three_price_txt, "¥"+item.getSpecialOffer());

        // The same "￥"+price text is built for each span call, so colour, absolute size and
        // strikethrough all apply to one section. For example, a selling price of 99 gives "￥99",
        // and that whole text is greyed, sized to sp_11 and struck through.
        SpanUtil.create()
                .addForeColorSection("￥"+item.getSellingPrice(),Color.parseColor("#949494"))
                .setAbsSize("￥"+item.getSellingPrice(), (int) UIUtils.getResources().getDimension(R.dimen.sp_11))
                .setStrikethrough("￥"+item.getSellingPrice())
                .showIn((TextView)helper.getView(R.id.item_three_price_two_txt));


        // The listener is set again on every bind and replaces the one left by any earlier item
        // this recycled holder showed, so a tap always uses the item captured here.
        helper.getView(R.id.item_top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both ids are joined with "" so they go into the Bundle as strings rather than as
                // numbers.
                bundle.putString("goods_id",""+item.getId());
                bundle.putString("activity_id",""+item.getActivityId());
                JumpUtils.startForwardActivity(mContext, SeckillGoodsDeatilsActivty.class,bundle,false);
            }
        });
    }
}
