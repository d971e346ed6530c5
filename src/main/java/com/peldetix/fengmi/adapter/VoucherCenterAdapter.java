/*
 * Binds coupon records into rows drawn in one of two styles and handles the claim-or-use button on
 * each row. The style comes from an adapter-wide type code set by setNewData(data, codeType): code
 * 2 selects the merchant coupon layout, and any other value selects the platform ticket layout.
 * Each button gets an OncliGetListenner for its record. That listener either opens the store home
 * for claimed coupons of type 3 or 4, or sends a claim request through RetrofitHelper and, on
 * success, asks the owning VoucherCenterFragment to reload.
 */
package com.peldetix.fengmi.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseRespondStatuscode;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CouponsCenterBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.store.StoreHomeActivity;
import com.peldetix.fengmi.mvp.view.fragment.groupbuy.child.VoucherCenterFragment;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.List;

public class VoucherCenterAdapter extends BaseQuickAdapter<CouponsCenterBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Kept so a successful claim can call refreshData on the owning fragment.
     */
    private VoucherCenterFragment mFragment;
    /**
     * The code applies to every row and changes only through the two-argument setNewData; the base
     * setNewData(data) keeps the previous value, and the initial 0 selects the platform layout.
     */
    private int tyoeCode;

    public VoucherCenterAdapter(@Nullable List<CouponsCenterBean.DataBean.RecordsBean> data, VoucherCenterFragment fragment) {
        super(R.layout.ad_voucher_center, data);
        mFragment = fragment;
    }

    public void setNewData(@Nullable List<CouponsCenterBean.DataBean.RecordsBean> data,int codeType) {
        super.setNewData(data);
        tyoeCode = codeType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponsCenterBean.DataBean.RecordsBean item) {
        // Code 2 shows the merchant layout and hides the platform one; the else branch does the
        // reverse.
        if (2==tyoeCode) {
            helper.setGone(R.id.merchant_coupon_layout,true);
            helper.setGone(R.id.platform_ticket_layout,false);
            TextView myVocherName = helper.getView(R.id.tv_right_des);
            TextView storeNameTxt = helper.getView(R.id.tv_store_name);
            TextView myVocherScoperTxt = helper.getView(R.id.tv_money);
            TextView vocherGetTxt = helper.getView(R.id.merchant_coupon_receive);
            // The threshold label puts the full value before the face value, e.g. fullValue 100
            // and faceValue 20 give a label containing 100 then 20, and an amount of ￥20.
            myVocherName.setText("满"+item.getFullValue()+"减"+item.getFaceValue());
            storeNameTxt.setText(item.getName());
            myVocherScoperTxt.setText("￥"+item.getFaceValue());
            // A new listener is made on each bind and captures this row's record, so a recycled
            // view acts on the record it currently shows.
            vocherGetTxt.setOnClickListener(new OncliGetListenner(item));
            // Status 1 shows the use label and anything else shows the claim label, matching the
            // two branches in onClick.
            vocherGetTxt.setText(item.isStatus() == 1 ? "去使用":"立即领取");
        }else {
            helper.setGone(R.id.platform_ticket_layout,true);
            helper.setGone(R.id.merchant_coupon_layout,false);
            TextView scopeTitleTxt = helper.getView(R.id.tv_left_title);
            TextView myVocherNameTxt = helper.getView(R.id.tv_name);
            TextView vocherGetTxt = helper.getView(R.id.tv_get);
            // The amount is built in three spans: the currency sign at sp_19, the face value at
            // sp_29, then a second line with the threshold at sp_13, all white.
            scopeTitleTxt.setText(SpannableBuilder.create(mContext)
                    .append("￥",R.dimen.sp_19, R.color.qmui_config_color_white, false, false)
                    .append(item.getFaceValue(), R.dimen.sp_29, R.color.qmui_config_color_white, false, false)
                    .append("\n满"+item.getFullValue()+"元使用",R.dimen.sp_13,R.color.qmui_config_color_white,true, false).build());
            myVocherNameTxt.setText(item.getName());
            vocherGetTxt.setOnClickListener(new OncliGetListenner(item));

            vocherGetTxt.setText(item.isStatus()==1?"去使用":"立即领取");
        }
        // The validity text is set for both layouts.
        helper.setText(R.id.vocher_center_term_of_validity,item.getUseTime());

        TextView infoTxt = helper.getView(R.id.pay_money_txt);
        // The details block shared by both layouts lists the coupon id, range and shop name, each
        // on its own line.
        infoTxt.setText(SpannableBuilder.create(mContext)
                .append("优惠券号:  " + item.getId(), R.dimen.sp_12, R.color.color_787878, true, false)
                .append("\n适用范围:  " + item.getRange(), R.dimen.sp_12, R.color.color_787878, true, false)
                .append("\n适用门店:  " + item.getShopName(), R.dimen.sp_12, R.color.color_787878, true, false)
                .build());

    }

    class OncliGetListenner implements View.OnClickListener {
        CouponsCenterBean.DataBean.RecordsBean item;
        public OncliGetListenner(CouponsCenterBean.DataBean.RecordsBean item) {
            this.item = item;
        }
        @Override
        public void onClick(View v) {
            // A claimed coupon navigates only when its type is 3 or 4; for other types the tap
            // does nothing.
            if (item.isStatus()==1) {
                if (item.getType()==3||item.getType()==4) {
                    // The shop id comes from the preference stored under Constans.shopId,
                    // defaulting to an empty string, while the shop name comes from the coupon
                    // record.
                    StoreHomeActivity.openStoreHomeActivity(mContext, (String) SPUtils.get(mContext, Constans.shopId,""),item.getShopName());
                }
            }else {
                // An unclaimed coupon triggers a claim request for its id, registered on a new
                // ExternalRetrofitUtils instance with an observer bound to the adapter's context.
                new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().getCoupons(item.getId()),
                        new BaseObserver(mContext) {
                            @Override
                            public void onSuccess(Object result) {
                                // The raw result is parsed again as a BaseBean; only the success
                                // status code shows the toast and reloads, and any other status
                                // gives no visible feedback.
                                BaseBean baseBean = JSONUtils.fromJson(result.toString(),BaseBean.class);
                                if (baseBean.getStatus()==BaseRespondStatuscode.SUCCESS_CODE) {
                                    ToastManage.s(mContext,"领取成功");
                                    // No field of the record is changed here, so updating the
                                    // row's status and label is left to the fragment's
                                    // refreshData.
                                    mFragment.refreshData();
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                // A failed request shows the error message as received.
                                ToastManage.s(mContext, msg);
                            }
                        });
            }
        }
    }
}
