/*
 * Rows for limited coupon offers. Each row shows the store's image, name, coupon name, score, a
 * stock progress bar and the share already claimed, computed as sendNum/createNum. The grab button
 * posts the coupon id to getPeripheryUserGettingCoupon. When the response status is SUCCESS_CODE,
 * the dialog opens, the record's sendNum goes up by one, statusX becomes 1 and the row is rebound.
 * The button is enabled only while statusX is not 1, so that rebind disables it. params and
 * robSuccessDialog are shared by every row.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.tools.ToastManage;
import com.willy.ratingbar.ScaleRatingBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseRespondStatuscode;
import com.peldetix.fengmi.enity.LimitedListBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.widget.dialog.RobSuccessDialog;
import com.peldetix.fengmi.widget.progressbar.SaleProgressView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LimitedActivitiesAdapter extends BaseQuickAdapter<LimitedListBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * These two fields hold the views of whichever row was bound last; they are reassigned on
     * every convert.
     */
    private ScaleRatingBar ratingbarBar;
    private SaleProgressView itemProgressbar;
    /**
     * One map is shared by all rows and cleared on each click, so a request carries only the
     * clicked coupon's id.
     */
    private Map<String, Object> params = new HashMap<>();
    RobSuccessDialog robSuccessDialog;

    public LimitedActivitiesAdapter(Context mContext, int layoutResId, @Nullable List<LimitedListBean.DataBean.RecordsBean> data) {
        super(R.layout.ad_limited_activities, data);
        this.mContext = mContext;
        robSuccessDialog = new RobSuccessDialog(mContext);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, LimitedListBean.DataBean.RecordsBean item) {
        ratingbarBar = helper.getView(R.id.ratingbar_bar);
        itemProgressbar = helper.getView(R.id.item_progressbar);

        // The ratio is rounded to two decimals with US symbols so that Float.parseFloat always
        // gets a dot as the decimal mark. For example, sendNum 1 and createNum 3 give 0.333…,
        // which becomes "0.33", then 0.33 and finally "33%". A createNum of 0 skips the division
        // and shows "0%".
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        float spike = item.getCreateNum() == 0 ? 0f
                : Float.parseFloat(df.format((float) item.getSendNum() / (float) item.getCreateNum()));
        // "#%" multiplies by 100 and drops the decimals.
        DecimalFormat formater = new DecimalFormat("#%");
        String result = formater.format(spike);

        FrescoUtils.setImageURI((SimpleDraweeView) helper.getView(R.id.item_seckill_imge), item.getShopFront());
        helper.setText(R.id.item_seckill_name, item.getShopName())
                .setText(R.id.item_coupon_name, item.getName())
                .setText(R.id.item_seckill_stock_txt, "已抢"+result);
        ratingbarBar.setRating(item.getScore());
        itemProgressbar.setTotalAndCurrentCount(item.getCreateNum(), item.getSendNum());
        // The button is disabled once statusX is 1, which is the value set after a successful
        // grab.
        helper.getView(R.id.item_seckill_rob_txt).setEnabled(item.getStatusX() != 1);
        helper.getView(R.id.item_seckill_rob_txt).setOnClickListener(v -> {
            params.clear();
            params.put("couponId", item.getId());
            new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().getPeripheryUserGettingCoupon(params), new BaseObserver<Object>(mContext) {
                @Override
                public void onSuccess(Object response) {
                    // The response is turned back into a string and parsed as BaseBean, and only
                    // its status is checked; any other status does nothing.
                    if (JSONUtils.fromJson(response.toString(), BaseBean.class).getStatus() == BaseRespondStatuscode.SUCCESS_CODE) {
                        robSuccessDialog.setDota(item);
                        robSuccessDialog.show();
                        item.setSendNum(item.getSendNum() + 1);
                        item.setStatusX(1);
                        // The position is read when the response arrives, and the rebind refreshes
                        // both the claimed percentage and the button state.
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    ToastManage.s(mContext, errorMessage);
                }
            });
        });

    }


}
