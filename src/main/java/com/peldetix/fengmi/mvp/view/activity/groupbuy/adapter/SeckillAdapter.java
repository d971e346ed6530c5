/*
 * Binds flash-sale records to rows that show an image, a name, a sold count, a progress bar and a
 * two-part price, and opens the goods detail screen when the top area is tapped. The two view
 * fields are reassigned at the start of every convert call and read only within that call. The
 * price text pairs a larger red special-offer price with a smaller grey, struck-through selling
 * price.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.SeckillBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.SeckillGoodsDeatilsActivty;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpanUtil;
import com.peldetix.fengmi.widget.progressbar.SaleProgressView;

import java.util.List;

public class SeckillAdapter extends BaseQuickAdapter<SeckillBean.DataBean.SeckillListBean.RecordsBean, BaseViewHolder> {
    /**
     * Holds the view of whichever row was bound most recently; it is overwritten on every bind.
     */
    private SaleProgressView itemProgressbar;
    private AppCompatTextView itemSeckillPriceTxt;

    public SeckillAdapter(int layoutResId, @Nullable List<SeckillBean.DataBean.SeckillListBean.RecordsBean> data) {
        super(R.layout.ad_seckill, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, final SeckillBean.DataBean.SeckillListBean.RecordsBean item) {
        itemProgressbar = helper.getView(R.id.item_progressbar);
        itemSeckillPriceTxt = helper.getView(R.id.item_seckill_price_txt);

        // The total is the record's limit number and the current count is fixed at 0.
        itemProgressbar.setTotalAndCurrentCount(item.getLimitNum(), 0);
        SimpleDraweeView itemSeckillImge = helper.getView(R.id.item_seckill_imge);
        FrescoUtils.setImageURI(itemSeckillImge, item.getImg());//图片
        // Name and sold count are set by chained setText calls. The price span that follows gives
        // the special offer 13sp red and the selling price 11sp grey with a strikethrough, each
        // section found by its exact text.
        helper.setText(R.id.item_seckill_name, item.getName())//名称
                .setText(R.id.item_seckill_stock_txt, "已抢" + item.getNum() + "件");//已抢数量

        //价格描述
        SpanUtil.create()
                .addForeColorSection("￥" + item.getSpecialOffer() + "  ", Color.parseColor("#FF4129"))
                .setAbsSize("￥" + item.getSpecialOffer(), (int) UIUtils.getResources().getDimension(R.dimen.sp_13))
                .addForeColorSection("￥" + item.getSellingPrice(), Color.parseColor("#949494"))
                .setAbsSize("￥" + item.getSellingPrice(), (int) UIUtils.getResources().getDimension(R.dimen.sp_11))
                .setStrikethrough("￥" + item.getSellingPrice())
                .showIn(itemSeckillPriceTxt);
        //点击
        helper.getView(R.id.item_seck_top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids become strings by concatenation with an empty string and are passed
                // under the keys goods_id and activity_id.
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", item.getId() + "");
                bundle.putString("activity_id", item.getActivityId() + "");
                JumpUtils.startForwardActivity(mContext, SeckillGoodsDeatilsActivty.class, bundle, false);
            }
        });
    }
}
