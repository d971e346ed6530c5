/*
 * Binds each CouponBean to a coupon row that shows a name, a validity time, a detail block that
 * can be folded open and a claim button. The detail block's visibility follows the bean's open
 * flag, so the expanded state lives in the data items and not in the recycled views. The claim
 * button sends the coupon id through the API service. On a success status the bean's statusX
 * becomes 1 and the list is redrawn, which turns the button into its claimed label with no
 * listener.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter;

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
import com.peldetix.fengmi.enity.CouponBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.List;

public class ReceiveCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public ReceiveCouponAdapter(int layoutResId, @Nullable List<CouponBean> data) {
        super(R.layout.ad_receiver_coupon, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponBean bean) {
        TextView tv_couponse_name = helper.getView(R.id.tv_couponse_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_open_detail_info = helper.getView(R.id.tv_open_detail_info);
        TextView tv_detail_info = helper.getView(R.id.tv_detail_info);
        TextView tv_get = helper.getView(R.id.tv_get);
        if (bean.getType() == 1 || bean.getType() == 3) {
            tv_couponse_name.setText(bean.getName());
        } else {
            tv_couponse_name.setText(bean.getName());
        }


        tv_time.setText(bean.getUseTime());

        // Builds three stacked lines of the same small grey text: range, remark and coupon id,
        // joined by newlines inside one TextView.
        CharSequence build = SpannableBuilder.create(mContext)
                .append("适用范围:" + bean.getRange(), R.dimen.sp_10, R.color.color_717171, true, false)
                .append("\n备注:" + bean.getIntroduce(), R.dimen.sp_10, R.color.color_717171, true, false)
                .append("\n券号:" + bean.getId(), R.dimen.sp_10, R.color.color_717171, true, false).build();
        tv_detail_info.setText(build);
        // Visibility is set again on every bind because rows are recycled; without this, a reused
        // view would keep the previous coupon's expanded state.
        tv_detail_info.setVisibility(bean.isOpen() ? View.VISIBLE : View.GONE);
        // The listener captures this bind's bean. Flipping the flag and calling
        // notifyDataSetChanged makes convert run again, which applies the new visibility above.
        tv_open_detail_info.setOnClickListener(v -> {
            bean.setOpen(!bean.isOpen());
            notifyDataSetChanged();
        });


        // A statusX of 1 marks the coupon as already claimed.
        tv_get.setText(bean.isStatusX() == 1 ? "已领取" : "立即领取");
        // Passing null for claimed coupons clears any listener left over from a recycled row, so a
        // claimed row sends no further request.
        tv_get.setOnClickListener(bean.isStatusX() == 1 ? null : v -> {
            // The id is turned into a string by concatenation. The response reaches onSuccess as
            // an Object and is parsed again from its string form.
            new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().getCoupons(bean.getId() + ""), new BaseObserver(mContext) {
                @Override
                public void onSuccess(Object o) {
                    BaseBean baseBean = JSONUtils.fromJson(o.toString(), BaseBean.class);
                    // Only the success status code marks the bean as claimed; any other status
                    // leaves the button as it was.
                    if (baseBean.getStatus() == BaseRespondStatuscode.SUCCESS_CODE) {
                        bean.setStatusX(1);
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
