/*
 * Binds a nearby-shop row from a CircumShopsBean. It shows the storefront image, score on a rating
 * bar, name, review count, distance in metres, an optional label, the business-area name and up to
 * two coupon names. The coupon text views live in a fixed container: all of them are hidden first,
 * then only those for displayed coupons are shown again, so recycled rows keep no stale coupons. A
 * click on the top layout opens PeripheryStoreActivity with the shop id.
 */
package com.peldetix.fengmi.mvp.view.fragment.home.adpter;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.willy.ratingbar.ScaleRatingBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CircumShopsBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.mvp.view.activity.periphery.PeripheryStoreActivity;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

public class HomeItemNearPlayProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        final LinearLayout linear_coupons = helper.getView(R.id.linear_coupons);
        final CircumShopsBean bean = (CircumShopsBean) data.getData();
        SimpleDraweeView ivImage = helper.getView(R.id.ivImage);
        ScaleRatingBar ratingBar = helper.getView(R.id.ratingBar);

        ivImage.setImageURI(Uri.parse(bean.getShopFront()));
        ratingBar.setRating(bean.getScore());
        helper.setText(R.id.tvTitle, bean.getName());
        helper.setText(R.id.tvComment, bean.getEvaluateNum() + "条评论");
        // The distance is treated as kilometres and rounded to whole metres. For example, 1.2345
        // becomes 1234.5, which rounds to 1235 and displays as "1235m".
        helper.setText(R.id.tvRange, Math.round(Double.valueOf(bean.getDistance())*1000) + "m");
        // BaseViewHolder.setGone treats its flag as "visible", so the tag view shows only when a
        // label name exists.
        if (!StringUtils.isNullOrEmpty(bean.getLabelName())) {
            helper.setGone(R.id.tvTag, true);
            helper.setText(R.id.tvTag, bean.getLabelName());
        }else{
            helper.setGone(R.id.tvTag, false);
        }
        helper.setText(R.id.tvBusinessName, bean.getBusinessAreaName());

        // The container starts hidden, so a null or empty coupon list leaves it hidden.
        linear_coupons.setVisibility(View.GONE);
        if (bean.getFmCircumCoupons() != null && bean.getFmCircumCoupons().size() != 0) {
            linear_coupons.setVisibility(View.VISIBLE);
            for (int i = 0; i < linear_coupons.getChildCount(); i++) {
                View view = linear_coupons.getChildAt(i);
                view.setVisibility(View.GONE);
            }

            // at most two coupons are shown
            for (int i =0; i< (bean.getFmCircumCoupons().size()>2?2:bean.getFmCircumCoupons().size());i++) {
                // The container's children must be TextViews, and there must be at least as many
                // of them as coupons shown (up to two).
                TextView view = (TextView)linear_coupons.getChildAt(i);
                view.setVisibility(View.VISIBLE);
                view.setText(bean.getFmCircumCoupons().get(i).getName());
            }
        }

        helper.getView(R.id.item_top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The shop id is sent as a string, so PeripheryStoreActivity must read it with
                // getString.
                bundle.putString("shop_id", bean.getId() + "");
                JumpUtils.startForwardActivity(mContext, PeripheryStoreActivity.class, bundle, false);
            }
        });
    }

    @Override
    public int viewType() {
        return 103;
    }

    @Override
    public int layout() {
        return R.layout.list_item_home_play_shop;
    }
}
