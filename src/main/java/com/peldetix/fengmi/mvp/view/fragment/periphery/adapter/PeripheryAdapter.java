/*
 * Turns periphery shop records into ad_periphery rows showing front image, score, name, comment
 * count, business area, distance, up to two coupons and a tag flow of labels. Each bind sets a
 * click listener on the row's periphery_layout, which opens PeripheryStoreActivity with that
 * record's id. Unlike the hot lists, this adapter therefore registers no item click listener. Each
 * bind sets or resets coupon and tag visibility, because recycled rows keep the state of the
 * record shown before.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.willy.ratingbar.ScaleRatingBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.PeripheryItemTagAdapter;
import com.peldetix.fengmi.enity.FmCircumCouponsBean;
import com.peldetix.fengmi.enity.PeripheryListBean;
import com.peldetix.fengmi.mvp.view.activity.periphery.PeripheryStoreActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PeripheryAdapter extends BaseQuickAdapter<PeripheryListBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Label list of the row bound most recently; every convert call replaces it, as it does the
     * view fields below.
     */
    private List<String> mList = new ArrayList<>();
    private TagFlowLayout tagFlowLayout;
    private PeripheryItemTagAdapter itemTagAdapter;
    private RelativeLayout peripheryLayout;
    private ScaleRatingBar ratingbarBar;
    public PeripheryAdapter(Context context, @Nullable List<PeripheryListBean.DataBean.RecordsBean> data) {
        super(R.layout.ad_periphery, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PeripheryListBean.DataBean.RecordsBean item) {
        mList.clear();
        LinearLayout couponsLayout = helper.getView(R.id.linear_coupons);
        tagFlowLayout  = helper.getView(R.id.item_periphery_tagflowlayout);
        peripheryLayout = helper.getView(R.id.periphery_layout);
        SimpleDraweeView peripheryImge = helper.getView(R.id.periphery_imge);

        FrescoUtils.setImageURI(peripheryImge,item.getShopFront());

        ratingbarBar = helper.getView(R.id.ratingbar_bar);
        ratingbarBar.setRating(item.getScore());

        helper.setText(R.id.periphery_name, item.getName())
                .setText(R.id.periphery_comment_nums, item.getEvaluateNum() + "条评论")
                .setText(R.id.item_periphery_business_name,item.getBusinessAreaName());

        // Above one kilometre the distance is shown in km through formatMoney; otherwise it is
        // shown in metres truncated toward zero. So 0.4567 gives 456m, and exactly 1.0 gives 1000m
        // because the test is strictly greater.
        if (item.getDistance() * 1000 > 1000) {
            helper.setText(R.id.periphery_distance,StringUtils.formatMoney(item.getDistance()) + "km");
        }else {
            helper.setText(R.id.periphery_distance,(int)(item.getDistance() * 1000) + "m");
        }

        // Hidden first so a row without coupons does not keep a recycled row's coupons.
        couponsLayout.setVisibility(View.GONE);
        if (item.getFmCircumCoupons() != null && item.getFmCircumCoupons().size() != 0) {
            couponsLayout.setVisibility(View.VISIBLE);
            // All children are hidden before the first ones are shown again, so a row with one
            // coupon does not keep a second coupon from an earlier record.
            for (int j = 0; j < couponsLayout.getChildCount(); j++) {
                couponsLayout.getChildAt(j).setVisibility(View.GONE);
            }

            // show at most two coupons
            for (int j = 0; j < ((item.getFmCircumCoupons().size() <= 2) ? item.getFmCircumCoupons().size() : 2); j++) {
                // Shows min(size, 2) coupons, so three coupons show children 0 and 1. The layout's
                // leading children must be TextViews, at least as many as the coupons shown.
                TextView childView = (TextView) couponsLayout.getChildAt(j);

                childView.setVisibility(View.VISIBLE);
                childView.setText(item.getFmCircumCoupons().get(j).getName());
            }
        }


        mList = StringUtils.stringToList(item.getLabelName());

        // The tag flow is hidden when there are no labels or only one null-or-empty label; the
        // adapter is still set whenever the list is non-empty.
        if(mList.size() == 0 ){
            tagFlowLayout.setVisibility(View.GONE);
        }else {
            if (mList.size() == 1){
                if(!StringUtils.isNullOrEmpty(mList.get(0))){
                    tagFlowLayout.setVisibility(View.VISIBLE);
                }else {
                    tagFlowLayout.setVisibility(View.GONE);
                }
            } else {
                tagFlowLayout.setVisibility(View.VISIBLE);
            }
            itemTagAdapter = new PeripheryItemTagAdapter(mList);
            tagFlowLayout.setAdapter(itemTagAdapter);
        }

        // Set on every bind so the lambda captures the current item, and a recycled row opens the
        // shop it now shows.
        peripheryLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("shop_id", ""+item.getId());
            JumpUtils.startForwardActivity(mContext, PeripheryStoreActivity.class,bundle,false);
        });
    }
}
