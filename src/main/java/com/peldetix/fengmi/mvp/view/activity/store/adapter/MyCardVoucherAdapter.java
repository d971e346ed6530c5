/*
 * Lists the user's coupons. Each bind first resets the shared views to the unused look, then fills
 * in the price, shop name and deadline. It picks a source label and description from the coupon
 * type and restyles the row by statusX. Two buttons act on the bound item. Delete calls
 * deleteCoupons and, on success, asks a hosting MyCardVoucherActivity to reload through getData().
 * Use opens the store home or the discount detail screen, depending on the type.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseRespondStatuscode;
import com.peldetix.fengmi.enity.MyCouponsBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.periphery.DiscountDetailsActivity;
import com.peldetix.fengmi.mvp.view.activity.store.MyCardVoucherActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreHomeActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.List;

public class MyCardVoucherAdapter extends BaseQuickAdapter<MyCouponsBean.DataBean.RecordsBean, BaseViewHolder> {
    public MyCardVoucherAdapter(@Nullable List<MyCouponsBean.DataBean.RecordsBean> data) {
        super(R.layout.item_my_card_voucher_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyCouponsBean.DataBean.RecordsBean item) {
        TextView tv_coupons_flag = helper.getView(R.id.tv_coupons_flag);
        RelativeLayout relative_item = helper.getView(R.id.relative_item);
        LinearLayout linear_not_use = helper.getView(R.id.linear_not_use);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_describe = helper.getView(R.id.tv_describe);
        TextView tv_couponse_des = helper.getView(R.id.tv_couponse_des);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView image_flag = helper.getView(R.id.image_flag);
        TextView tv_use = helper.getView(R.id.tv_use);
        Button delete = helper.getView(R.id.delete);

        // These are reset to the unused defaults before the switches because a recycled row may
        // still show a used or expired state. The statusX switch changes them only for statuses 1
        // and 2.
        tv_use.setVisibility(View.VISIBLE);
        image_flag.setVisibility(View.GONE);
        linear_not_use.setVisibility(View.VISIBLE);
        tv_couponse_des.setVisibility(View.GONE);

        // The price is built from two spans: the currency sign at sp_19 and the face value at
        // sp_29, both white. A face value of "10" renders as "￥10" with the number larger.
        SpannableBuilder builder = SpannableBuilder.create(mContext);
        builder.append("￥", R.dimen.sp_19, R.color.white, true, false);
        builder.append(item.getFaceValue(), R.dimen.sp_29, R.color.white, true, false);
        SpannableBuilder finalBuilder1 = builder;
        tv_price.setText(finalBuilder1.build());
        tv_name.setText(item.getShopName());
        tv_time.setText(item.getDeadline());

        // Types come in pairs: 1–2 are platform coupons, 3–4 store coupons and 5–6 nearby-merchant
        // coupons. Store coupons take their description from the name, and the other two pairs
        // take it from the introduction. A type outside 1–6 leaves the label and description as
        // the view last had them.
        switch (item.getType()) {
            case 1:
            case 2://平台优惠券
                tv_coupons_flag.setText("平台");
                tv_describe.setText(item.getIntroduce());
                break;
            case 3:
            case 4://便利店优惠券
                tv_coupons_flag.setText("便利店");
                tv_describe.setText(item.getName());
                break;
            case 5:
            case 6://周边商家优惠券
                tv_coupons_flag.setText("周边商家");
                tv_describe.setText(item.getIntroduce());
                break;
        }
        // Statuses 1 (used) and 2 (expired) differ only in the stamp image. Both select the row
        // background, hide the label, the unused block and the use button, and show the
        // description and the stamp.
        switch (item.getStatusX()) {
            case 0://未作废，未使用
                tv_coupons_flag.setVisibility(View.VISIBLE);
                relative_item.setSelected(false);
                linear_not_use.setVisibility(View.VISIBLE);
                tv_couponse_des.setVisibility(View.GONE);
                break;
            case 1://已使用
                tv_coupons_flag.setVisibility(View.GONE);
                relative_item.setSelected(true);
                linear_not_use.setVisibility(View.GONE);
                tv_couponse_des.setVisibility(View.VISIBLE);
                image_flag.setVisibility(View.VISIBLE);
                tv_use.setVisibility(View.GONE);
                image_flag.setImageResource(R.mipmap.ic_card_voucher_useed);
                break;
            case 2://已过期
                tv_coupons_flag.setVisibility(View.GONE);
                relative_item.setSelected(true);
                linear_not_use.setVisibility(View.GONE);
                tv_couponse_des.setVisibility(View.VISIBLE);
                image_flag.setVisibility(View.VISIBLE);
                tv_use.setVisibility(View.GONE);
                image_flag.setImageResource(R.mipmap.ic_card_voucher_last_time);
                break;
        }
        // After a delete, the list is not changed locally. It is refreshed only if the host is
        // MyCardVoucherActivity, by reloading from that activity.
        delete.setOnClickListener(v -> {
            ExternalRetrofitUtils externalRetrofitUtils = new ExternalRetrofitUtils();
            externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().deleteCoupons(item.getId()),
                    new BaseObserver(mContext) {

                        @Override
                        public void onSuccess(Object o) {
                            BaseBean baseBean = JSONUtils.fromJson(o.toString(),BaseBean.class);
                            // A reply without the success status shows no toast and triggers no
                            // reload.
                            if(baseBean.getStatus()==BaseRespondStatuscode.SUCCESS_CODE){
                                ToastManage.s(mContext,"删除成功");
                                if(mContext instanceof MyCardVoucherActivity){
                                    ((MyCardVoucherActivity) mContext).getData();
                                }
                            }

                        }

                        @Override
                        public void onError(String s) {
                            // The observer's error message is shown as it is.
                            ToastManage.s(mContext, s);
                        }
                    });
        });
        // Types 3–4 open the store home with the shop id and name. Types 5–6 open the discount
        // detail with getCouponId, not the record id. Any other type does nothing here. Used and
        // expired rows hide this button.
        tv_use.setOnClickListener(v -> {
            switch (item.getType()) {
                case 3:
                case 4://便利店优惠券
                    StoreHomeActivity.openStoreHomeActivity(mContext, item.getShopId(),
                            item.getShopName());
                    break;
                case 5:
                case 6://周边商家优惠券
                    DiscountDetailsActivity.openDiscountDetailsActivity(mContext, item.getCouponId());
                    break;

            }


        });


    }

}
