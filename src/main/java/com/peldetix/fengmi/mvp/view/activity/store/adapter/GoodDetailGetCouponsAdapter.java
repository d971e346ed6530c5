/*
 * Lists claimable coupons, each with a title, a use time, an expandable detail block and a claim
 * button. Both the expanded state and the claimed state live on the bean (open and status), and
 * every change is followed by a full rebind so convert redraws from those fields. Claiming calls
 * the getCoupons API with the coupon id. Only a success status in the parsed reply sets status to
 * 1, and the next bind then changes the button text and drops its listener.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseRespondStatuscode;
import com.peldetix.fengmi.enity.StoreGoodDetailBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.List;

public class GoodDetailGetCouponsAdapter extends BaseQuickAdapter<StoreGoodDetailBean.DataBean.CouponInfoBean, BaseViewHolder> {

    public GoodDetailGetCouponsAdapter(@Nullable List<StoreGoodDetailBean.DataBean.CouponInfoBean> data) {
        super(R.layout.item_coupons_popup_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreGoodDetailBean.DataBean.CouponInfoBean item) {
        TextView tv_couponse_name = helper.getView(R.id.tv_couponse_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_open_detail_info = helper.getView(R.id.tv_open_detail_info);
        TextView tv_detail_info = helper.getView(R.id.tv_detail_info);
        TextView tv_get = helper.getView(R.id.tv_get);

        String coupons;
        if (item.getType() == 1 || item.getType() == 3) {
            coupons = "代金券" + item.getFaceValue() + "元";
        } else {
            coupons = "满" + item.getFullValue() + "减" + item.getFaceValue();
        }
        tv_couponse_name.setText(coupons);
        tv_time.setText(item.getUseTime());
        // The detail block has three lines (scope, remark and coupon id), all in sp_10 with the
        // same colour.
        SpannableBuilder builder = SpannableBuilder.create(mContext);
        builder.append("适用范围:" + item.getRange(), R.dimen.sp_10, R.color.color_717171, true, false);
        builder.append("\n备注:" + item.getIntroduce(), R.dimen.sp_10, R.color.color_717171, true, false);
        builder.append("\n券号:" + item.getId(), R.dimen.sp_10, R.color.color_717171, true, false);
        tv_detail_info.setText(builder.build());
        // Because the state is read from the bean, a row keeps its expanded or collapsed state
        // when its view is recycled.
        tv_detail_info.setVisibility(item.isOpen()?View.VISIBLE:View.GONE);
        // Listeners are set again on each bind, so a recycled view's listener always acts on the
        // item currently bound to it.
        tv_open_detail_info.setOnClickListener(v -> {
            item.setOpen(!item.isOpen());
            notifyDataSetChanged();
        });
        tv_get.setText(item.getStatus() == 1 ? "已领取" : "立即领取");
        // A claimed coupon gets a null listener, which clears any listener left from a recycled
        // row, so tapping it does nothing.
        tv_get.setOnClickListener(item.getStatus() == 1 ? null : v ->
        {
            ExternalRetrofitUtils externalRetrofitUtils = new ExternalRetrofitUtils();
            // A new ExternalRetrofitUtils is made for each tap, and the numeric coupon id is sent
            // as a string.
            externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().getCoupons(item.getId()+""),
                    new BaseObserver(mContext) {
                        @Override
                        public void onSuccess(Object o) {
                            BaseBean baseBean = JSONUtils.fromJson(o.toString(),BaseBean.class);
                            // Any other status leaves the bean unclaimed, so the button stays
                            // active.
                            if(baseBean.getStatus()==BaseRespondStatuscode.SUCCESS_CODE){
                                item.setStatus(1);
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(String e) {

                        }
                    });
        });
    }
}
