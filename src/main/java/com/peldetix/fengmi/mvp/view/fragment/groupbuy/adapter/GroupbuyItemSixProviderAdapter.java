/*
 * Binds each DataBean of the type-six grid: a rounded image loaded through ImageLoaderManager, the
 * name, and a price line. In the price line the special offer is large and bold, and the selling
 * price is small, grey and struck through. Tapping the top layout routes by activityType to one of
 * four detail screens, passing ids as strings in a Bundle shared by every item and tap.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.DataBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.AssembleGoodsDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.CurrentHotSalesGoodsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.FreeTakeDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.SeckillGoodsDeatilsActivty;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpanUtil;

import java.util.List;

public class GroupbuyItemSixProviderAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {


    /**
     * Created once per adapter and reused, so keys stay between taps. After a type-1 tap, a later
     * type-4 tap carries id plus the earlier goods_id and activity_id. A later tap of the same
     * type overwrites the same keys.
     */
    private Bundle bd = new Bundle();

    /**
     * layoutResId is ignored; the item layout is always ad_group_buy_item_six.
     */
    public GroupbuyItemSixProviderAdapter(int layoutResId, @Nullable List<DataBean> data) {
        super(R.layout.ad_group_buy_item_six, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataBean item) {
        ImageView item_goods_img = helper.getView(R.id.item_goods_img);
        ImageLoaderManager.loadAppointRoundImage(mContext, item.getImg(), item_goods_img, true, true, false, false, R.dimen.dp_10);
        helper
                .setText(R.id.item_goods_name, item.getName())
        ;
        // With a special offer of 29 and a selling price of 59, the first section is "￥29"
        // followed by two tabs, sized sp_15 and bold. The second is "￥59" in #949494, sized sp_11
        // and struck through. Each styling call for a section is given that section's same text.
        SpanUtil.create()
                .setAbsSize("￥" + item.getSpecialOffer() + "\t\t", (int) UIUtils.getResources().getDimension(R.dimen.sp_15))
                .addStyleSection("￥" + item.getSpecialOffer() + "\t\t", Typeface.BOLD)
                .addForeColorSection("￥" + item.getSellingPrice(), Color.parseColor("#949494"))
                .setAbsSize("￥" + item.getSellingPrice(), (int) UIUtils.getResources().getDimension(R.dimen.sp_11))
                .setStrikethrough("￥" + item.getSellingPrice())
                .showIn((TextView) helper.getView(R.id.item_goods_price));


        helper
                .getView(R.id.item_top_layout)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Values other than 1 to 4 match no case, so the tap does nothing.
                        int activityType = item.getActivityType();
                        switch (activityType) {
                            case 1:
                                // 1、拼团（拼单）
                                bd.putString("activity_id", item.getActivityId() + "");
                                bd.putString("goods_id", item.getId() + "");
                                JumpUtils.startForwardActivity(mContext, AssembleGoodsDeatilsActivity.class, bd, false);
                                break;
                            // Cases 2 and 3 put the same two keys as case 1 and differ only in the
                            // screen opened.
                            case 2:
                                // 2、当前热销
                                bd.putString("goods_id", item.getId() + "");
                                bd.putString("activity_id", item.getActivityId() + "");
                                JumpUtils.startForwardActivity(mContext, CurrentHotSalesGoodsActivity.class, bd, false);
                                break;
                            case 3:
                                // 3、限时购
                                bd.putString("goods_id", item.getId() + "");
                                bd.putString("activity_id", item.getActivityId() + "");
                                JumpUtils.startForwardActivity(mContext, SeckillGoodsDeatilsActivty.class, bd, false);
                                break;
                            // Only id is put here, the same key GroupbuyItemFiveAdapter uses for
                            // FreeTakeDeatilsActivity.
                            case 4:
                                // 4、免费领取
                                bd.putString("id", item.getId() + "");
                                JumpUtils.startForwardActivity(mContext, FreeTakeDeatilsActivity.class, bd, false);
                                break;

                        }
                    }
                })
        ;
    }

}
