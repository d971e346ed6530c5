/*
 * Binds each group-buy list entry into one grid cell. It sets the product image through Fresco,
 * then the name and the "已拼N件" sold count. A two-part price span shows the offer price and the
 * group size, followed by the plain single-purchase price. Tapping the top layout opens
 * AssembleGoodsDeatilsActivity with the entry's activity id and goods id as strings.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.GroupListBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.AssembleGoodsDeatilsActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.List;

/**
 * 品质组团 Item2布局
 * */
public class GroupbuyItemTwoAdapter extends BaseQuickAdapter<GroupListBean, BaseViewHolder> {

    /**
     * The context argument is not stored; only the row layout and the optional initial data go to
     * the base adapter.
     */
    public GroupbuyItemTwoAdapter(Context context, @Nullable List<GroupListBean> data) {
        super(R.layout.ad_group_buy_item_two, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final GroupListBean item) {
        SimpleDraweeView oimge = helper.getView(R.id.item_two_imge);
        FrescoUtils.setImageURI(oimge,item.getImg());

        helper.setText(R.id.item_two_name_txt,item.getName());
        helper.setText(R.id.item_two_stock_num_txt,"已拼"+item.getNum()+"件");

        // Both parts use color_FF4129, but the price uses sp_14 and the group part uses sp_10. For
        // example, an offer of 59 with a group size of 3 gives "¥59  3人团".
        helper.setText(R.id.item_two_price_txt, SpannableBuilder.create(mContext)
                .append("¥"+item.getSpecialOffer(), R.dimen.sp_14, R.color.color_FF4129, false, false)
                .append("  "+item.getGroupNum()+"人团", R.dimen.sp_10, R.color.color_FF4129, false, false)
                .build());

        helper.setText(R.id.item_two_price_two_txt, "单价买¥"+item.getSellingPrice());//原价商品
        // The listener is replaced on every bind, so a recycled holder opens the item it currently
        // shows.
        helper.getView(R.id.item_top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("activity_id",item.getActivityId()+"");
                bundle.putString("goods_id",item.getId()+"");
                JumpUtils.startForwardActivity(mContext,AssembleGoodsDeatilsActivity.class,bundle,false);
            }
        });
    }
}
