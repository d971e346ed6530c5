/*
 * Lists FmCircumCouponsBean coupons with a three-line description and one action button per row.
 * The adapter registers itself as the child-click listener. The button text and the tap behaviour
 * both depend on whether the status string equals "1". Status "1" opens the discount details
 * screen for the coupon id. Any other status hands the coupon id and intro text to the listener
 * given at construction.
 */
package com.peldetix.fengmi.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.FmCircumCouponsBean;
import com.peldetix.fengmi.mvp.view.activity.periphery.DiscountDetailsActivity;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.List;

public class PeripheryCouponAdapter extends BaseQuickAdapter<FmCircumCouponsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Supplied once in the constructor; when it is null, button taps do nothing.
     */
    private ClickPositionListenner clickPositionListenner;


    public PeripheryCouponAdapter(int layoutResId, @Nullable List<FmCircumCouponsBean> data,ClickPositionListenner clickPositionListenner) {
        super(R.layout.ad_perophery_coupon, data);
        this.clickPositionListenner = clickPositionListenner;
        this.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

         if(clickPositionListenner!=null){
             // Every row is rebound before the tapped item is read.
             notifyDataSetChanged();
            FmCircumCouponsBean o = getData().get(position);
            // Status "1" shows "去使用" in convert and opens details here; any other status shows
            // "领取" and reports to the listener.
            if(o.getStatus().equals("1")){

                DiscountDetailsActivity.openDiscountDetailsActivity(mContext, String.valueOf(getData().get(position).getId()));

            }else {

                // The id is turned into a String by concatenation, and the second argument is
                // getIntroduce, delivered as the interface's couponName.
                this.clickPositionListenner.selectorPosition(getData().get(position).getId() + "",o.getIntroduce()
                );
            }
         }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FmCircumCouponsBean item) {

        // Without this call, taps on the button would not reach onItemChildClick.
        helper.addOnClickListener(R.id.coupon_receive_txt);

        // Builds one CharSequence: name at sp_15 in black, then intro and "有效期：" plus use time at
        // sp_12 in grey, each part ending with a newline except the last.
        CharSequence couponName = SpannableBuilder.create(mContext)
                .append(item.getName() + "\n", R.dimen.sp_15, R.color.color_000000, true, false)
                .append(item.getIntroduce()+ "\n", R.dimen.sp_12, R.color.color_7C7C7C, true, false)
                .append("有效期："+item.getUseTime(), R.dimen.sp_12, R.color.color_7C7C7C, true, false)
                .build();

        helper.setText(R.id.item_coupon_name_txt, couponName);

        if (item.getStatus().equals("1")) {
            helper.setText(R.id.coupon_receive_txt, "去使用");
        } else {
            helper.setText(R.id.coupon_receive_txt, "领取");
        }
    }

    /**
     * Implemented by the owner of the adapter to receive unclaimed-coupon taps.
     */
    public interface ClickPositionListenner{
        void selectorPosition(String couponId,String couponName);
    }
}
